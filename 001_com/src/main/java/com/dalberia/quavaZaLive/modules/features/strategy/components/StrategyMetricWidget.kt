/*
 * Renders one strategy metric as a bordered card that stacks three items: a caption-sized label, a
 * source badge and the value in bold monospace heading type. The estimate flag only changes the
 * badge colour. The layout and text are otherwise the same for every input.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.infoShade7
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.presentation.components.SourceBadge

@Composable
fun StrategyMetricWidget(
    label: String,
    value: String,
    source: String,
    estimate: Boolean,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so its size and placement apply to the whole
    // card. The border is drawn next and the padding last, which puts the padding inside the
    // outline.
    Column(
        modifier =
            modifier
                .border(1.dp, borderSubtle, AppShapes.compactCard)
                .padding(AppSpacing.content),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.item),
    ) {
        Text(
            text = label,
            color = textSecondary,
            fontSize = AppType.caption,
        )
        // When estimate is true the badge uses the warning colour, and when false it uses
        // infoShade7. The source text is shown exactly as passed.
        SourceBadge(
            label = source,
            color = if (estimate) warning else infoShade7,
        )
        // The value arrives as a ready-made string and is shown as given, so any number formatting
        // or units must be done by the caller.
        Text(
            text = value,
            color = textPrimary,
            fontSize = AppType.heading,
            fontWeight = FontWeight.Bold,
            fontFamily = IbmPlexMonoFontFamily(),
        )
    }
}
