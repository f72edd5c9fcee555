/*
 * A spacing scale in dp, rising from a 1dp hairline to 32dp and named by where each gap is used
 * rather than by its size.
 */
package com.dalberia.quavaZaLive.modules.core.designsystem

import androidx.compose.ui.unit.dp

object AppSpacing {
    val hairline = 1.dp
    val tight = 2.dp
    val micro = 3.dp
    val compact = 4.dp
    val small = 5.dp
    val inline = 6.dp
    val label = 7.dp
    val item = 8.dp
    val control = 9.dp
    val group = 10.dp
    val content = 12.dp
    val section = 14.dp
    val panel = 16.dp
    val inset = 18.dp
    val pageCompact = 20.dp
    val page = 24.dp
    val pageWide = 28.dp
    val spacious = 32.dp
}
