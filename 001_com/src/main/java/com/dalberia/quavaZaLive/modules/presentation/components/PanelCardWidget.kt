/*
 * Draws a bordered card whose surface is a diagonal linear gradient, with a short accent stroke
 * pinned near its top-right corner and the caller's content stacked in a padded column. The
 * gradient is painted by a background modifier behind a Card whose container color is transparent,
 * so the container never covers it. The accent flag changes both the gradient's first shade and
 * the border color.
 */
package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.Accent
import com.dalberia.quavaZaLive.modules.core.designsystem.AccentShade2
import com.dalberia.quavaZaLive.modules.core.designsystem.SurfaceShade17
import com.dalberia.quavaZaLive.modules.core.designsystem.SurfaceShade18
import com.dalberia.quavaZaLive.modules.core.designsystem.SurfaceShade19
import com.dalberia.quavaZaLive.modules.core.designsystem.TextPrimary

/**
 * horizontalPadding and verticalPadding default to contentPadding, so passing only contentPadding
 * pads all four sides equally, while passing one of them overrides just that axis; spacing is the
 * gap between consecutive children emitted by content.
 */
@Composable
fun PanelCard(
    modifier: Modifier = Modifier,
    accent: Boolean = false,
    contentPadding: Dp = AppSpacing.pageCompact,
    spacing: Dp = AppSpacing.section,
    horizontalPadding: Dp = contentPadding,
    verticalPadding: Dp = contentPadding,
    content: @Composable () -> Unit,
) {
    // With no offsets given, the gradient runs from the top-left to the bottom-right of the drawn
    // bounds; only the starting color depends on accent.
    val surfaceBrush = Brush.linearGradient(
        listOf(
            if (accent) SurfaceShade17 else SurfaceShade18,
            SurfaceShade19,
        ),
    )

    // The gradient is drawn in AppShapes.card, the same shape the Card uses, so it stays inside
    // the rounded border.
    Card(
        modifier = modifier.background(surfaceBrush, AppShapes.card),
        shape = AppShapes.card,
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent,
            contentColor = TextPrimary,
        ),
        border = BorderStroke(
            1.dp,
            if (accent) AccentShade2.copy(alpha = 0.2706f) else TextPrimary.copy(alpha = 0.0863f),
        ),
    ) {
        // The accent stroke and the Column are siblings in this Box, so the stroke overlays the
        // content instead of taking layout space; its end padding equals the default
        // contentPadding.
        Box(modifier = Modifier.fillMaxWidth()) {
            // Thin accent line along the top-right edge of the card
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = AppSpacing.pageCompact)
                    .width(48.dp)
                    .height(1.dp)
                    .background(Accent.copy(alpha = 0.7f)),
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding, vertical = verticalPadding),
                verticalArrangement = Arrangement.spacedBy(spacing),
            ) {
                content()
            }
        }
    }
}
