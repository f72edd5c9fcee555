/*
 * Builds a preview card that shows the feed state badges side by side. demoCardPreview wraps a
 * full-width PanelCard, at least 158dp tall, whose content is statesPanel. statesPanel draws a
 * heading and then a FlowRow whose content is rowBadges, which emits the four badges. Each piece
 * is stored as a composable lambda value rather than a function, so it can be passed straight in
 * as a content slot.
 */
package com.dalberia.quavaZaLive.modules.features.races.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.component_preview
import com.dalberia.quavaZaLive.generated.resources.available_states
import com.dalberia.quavaZaLive.generated.resources.design_feed_delayed
import com.dalberia.quavaZaLive.generated.resources.disconnesso
import com.dalberia.quavaZaLive.generated.resources.gare_concluse
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.danger
import com.dalberia.quavaZaLive.modules.core.designsystem.success
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.PanelHeading
import com.dalberia.quavaZaLive.modules.presentation.components.SourceBadge

import org.jetbrains.compose.resources.stringResource

/** Preview card showing the available feed state badges. */
internal val demoCardPreview: @Composable (() -> Unit) =
    {
        PanelCard(modifier = Modifier.fillMaxWidth().heightIn(min = 158.dp), content = statesPanel)
    }

/**
 * The heading comes first and the badges after it; FlowRow wraps badges onto a new line when the
 * card is too narrow, keeping AppSpacing.item between neighbours in a row.
 */
private val statesPanel: @Composable (() -> Unit) =
    {
        PanelHeading(title = stringResource(Res.string.component_preview), eyebrow = stringResource(Res.string.available_states))
        FlowRow(horizontalArrangement = Arrangement.spacedBy(AppSpacing.item), content = rowBadges)
    }

/**
 * Four badges in a fixed order, each pairing a label with a design-system colour; only the first
 * label is a literal string, and the other three come from string resources.
 */
private val rowBadges: @Composable (FlowRowScope.() -> Unit) =
    {
        SourceBadge(label = "LIVE", color = success)
        SourceBadge(label = stringResource(Res.string.design_feed_delayed), color = warning)
        SourceBadge(label = stringResource(Res.string.disconnesso), color = danger)
        SourceBadge(label = stringResource(Res.string.gare_concluse), color = textSecondary)
    }
