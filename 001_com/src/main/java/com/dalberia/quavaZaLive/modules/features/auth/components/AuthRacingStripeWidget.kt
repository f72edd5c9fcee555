/*
 * Draws a thin horizontal stripe of four colored segments whose widths come from Row weights.
 */
package com.dalberia.quavaZaLive.modules.features.auth.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.features.auth.acidBackground

@Composable
internal fun AuthRacingStripe(
    modifier: Modifier,
) {
    // Height is fixed at 4dp, while width comes only from the caller's modifier; the weights sum
    // to 99, so each box takes its weight over 99 of that width.
    Row(modifier.height(4.dp)) {
        Box(Modifier.fillMaxHeight().weight(28f).background(acidBackground))
        Box(Modifier.fillMaxHeight().weight(3f).background(textPrimary))
        Box(Modifier.fillMaxHeight().weight(3f).background(acidBackground))
        // The widest segment, about two thirds of the width, fades from acidBackground to
        // transparent left to right.
        Box(
            Modifier.fillMaxHeight().weight(65f).background(
                Brush.horizontalGradient(
                    listOf(
                        acidBackground,
                        Color.Transparent,
                    ),
                ),
            ),
        )
    }
}
