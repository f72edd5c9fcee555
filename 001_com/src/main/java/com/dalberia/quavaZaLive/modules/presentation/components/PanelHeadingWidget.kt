/*
 * Renders a two-line heading: a small, bold, monospaced eyebrow in the accent color above a larger
 * bold title in the primary text color.
 */
package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.Accent
import com.dalberia.quavaZaLive.modules.core.designsystem.TextPrimary

@Composable
fun PanelHeading(
    eyebrow: String,
    title: String,
) {
    // Eyebrow sits above the title. The AppSpacing.small gap is kept even for an empty eyebrow,
    // since its Text is always emitted.
    Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.small)) {
        // Only the eyebrow sets a font family and 1.sp letter spacing.
        Text(
            text = eyebrow,
            color = Accent,
            fontSize = AppType.eyebrow,
            fontWeight = FontWeight.Bold,
            fontFamily = IbmPlexMonoFontFamily(),
            letterSpacing = 1.sp,
        )
        // With no fontFamily or letterSpacing given, the title takes both from the surrounding
        // text style.
        Text(
            text = title,
            color = TextPrimary,
            fontSize = AppType.title,
            fontWeight = FontWeight.Bold,
        )
    }
}
