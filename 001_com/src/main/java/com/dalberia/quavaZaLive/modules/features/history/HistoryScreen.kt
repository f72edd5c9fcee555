/*
 * Renders a history panel whose layout depends on a HistoryMode. It reads state from the view
 * model's uiState flow, and reads the active race snapshot and race access from composition
 * locals. Refresh, export, the automatic PDF toggle, participant and kart selection, and paging
 * are all forwarded to HistoryViewModel, and one mode-specific widget at the end shows the
 * records. In team mode, newly arriving snapshots trigger reloads instead of a button. A helper
 * formats seconds as signed text with millisecond precision.
 */
package com.dalberia.quavaZaLive.modules.features.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.esporta_pdf
import com.dalberia.quavaZaLive.generated.resources.history_coverage
import com.dalberia.quavaZaLive.generated.resources.history_error
import com.dalberia.quavaZaLive.generated.resources.history_export_sequence
import com.dalberia.quavaZaLive.generated.resources.history_saved
import com.dalberia.quavaZaLive.generated.resources.history_since
import com.dalberia.quavaZaLive.generated.resources.history_title
import com.dalberia.quavaZaLive.generated.resources.live_auto_pdf
import com.dalberia.quavaZaLive.generated.resources.server_kart_id
import com.dalberia.quavaZaLive.generated.resources.server_team
import com.dalberia.quavaZaLive.generated.resources.weather_refresh
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.core.LocalActiveRaceSnapshot
import com.dalberia.quavaZaLive.modules.core.LocalRaceAccess
import com.dalberia.quavaZaLive.modules.features.history.components.DraftHistoryWidget
import com.dalberia.quavaZaLive.modules.features.history.components.HistoryChoiceWidget
import com.dalberia.quavaZaLive.modules.features.history.components.KartHistoryWidget
import com.dalberia.quavaZaLive.modules.features.history.components.LapHistoryWidget
import com.dalberia.quavaZaLive.modules.features.history.components.StintHistoryWidget
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import kotlin.math.abs
import kotlin.math.roundToLong
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.stringResource

@Composable
fun HistoryScreen(
    viewModel: HistoryViewModel,
    mode: HistoryMode,
    locale: String = "en",
) {
    val state by viewModel.uiState.collectAsState()
    val raceSnapshot = LocalActiveRaceSnapshot.current
    val observedAt = raceSnapshot.receivedAt
    // In team mode, reload shortly after each new live snapshot.
    LaunchedEffect(viewModel, observedAt) {
        // The effect is keyed on observedAt, so each new receivedAt cancels a pending delay and
        // starts over. A burst of snapshots arriving less than a second apart therefore causes
        // only one refresh. A null receivedAt never triggers a reload.
        if (mode == HistoryMode.TEAMS && observedAt != null) {
            delay(1_000)
            viewModel.refresh()
        }
    }
    PanelCard(Modifier.fillMaxWidth().testTag("observed-race-history")) {
        Text(stringResource(Res.string.history_title), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(Res.string.history_coverage), color = textSecondary)
        val history = state.history
        val observedSince =
            if (mode == HistoryMode.TEAMS) {
                // In team mode, the start time is the observedAt of the first lap, in list order,
                // that belongs to the active session. If history is still null or no lap matches,
                // the text below shows a dash.
                val activeLaps = history?.laps?.filter { it.sessionId == history.activeSessionId }.orEmpty()
                activeLaps.firstOrNull()?.observedAt
            } else {
                state.history?.observedSince
            }
        Text(stringResource(Res.string.history_since) + ": " + (observedSince ?: "—"))
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.item),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.item),
        ) {
            // Team mode has no manual refresh button because the snapshot effect above reloads it.
            if (mode != HistoryMode.TEAMS) {
                RacingButton(stringResource(Res.string.weather_refresh), viewModel::refresh, false, enabled = !state.loading)
            }
            if (mode == HistoryMode.REPORT || mode == HistoryMode.KART) {
                // Kart mode exports a sequence and report mode exports a PDF, and the mode decides
                // the boolean passed to export. The button is disabled while an export is running
                // or before history has loaded. Kart mode additionally needs canExportSequence.
                RacingButton(
                    label = stringResource(
                            if (mode == HistoryMode.KART) {
                                Res.string.history_export_sequence
                            } else {
                                Res.string.esporta_pdf
                            },
                        ),
                    onClick = { viewModel.export(mode == HistoryMode.KART, locale) },
                    true,
                    enabled =
                        !state.exporting &&
                            state.history != null &&
                            (mode != HistoryMode.KART || viewModel.canExportSequence),
                )
            }
        }
        // The automatic PDF switch appears only in report mode, and only when both the view model
        // and the current race access allow it.
        val showAutomaticPdf =
            mode == HistoryMode.REPORT &&
                viewModel.canExportSequence &&
                LocalRaceAccess.current.automaticPdf
        if (showAutomaticPdf) {
            Row(verticalAlignment = Alignment.Top) {
                Switch(
                    checked = state.automatic,
                    onCheckedChange = { viewModel.automatic(it, locale) },
                )
                Text(stringResource(Res.string.live_auto_pdf))
            }
        }
        if (state.loading) LinearProgressIndicator(Modifier.fillMaxWidth())
        // Load failures and export failures share the same error text.
        if (state.failed || state.exportFailed) {
            Text(stringResource(Res.string.history_error), color = warning)
        }
        state.exported?.let { Text(stringResource(Res.string.history_saved) + ": " + it) }
        // This returns from the PanelCard lambda, so the header, buttons and status lines still
        // render while history is null. The pickers and record widgets below need loaded data.
        if (history == null) return@PanelCard
        if (mode != HistoryMode.TEAMS) {
            // distinctBy keeps the first lap seen for each participantReference. If a team's name
            // differs between laps, the label comes from its earliest lap in the list.
            HistoryChoiceWidget(
                stringResource(Res.string.server_team),
                state.participant,
                history.laps.distinctBy { it.participantReference }.map { it.participantReference to it.teamName },
                viewModel::selectParticipant,
            )
        }
        if (mode == HistoryMode.KART) {
            // Laps with no physicalKart are skipped, and the remaining karts are deduplicated and
            // sorted. Each kart serves as both the value and the label of its choice.
            val choices =
                history.laps
                    .mapNotNull { it.physicalKart }
                    .distinct()
                    .sorted()
                    .map { it to it }
            HistoryChoiceWidget(
                stringResource(Res.string.server_kart_id),
                state.kart,
                choices,
                viewModel::selectKart,
            )
        }
        // This when is exhaustive over the four modes, so adding a HistoryMode requires a branch
        // here.
        when (mode) {
            HistoryMode.TEAMS -> StintHistoryWidget(state, viewModel::page, viewModel::toggleDetails)
            HistoryMode.DRAFT -> DraftHistoryWidget(state, viewModel::page, viewModel)
            HistoryMode.KART -> KartHistoryWidget(state, viewModel::page)
            HistoryMode.REPORT -> LapHistoryWidget(state, viewModel::page)
        }
    }
}

/**
 * Returns a dash for null input. Otherwise the value is rounded to whole milliseconds before being
 * split, so 1.2346 becomes 1235 ms and prints as "1.235 s".
 */
fun seconds(value: Double?): String {
    if (value == null) return "—"
    val milliseconds = (value * 1_000).roundToLong()
    // The sign is kept separately because integer division truncates toward zero. For example,
    // -0.5 gives -500 ms and -500 / 1000 is 0, so without this the minus would be lost; the result
    // is "-0.500 s".
    val sign = if (milliseconds < 0) "-" else ""
    return "$sign${abs(milliseconds / 1_000)}.${abs(milliseconds % 1_000).toString().padStart(3, '0')} s"
}
