/*
 * Draws a thin horizontal decorative bar, 3dp tall, split into three flush colour blocks: a long
 * accent run, a short near-opaque textPrimary block, then a short accent tail.
 */
package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary

@Composable
fun RacingStripe(modifier: Modifier = Modifier) {
    // With zero spacing the blocks touch, and weights 1 : 0.08 : 0.06 share the width, so 114dp
    // splits into 100, 8 and 6dp.
    Row(
        modifier = modifier.height(3.dp),
        horizontalArrangement = Arrangement.spacedBy(0.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(accent),
        )
        // Alpha 0.85 lets some of the background behind the stripe show through this block.
        Box(
            Modifier
                .weight(0.08f)
                .fillMaxHeight()
                .background(textPrimary.copy(alpha = 0.85f)),
        )
        Box(
            Modifier
                .weight(0.06f)
                .fillMaxHeight()
                .background(accent),
        )
    }
}
