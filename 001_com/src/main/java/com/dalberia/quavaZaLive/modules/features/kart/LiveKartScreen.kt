/*
 * Renders the kart overview for the active race. The race snapshot comes from a composition local
 * and is pushed into the view model. The view model's state, kart selection and physical status
 * are collected, along with the optional history state. BuildKartOverview merges these with the
 * snapshot's teams into rows. The rows feed the count badge and the overview widget, whose select
 * and status callbacks return to the view model.
 */
package com.dalberia.quavaZaLive.modules.features.kart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.kart_observed_count
import com.dalberia.quavaZaLive.generated.resources.kart_overview_description
import com.dalberia.quavaZaLive.generated.resources.kart_status_load_failed
import com.dalberia.quavaZaLive.generated.resources.live_action_failed
import com.dalberia.quavaZaLive.modules.core.LocalActiveRaceSnapshot
import com.dalberia.quavaZaLive.modules.core.LocalCanEdit
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.info
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.features.history.HistoryViewModel
import com.dalberia.quavaZaLive.modules.features.kart.components.LiveKartOverviewWidget
import com.dalberia.quavaZaLive.modules.features.kart.domain.BuildKartOverview
import com.dalberia.quavaZaLive.modules.features.race_data.components.RaceDataStatusWidget
import com.dalberia.quavaZaLive.modules.presentation.components.SourceBadge
import org.jetbrains.compose.resources.stringResource

@Composable
fun LiveKartScreen(
    viewModel: LiveKartViewModel,
    historyViewModel: HistoryViewModel?,
) {
    val snapshot = LocalActiveRaceSnapshot.current
    // Keyed on both the view model and the snapshot, so the snapshot is pushed again whenever
    // either changes. Because effects run after composition, the first frame uses whatever state
    // the view model already held.
    LaunchedEffect(viewModel, snapshot) {
        viewModel.updateSnapshot(snapshot)
    }
    val uiState by viewModel.uiState.collectAsState()
    val selectedKartId by viewModel.selectedKartId.collectAsState()
    val physicalStatus by viewModel.physicalStatus.collectAsState()
    // With no history view model this stays null, so BuildKartOverview receives null history and
    // null analysis.
    val historyState = historyViewModel?.uiState?.collectAsState()?.value
    // Not wrapped in remember, so the rows are rebuilt on every recomposition. The size of the
    // rows list is the count shown in both badge layouts.
    val rows = BuildKartOverview(
        uiState.projection.karts,
        historyState?.history,
        historyState?.analysis,
        snapshot.teams,
    )
    // Editing needs the local permission and a status load that is neither in progress nor failed.
    // For example, while loading is true the widget gets canEdit = false even for a user allowed
    // to edit.
    val canEdit = LocalCanEdit.current && !physicalStatus.loading && !physicalStatus.failed
    Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.section)) {
        // The demo race has no server report, so it shows no report status (nor its failure).
        if (!snapshot.isDemo) RaceDataStatusWidget(uiState)
        BoxWithConstraints(Modifier.fillMaxWidth()) {
            // Narrow layouts stack the description above the badge.
            if (maxWidth < 600.dp) {
                Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.item)) {
                    Text(
                        stringResource(Res.string.kart_overview_description),
                        fontSize = AppType.bodyLarge,
                        color = textSecondary,
                    )
                    SourceBadge(
                        label = stringResource(Res.string.kart_observed_count, rows.size),
                        color = info,
                    )
                }
            } else {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        stringResource(Res.string.kart_overview_description),
                        Modifier.weight(1f),
                        fontSize = AppType.bodyLarge,
                        color = textSecondary,
                    )
                    SourceBadge(
                        label = stringResource(Res.string.kart_observed_count, rows.size),
                        color = info,
                    )
                }
            }
        }
        // Load failure and save failure are separate flags, so both warnings can appear at the
        // same time.
        if (physicalStatus.failed) {
            Text(
                stringResource(Res.string.kart_status_load_failed),
                color = warning,
            )
        }
        if (physicalStatus.saveFailed) {
            Text(
                stringResource(Res.string.live_action_failed),
                color = warning,
            )
        }
        // The method references send selection and status changes straight to the view model.
        // savingId tells the widget which kart has a save in flight.
        LiveKartOverviewWidget(
            karts = rows,
            statuses = physicalStatus.statuses,
            selectedId = selectedKartId,
            canEdit = canEdit,
            savingId = physicalStatus.savingId,
            onSelect = viewModel::selectKart,
            onStatus = viewModel::setStatus,
        )
    }
}
