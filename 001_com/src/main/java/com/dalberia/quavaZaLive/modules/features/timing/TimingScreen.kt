/*
 * Renders the live timing page from the active race snapshot, using the demo reference snapshot
 * instead when the active one is a demo. The chosen snapshot is converted and pushed into
 * TimingViewModel, and everything below is drawn from the view model's collected uiState. Edits in
 * the controls and table go back through view model callbacks, so the screen keeps no state of its
 * own.
 */
package com.dalberia.quavaZaLive.modules.features.timing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.preferences_error
import com.dalberia.quavaZaLive.generated.resources.preferences_saved
import com.dalberia.quavaZaLive.generated.resources.timing_assign_unknown_category
import com.dalberia.quavaZaLive.generated.resources.timing_empty
import com.dalberia.quavaZaLive.generated.resources.timing_loading
import com.dalberia.quavaZaLive.generated.resources.timing_offline
import com.dalberia.quavaZaLive.generated.resources.timing_partial
import com.dalberia.quavaZaLive.generated.resources.timing_quick_category_assignment
import com.dalberia.quavaZaLive.generated.resources.timing_single_category_applied
import com.dalberia.quavaZaLive.modules.core.LocalActiveRaceSnapshot
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.features.timing.components.TimingConfigurationSummaryWidget
import com.dalberia.quavaZaLive.modules.features.timing.components.TimingControlsWidget
import com.dalberia.quavaZaLive.modules.features.timing.components.TimingTableWidget
import com.dalberia.quavaZaLive.modules.features.timing.data.TimingReferenceDemo
import com.dalberia.quavaZaLive.modules.features.timing.data.toTimingSnapshot
import org.jetbrains.compose.resources.stringResource

@Composable
fun LiveTimingScreen(
    viewModel: TimingViewModel,
    onOpenSettings: () -> Unit = {}
) {
    val snapshot = LocalActiveRaceSnapshot.current
    // This substituted snapshot is also the one whose team count feeds the table below, so demo
    // mode counts demo teams.
    val timingSnapshot = if (snapshot.isDemo) TimingReferenceDemo.snapshot else snapshot
    // collectAsState recomposes the screen each time uiState emits a new value.
    val state by viewModel.uiState.collectAsState()

    // Keyed on viewModel and timingSnapshot, so the update reruns only when one of them changes,
    // not on every recomposition.
    LaunchedEffect(viewModel, timingSnapshot) { viewModel.updateSnapshot(timingSnapshot.toTimingSnapshot()) }
    Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.section)) {
        Spacer(Modifier.height(16.dp))
        // when takes the first true branch, so a failure message wins if both flags are set. With
        // neither flag set, nothing is shown.
        when { state.preferencesFailed -> Text(stringResource(Res.string.preferences_error), color = warning); state.preferencesSaved -> Text(stringResource(Res.string.preferences_saved), color = textSecondary) }
        if (state.categoryPreferencesReady && state.configuredCategories.isNotEmpty()) {
            // Exactly one configured category selects the single-category message, and two or more
            // select the quick-assignment message. Nothing is shown until category preferences are
            // ready.
            Text(stringResource(if (state.configuredCategories.size == 1) Res.string.timing_single_category_applied else Res.string.timing_quick_category_assignment), color = textSecondary)
        }
        TimingControlsWidget(state, viewModel::updateQuery, viewModel::selectCategory)
        when (state.status) {
            TimingStatus.LOADING -> Text(stringResource(Res.string.timing_loading), color = textSecondary)
            TimingStatus.EMPTY -> Text(stringResource(Res.string.timing_empty), color = textSecondary)
            TimingStatus.OFFLINE -> Text(stringResource(Res.string.timing_offline), color = textSecondary)
            // READY adds no status line and leaves the table as the only content.
            TimingStatus.READY -> Unit
        }
        // totalTeams is counted from the snapshot itself, not from state.
        TimingTableWidget(state = state, totalTeams = timingSnapshot.teams.size, onCategory = viewModel::assignCategory)
        // The unknown-category hint needs all three conditions: category rules enabled, at least
        // one configured category, and an unknown category present.
        if (state.categoryRulesEnabled && state.configuredCategories.isNotEmpty() && state.hasUnknownCategory) {
            Text(stringResource(Res.string.timing_assign_unknown_category), color = textSecondary)
        }
        TimingConfigurationSummaryWidget(state = state, onOpenSettings = onOpenSettings)
        // The partial-data notice appears last, below the summary, whenever incompleteVirtual is
        // set.
        if (state.incompleteVirtual) Text(stringResource(Res.string.timing_partial), color = textSecondary)
    }
}
