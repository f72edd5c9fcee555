/*
 * Renders one labelled reading: a small bold monospaced caption above a row holding a larger bold
 * value and a badge naming where the value came from. The value and badge sit in a FlowRow, so on
 * a narrow width the badge wraps onto its own line below the value instead of squeezing it.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.info
import com.dalberia.quavaZaLive.modules.core.designsystem.infoShade7
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.presentation.components.SourceBadge

@Composable
fun StatusLine(label: String, value: String, source: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = AppSpacing.label),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.item),
        horizontalAlignment = Alignment.Start,
    ) {
        // The caption uses the micro size with 0.7 sp extra letter spacing, which keeps it
        // visually apart from the heading-size value under it.
        Text(label, color = textSecondary, fontSize = AppType.micro, fontWeight = FontWeight.Bold, fontFamily = IbmPlexMonoFontFamily(), letterSpacing = 0.7.sp)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.item),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.inline),
        ) {
            Text(value, color = textPrimary, fontSize = AppType.heading, fontWeight = FontWeight.Bold, fontFamily = IbmPlexMonoFontFamily())
            // Only a source exactly equal to "APEX" (case-sensitive) gets the info colour, and
            // every other source string gets infoShade7.
            SourceBadge(source, if (source == "APEX") info else infoShade7)
        }
    }
}
