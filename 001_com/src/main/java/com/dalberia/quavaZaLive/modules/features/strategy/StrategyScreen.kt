/*
 * Renders the stint advisor screen for the active race. A coroutine keyed on the active race
 * snapshot pushes the track name and a freshly timestamped strategy snapshot into
 * StrategyViewModel, and the layout redraws from the view model's uiState. Remaining time, the
 * current stint, configured limits and status messages are all read from that state. Four numeric
 * fields write edits back through configure, each copying the current configuration with one field
 * changed. Analysis requests and the simulation toggle go to the view model, and the pit button
 * calls the caller's onOpenPit.
 */
package com.dalberia.quavaZaLive.modules.features.strategy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.advisor_current_label
import com.dalberia.quavaZaLive.generated.resources.advisor_data_missing
import com.dalberia.quavaZaLive.generated.resources.advisor_config_required
import com.dalberia.quavaZaLive.generated.resources.advisor_hide
import com.dalberia.quavaZaLive.generated.resources.advisor_limits_label
import com.dalberia.quavaZaLive.generated.resources.advisor_max_minutes
import com.dalberia.quavaZaLive.generated.resources.advisor_no_teams
import com.dalberia.quavaZaLive.generated.resources.advisor_open_pit
import com.dalberia.quavaZaLive.generated.resources.advisor_pit_seconds
import com.dalberia.quavaZaLive.generated.resources.advisor_remaining_label
import com.dalberia.quavaZaLive.generated.resources.advisor_show
import com.dalberia.quavaZaLive.generated.resources.advisor_total_changes
import com.dalberia.quavaZaLive.generated.resources.preferences_error
import com.dalberia.quavaZaLive.generated.resources.preferences_saved
import com.dalberia.quavaZaLive.generated.resources.server_loading
import com.dalberia.quavaZaLive.generated.resources.settings_minimum_stint_minutes
import com.dalberia.quavaZaLive.generated.resources.ui_configurato
import com.dalberia.quavaZaLive.generated.resources.ui_squadra
import com.dalberia.quavaZaLive.modules.core.LocalActiveRaceSnapshot
import com.dalberia.quavaZaLive.modules.core.LocalRaceAccess
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.localization.LocalAppLocale
import com.dalberia.quavaZaLive.modules.features.strategy.components.PitRejoinWidget
import com.dalberia.quavaZaLive.modules.features.strategy.components.StatusLine
import com.dalberia.quavaZaLive.modules.features.strategy.components.StintAdviceWidget
import com.dalberia.quavaZaLive.modules.features.strategy.components.StrategyAnalysisWidget
import com.dalberia.quavaZaLive.modules.features.strategy.components.strategyDuration
import com.dalberia.quavaZaLive.modules.features.strategy.data.toStrategySnapshot
import com.dalberia.quavaZaLive.modules.presentation.components.AdaptiveColumns
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import com.dalberia.quavaZaLive.modules.presentation.components.RacingTextField
import kotlinx.coroutines.delay
import kotlin.time.Clock
import org.jetbrains.compose.resources.stringResource

/**
 * The screen never navigates by itself: onOpenPit is invoked only from the open-pit button.
 */
@Composable
fun StintAdvisorScreen(viewModel: StrategyViewModel, onOpenPit: () -> Unit) {
    val snapshot = LocalActiveRaceSnapshot.current
    // Refresh the strategy view model from the active race snapshot once per second
    LaunchedEffect(snapshot) {
        while (true) {
            // The track name is sent on every tick, not only when it changes.
            viewModel.updateWeatherTrack(snapshot.trackName)
            viewModel.updateSnapshot(snapshot.toStrategySnapshot(Clock.System.now()))
            delay(1_000L)
        }
    }
    // collectAsState makes every emission of uiState trigger a recomposition of this screen.
    val state by viewModel.uiState.collectAsState()
    // Only the language part of the locale tag is passed to analysis requests. For example,
    // "it-IT" becomes "it", and a tag with no hyphen is passed whole.
    val locale = LocalAppLocale.current.substringBefore('-')
    Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.pageCompact), horizontalAlignment = Alignment.Start) {
        // The analysis widget appears only for non-demo snapshots and when race access grants
        // strategy analysis. Its trailing lambda requests analysis in the language computed above.
        if (!snapshot.isDemo && LocalRaceAccess.current.strategyAnalysis) StrategyAnalysisWidget(
            state.analysis, state.analysisObservedAt, state.analysisUsed, state.analysisBusy, state.analysisFailed,
            state.analysisLimitReached
        ) { viewModel.requestAnalysis(locale) }
        // Failure takes precedence: if both preferencesFailed and preferencesSaved are set, only
        // the warning is shown.
        if (state.preferencesFailed) Text(stringResource(Res.string.preferences_error), color = warning)
        else if (state.preferencesSaved) Text(stringResource(Res.string.preferences_saved), color = textSecondary)
        // The advised team: the selected one, or the first team while none is selected.
        StatusLine(stringResource(Res.string.ui_squadra), state.team?.name ?: "\u2014", "APEX")
        // Nested AdaptiveColumns split the row into remaining time on one side, and the current
        // stint and configured limits on the other.
        AdaptiveColumns(
            first = { StatusLine(stringResource(Res.string.advisor_remaining_label), strategyDuration(state.remainingSeconds), "APEX") },
            second = {
                AdaptiveColumns(
                    first = { StatusLine(stringResource(Res.string.advisor_current_label), strategyDuration(state.team?.currentSeconds), "APEX") },
                    second = {
                        val minimum = state.configuration.minimumMinutes.ifBlank { "\u2014" }
                        val maximum = state.configuration.maximumMinutes.ifBlank { "\u2014" }
                        StatusLine(stringResource(Res.string.advisor_limits_label),
                            "$minimum\u2013$maximum min", stringResource(Res.string.ui_configurato))
                    }
                )
            }
        )
        // Race parameters: each edit replaces the default configuration and is saved for this race.
        // Editing waits until the saved preferences have loaded.
        val configuration = state.configuration
        // Each onChange copies the configuration captured in this composition, so only the edited
        // field changes. The text goes to configure exactly as typed, with no parsing on this
        // screen.
        Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.group)) {
            RacingTextField(configuration.changes, { viewModel.configure(configuration.copy(changes = it)) }, Modifier.weight(1f), state.preferencesReady, { Text(stringResource(Res.string.advisor_total_changes)) }, numeric = true)
            RacingTextField(configuration.minimumMinutes, { viewModel.configure(configuration.copy(minimumMinutes = it)) }, Modifier.weight(1f), state.preferencesReady, { Text(stringResource(Res.string.settings_minimum_stint_minutes)) }, numeric = true)
            RacingTextField(configuration.maximumMinutes, { viewModel.configure(configuration.copy(maximumMinutes = it)) }, Modifier.weight(1f), state.preferencesReady, { Text(stringResource(Res.string.advisor_max_minutes)) }, numeric = true)
            RacingTextField(configuration.pitSeconds, { viewModel.configure(configuration.copy(pitSeconds = it)) }, Modifier.weight(1f), state.preferencesReady, { Text(stringResource(Res.string.advisor_pit_seconds)) }, numeric = true)
        }
        // READY shows no message and leaves the widgets below to carry the content.
        // CONFIGURATION_REQUIRED and DATA_MISSING are drawn in the warning color, while LOADING
        // and EMPTY use the default text style.
        when (state.status) { StrategyStatus.LOADING -> Text(stringResource(Res.string.server_loading)); StrategyStatus.EMPTY -> Text(stringResource(Res.string.advisor_no_teams)); StrategyStatus.CONFIGURATION_REQUIRED -> Text(stringResource(Res.string.advisor_config_required), color = warning); StrategyStatus.DATA_MISSING -> Text(stringResource(Res.string.advisor_data_missing), color = warning); StrategyStatus.READY -> Unit }
        // The stint advice widget fills the first column. The second column holds the buttons and,
        // optionally, the pit rejoin simulation.
        AdaptiveColumns(
            0.57f,
            { StintAdviceWidget(state) },
            {
                Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.section), horizontalAlignment = Alignment.Start) {
                    // The toggle flips simulationExpanded through the view model rather than local
                    // state, so the choice lives in uiState. PitRejoinWidget is drawn only while
                    // that flag is true.
                    RacingButton(stringResource(if (state.simulationExpanded) Res.string.advisor_hide else Res.string.advisor_show), { viewModel.setSimulationExpanded(!state.simulationExpanded) }, primary = false)
                    RacingButton(stringResource(Res.string.advisor_open_pit), onOpenPit, primary = true)
                    if (state.simulationExpanded) PitRejoinWidget(state)
                }
            }
        )
    }
}
