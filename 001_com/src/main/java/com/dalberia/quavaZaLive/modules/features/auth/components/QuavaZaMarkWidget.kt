/*
 * Draws a logo mark sized to whatever the Canvas gets. Each coordinate is a fraction of the width
 * or height, so the shape stretches with the modifier's aspect ratio. Two filled polygons are
 * drawn in order, then squares on top.
 */
package com.dalberia.quavaZaLive.modules.features.auth.components

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import com.dalberia.quavaZaLive.modules.core.designsystem.SurfaceShade3
import com.dalberia.quavaZaLive.modules.core.designsystem.TextPrimary

@Composable
fun QuavaZaMark(modifier: Modifier = Modifier) {
    Canvas(modifier) {
        val w = size.width
        val h = size.height
        // A closed polygon of eleven vertices spanning x from .06 to .73 of the width and y from
        // .04 to .96 of the height.
        val outer = Path().apply {
            moveTo(w * .06f, h * .04f); lineTo(w * .25f, h * .04f); lineTo(w * .25f, h * .42f)
            lineTo(w * .49f, h * .04f); lineTo(w * .73f, h * .04f); lineTo(w * .40f, h * .49f)
            lineTo(w * .73f, h * .96f); lineTo(w * .48f, h * .96f); lineTo(w * .25f, h * .59f)
            lineTo(w * .25f, h * .96f); lineTo(w * .06f, h * .96f); close()
        }
        drawPath(outer, TextPrimary)
        // Drawn after the outer path, so it covers the outer shape wherever they overlap, for
        // example between x .24 and .73.
        val inner = Path().apply {
            moveTo(w * .24f, h * .04f); lineTo(w * .43f, h * .04f); lineTo(w * .53f, h * .63f)
            lineTo(w * .65f, h * .28f); lineTo(w * .77f, h * .63f); lineTo(w * .86f, h * .04f)
            lineTo(w, h * .04f); lineTo(w * .85f, h * .96f); lineTo(w * .69f, h * .96f)
            lineTo(w * .61f, h * .65f); lineTo(w * .51f, h * .96f); lineTo(w * .36f, h * .96f); close()
        }
        // Cells are drawn only where x + y is even, so 5 of 9 are filled. Cell (2,2) starts at
        // .85w, .19h and is .08w by .09h.
        drawPath(inner, SurfaceShade3)
        // 3x3 checkered pattern in the top-right corner
        repeat(3) { y ->
            repeat(3) { x ->
                if ((x + y) % 2 == 0) drawRect(TextPrimary, Offset(w * (.69f + x * .08f), h * (.01f + y * .09f)), Size(w * .08f, h * .09f))
            }
        }
    }
}
