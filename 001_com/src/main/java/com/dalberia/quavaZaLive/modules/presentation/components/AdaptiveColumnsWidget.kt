/*
 * Lays out two composable slots either side by side or stacked, choosing by the width available to
 * this layout. The caller's fraction splits the row between the slots.
 */
package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing

/**
 * fraction should lie strictly between 0 and 1, because each column gets a weight derived from it
 * and Compose requires weights above zero.
 */
@Composable
fun AdaptiveColumns(
    fraction: Float = 0.5f,
    first: @Composable () -> Unit,
    second: @Composable () -> Unit,
) {
    // maxWidth comes from the incoming constraints, so the layout switches whenever the parent's
    // width crosses 740 dp.
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        // Side by side on wide layouts, stacked otherwise.
        if (this.maxWidth >= 740.dp) {
            // With fraction 0.6, the first column gets 60% and the second 40% of the width left
            // after the section gap.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    AppSpacing.section
                ),
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    modifier = Modifier.weight(fraction),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    first()
                }
                Column(
                    modifier = Modifier.weight(1f - fraction),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    second()
                }
            }
        } else {
            // Here fraction is unused, and the slots stack in call order with the same section gap
            // between them.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(AppSpacing.section),
                horizontalAlignment = Alignment.Start,
            ) {
                first()
                second()
            }
        }
    }
}
