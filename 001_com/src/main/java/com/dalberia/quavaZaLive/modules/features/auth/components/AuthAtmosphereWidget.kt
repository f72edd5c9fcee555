/*
 * Paints a faint decorative backdrop on a Canvas sized by the modifier: two radial glows, a square
 * line grid and two thin diagonal stripes. Layers draw in order, each on top of the last.
 * Positions are fractions of the canvas size, so the pattern scales with it.
 */
package com.dalberia.quavaZaLive.modules.features.auth.components

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.info
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.features.auth.acidBackground

@Composable
fun AuthAtmosphere(modifier: Modifier) {
    Canvas(modifier) {
        // Centered 18% across and 25% down, with a radius of 46% of the width, so on a 1000px
        // width it fades out 460px from its center.
        val orangeGlow = Brush.radialGradient(
            colors = listOf(accent.copy(alpha = 0.1216f), Color.Transparent),
            center = Offset(size.width * 0.18f, size.height * 0.25f),
            radius = size.width * 0.46f,
        )
        val cyanGlow = Brush.radialGradient(
            colors = listOf(info.copy(alpha = 0.0431f), Color.Transparent),
            center = Offset(size.width * 0.82f, size.height * 0.82f),
            radius = size.width * 0.40f,
        )
        // Each gradient fills the whole canvas but is transparent beyond its radius, so the glows
        // overlap without hiding each other.
        drawRect(orangeGlow)
        drawRect(cyanGlow)
        // Spacing is in dp so the grid looks the same on every density; at 3x density it is 144px,
        // giving lines at 0..1008 on a 1080px width.
        val gridStep = 48.dp.toPx()
        val grid = textPrimary.copy(alpha = 0.012f)
        var x = 0f
        // The strict less-than means no line is drawn on the far edge itself, and a zero-width
        // canvas draws none.
        while (x < size.width) {
            drawLine(grid, Offset(x, 0f), Offset(x, size.height))
            x += gridStep
        }
        var y = 0f
        while (y < size.height) {
            drawLine(grid, Offset(0f, y), Offset(size.width, y))
            y += gridStep
        }
        // A sliver 0.15% of the width wide, slanting right from top to bottom; stripe2 slants the
        // other way at 0.3% width.
        val stripe = Path()
        stripe.moveTo(size.width * 0.18f, 0f)
        stripe.lineTo(size.width * 0.1815f, 0f)
        stripe.lineTo(size.width * 0.68f, size.height)
        stripe.lineTo(size.width * 0.6785f, size.height)
        stripe.close()
        drawPath(stripe, textPrimary.copy(alpha = 0.018f))
        val stripe2 = Path()
        stripe2.moveTo(size.width * 0.72f, 0f)
        stripe2.lineTo(size.width * 0.723f, 0f)
        stripe2.lineTo(size.width * 0.22f, size.height)
        stripe2.lineTo(size.width * 0.217f, size.height)
        stripe2.close()
        drawPath(stripe2, acidBackground.copy(alpha = 0.02f))
    }
}
