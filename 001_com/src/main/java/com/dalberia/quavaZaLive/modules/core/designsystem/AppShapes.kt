/*
 * Fixed corner radii from 3dp to 16dp, shared by components so each kind of element rounds the
 * same way.
 */
package com.dalberia.quavaZaLive.modules.core.designsystem

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object AppShapes {
    val cell = RoundedCornerShape(3.dp)
    val badge = RoundedCornerShape(4.dp)
    val button = RoundedCornerShape(5.dp)
    val chip = RoundedCornerShape(6.dp)
    val input = RoundedCornerShape(7.dp)
    val compactCard = RoundedCornerShape(8.dp)
    val card = RoundedCornerShape(9.dp)
    val panel = RoundedCornerShape(10.dp)
    val dialog = RoundedCornerShape(12.dp)
    val brand = RoundedCornerShape(13.dp)
    val large = RoundedCornerShape(16.dp)
    /**
     * This is a percent, not dp: 50% of the shorter side, so a 40dp-tall button gets 20dp radii
     * and fully round ends.
     */
    val pill = RoundedCornerShape(50)
}
