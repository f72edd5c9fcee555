/*
 * Paints a faint backdrop sized by the caller's modifier: an accent glow near the top-right and
 * two almost invisible diagonal hairlines, all placed as fractions of the canvas size so they
 * scale with it.
 */
package com.dalberia.quavaZaLive.modules.features.races.components

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary

@Composable
fun RaceSelectionAtmosphere(modifier: Modifier = Modifier) {
    Canvas(modifier = modifier) {
        // The glow centers at 90% width and 8% height, with a radius of 44% of width, so a
        // 400-wide canvas gives center x 360 and radius 176.
        drawRect(
            brush = Brush.radialGradient(
                colors = listOf(accent.copy(alpha = 0.0392f), Color.Transparent),
                center = Offset(size.width * 0.9f, size.height * 0.08f),
                radius = size.width * 0.44f,
            ),
        )

        drawLine(
            color = textPrimary.copy(alpha = 0.012f),
            start = Offset(size.width * 0.96f, 0f),
            end = Offset(size.width * 0.58f, size.height),
            strokeWidth = 1f,
        )

        // Runs from 13% width at the top to the left edge at 70% height.
        drawLine(
            color = textPrimary.copy(alpha = 0.008f),
            start = Offset(size.width * 0.13f, 0f),
            end = Offset(0f, size.height * 0.7f),
            strokeWidth = 1f,
        )
    }
}
