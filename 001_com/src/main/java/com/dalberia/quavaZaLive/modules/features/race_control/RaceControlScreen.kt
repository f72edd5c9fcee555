/*
 * Shows the desktop race-control page for the race snapshot in the active composition. It first
 * passes that snapshot to the view model, then collects the view model's UI state and draws
 * section tabs, header actions and the race panels in a padded, scrolling column. Every navigation
 * action is passed out through the callbacks. A progress indicator replaces the page while the
 * state has no snapshot.
 */
package com.dalberia.quavaZaLive.modules.features.race_control

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.ui_apri_consigliere
import com.dalberia.quavaZaLive.generated.resources.ui_classifica_completa
import com.dalberia.quavaZaLive.modules.core.LocalActiveRaceSnapshot
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.navigation.Section
import com.dalberia.quavaZaLive.modules.features.race_control.components.RaceControlDataNotice
import com.dalberia.quavaZaLive.modules.features.race_control.components.RaceMetrics
import com.dalberia.quavaZaLive.modules.features.race_control.components.RacePitAlerts
import com.dalberia.quavaZaLive.modules.features.race_control.components.RaceTimingStrategy
import com.dalberia.quavaZaLive.modules.presentation.components.FigmaPageHeader
import com.dalberia.quavaZaLive.modules.presentation.components.RaceSectionTabs
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton

import org.jetbrains.compose.resources.stringResource

@Composable
fun DesktopRaceControl(
    modifier: Modifier,
    viewModel: RaceControlViewModel,
    onOpenTiming: () -> Unit,
    onSelectTeam: () -> Unit,
    onOpenStrategy: () -> Unit,
    onOpenPit: () -> Unit,
    onSection: (Section) -> Unit = {},
) {
    val snapshot = LocalActiveRaceSnapshot.current
    // Keyed on both the view model and the snapshot, so updateSnapshot runs again (and any earlier
    // run is cancelled) each time either one changes.
    LaunchedEffect(viewModel, snapshot) { viewModel.updateSnapshot(snapshot) }
    val uiState by viewModel.uiState.collectAsState()
    // Emits the indicator and returns from the composable when the state's snapshot is null; a
    // later recomposition with a non-null snapshot draws the full page.
    val race = uiState.snapshot ?: return CircularProgressIndicator()
    // This one team value feeds both the metrics panel and the timing and strategy panel.
    val team = race.selectedTeam
    Column(modifier.verticalScroll(rememberScrollState()).padding(AppSpacing.page, AppSpacing.pageWide), verticalArrangement = Arrangement.spacedBy(AppSpacing.section)) {
        RaceSectionTabs(Section.RACE, onSection)
        // A FlowRow lets the two action buttons wrap onto a new line when the header is too
        // narrow.
        FigmaPageHeader(Section.RACE) { FlowRow(horizontalArrangement = Arrangement.spacedBy(AppSpacing.item), verticalArrangement = Arrangement.spacedBy(AppSpacing.item)) {
            RacingButton(stringResource(Res.string.ui_classifica_completa), onOpenTiming, primary = false)
            RacingButton(stringResource(Res.string.ui_apri_consigliere), onOpenStrategy, primary = true)
        }}
        RaceControlDataNotice(race, onSelectTeam)
        RaceMetrics(team)
        // Takes the whole UI state as well as the race and team, and adds a second entry point to
        // the strategy callback.
        RaceTimingStrategy(uiState, race, team, onOpenStrategy)
        RacePitAlerts(race, onOpenPit)
    }
}
