/*
 * Lays out three role pills and then the summary metric cards in one FlowRow, with equal spacing
 * between items and rows and at most four items per row. With three pills first, the first card it
 * emits fills the fourth slot of the first row.
 */
package com.dalberia.quavaZaLive.modules.features.team_access.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable

import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing

@Composable
fun TeamSummaryWidget() = FlowRow(
    horizontalArrangement = Arrangement.spacedBy(AppSpacing.item),
    verticalArrangement = Arrangement.spacedBy(AppSpacing.item),
    maxItemsInEachRow = 4
) {
    // All three pills share the same TeamRoleUi.icon, so only the label text tells the roles
    // apart.
    AccessPill("Organizador", TeamRoleUi.icon)
    AccessPill("Entrenador", TeamRoleUi.icon)
    AccessPill("Piloto", TeamRoleUi.icon)
    // The four summary cards follow the pills.
    TeamSummaryMetrics.metricCards(this)
}
