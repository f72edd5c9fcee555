/*
 * Renders one fixed-width, single-line monospace cell of the timing table, and picks its colour,
 * size and weight from the header, selected, prominent and muted flags.
 */
package com.dalberia.quavaZaLive.modules.features.timing.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.accentShade4
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary

/**
 * Text longer than the given width is cut with an ellipsis instead of wrapping, so each cell keeps
 * to one line inside the column width the caller passes.
 */
@Composable
internal fun TimingCell(
    value: String,
    width: Dp,
    header: Boolean = false,
    selected: Boolean = false,
    prominent: Boolean = false,
    muted: Boolean = false,
) {
    Box(
        modifier = Modifier
            .width(width)
            .padding(horizontal = AppSpacing.micro, vertical = AppSpacing.compact),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = value,
            color = when {
                // Muted takes precedence over every other flag. A muted header keeps the secondary
                // colour and a muted body cell keeps the primary one, both at 65% opacity, and
                // prominent is then ignored for colour.
                muted && header -> textSecondary.copy(alpha = 0.65f)
                muted -> textPrimary.copy(alpha = 0.65f)
                // On headers, prominent changes only the colour. On body cells it changes size and
                // weight instead.
                header && prominent -> accentShade4
                header -> textSecondary
                else -> textPrimary
            },
            // Placeholder dashes stay at the regular size even in prominent cells
            fontSize = if (header) 9.sp else if (prominent && value != "\u2014") 14.sp else 12.sp,
            fontWeight = if (header || selected || prominent) FontWeight.Bold else FontWeight.Normal,
            fontFamily = IbmPlexMonoFontFamily(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
