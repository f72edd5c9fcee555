/*
 * Defines a reusable clipping shape: a parallelogram leaning right, with its top edge shifted
 * right of its bottom edge and its four corners rounded by quadratic curves.
 */
package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.foundation.shape.GenericShape

val RacingButtonShape = GenericShape { size, _ ->
    val slant = size.height * 0.06f
    val corner = size.height * 0.1f
    moveTo(slant + corner, 0f)
    lineTo(size.width - corner, 0f)
    quadraticTo(size.width, 0f, size.width - slant * 0.1f, corner)
    lineTo(size.width - slant, size.height - corner)
    quadraticTo(size.width - slant, size.height, size.width - slant - corner, size.height)
    lineTo(corner, size.height)
    quadraticTo(0f, size.height, slant * 0.1f, size.height - corner)
    lineTo(slant, corner)
    quadraticTo(slant, 0f, slant + corner, 0f)
    close()
}
