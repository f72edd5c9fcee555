/*
 * A font size scale in sp, rising from 8sp to 64sp; because sp follows the user's text size
 * setting, the 14sp body at a 1.3 font scale renders at 18.2dp.
 */
package com.dalberia.quavaZaLive.modules.core.designsystem

import androidx.compose.ui.unit.sp

object AppType {
    val micro = 8.sp
    val eyebrow = 9.sp
    val caption = 10.sp
    val compact = 11.sp
    val label = 12.sp
    val bodySmall = 13.sp
    val body = 14.sp
    val bodyLarge = 15.sp
    val subtitle = 16.sp
    val headingSmall = 17.sp
    val heading = 18.sp
    val titleSmall = 20.sp
    val title = 22.sp
    val titleLarge = 24.sp
    val displaySmall = 26.sp
    val displayMedium = 28.sp
    val display = 30.sp
    val number = 32.sp
    val numberLarge = 34.sp
    val heroSmall = 36.sp
    val heroMedium = 40.sp
    val hero = 44.sp
    val heroLarge = 48.sp
    val banner = 56.sp
    val bannerLarge = 64.sp
}
