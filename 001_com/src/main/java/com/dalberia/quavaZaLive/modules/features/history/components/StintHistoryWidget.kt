/*
 * Shows the active session's race history as a paged table, either one row per lap or one row per
 * stint, depending on the lapDetails flag in the UI state. Laps and stints are first narrowed to
 * the active session and the optional participant and kart filters. A button above the table calls
 * onToggleDetails to switch between the two views. The chosen headers and string rows are then
 * handed to PagedHistoryTableWidget, which also receives the current page and the onPage callback.
 */
package com.dalberia.quavaZaLive.modules.features.history.components

import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.history_from
import com.dalberia.quavaZaLive.generated.resources.history_average
import com.dalberia.quavaZaLive.generated.resources.history_current_rank
import com.dalberia.quavaZaLive.generated.resources.history_lap
import com.dalberia.quavaZaLive.generated.resources.history_stint
import com.dalberia.quavaZaLive.generated.resources.history_stint_rank
import com.dalberia.quavaZaLive.generated.resources.server_best
import com.dalberia.quavaZaLive.generated.resources.server_kart_id
import com.dalberia.quavaZaLive.generated.resources.server_laps
import com.dalberia.quavaZaLive.generated.resources.server_team
import com.dalberia.quavaZaLive.generated.resources.server_time
import com.dalberia.quavaZaLive.modules.features.history.seconds
import com.dalberia.quavaZaLive.modules.features.history.HistoryUiState
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import org.jetbrains.compose.resources.stringResource

@Composable
fun StintHistoryWidget(state: HistoryUiState, onPage: (Int) -> Unit, onToggleDetails: () -> Unit) {
    // With no history loaded, nothing is emitted at all, not even the toggle button.
    val history = state.history ?: return
    val currentLaps = history.laps.filter { it.sessionId == history.activeSessionId }
    // A null participant filter keeps every stint of the active session; stints ignore the kart
    // filter.
    val sessionStints = state.analysis.stints.filter { it.session == history.activeSessionId && (state.participant == null || it.participant == state.participant) }
    // Each null filter matches all laps, so with both null every lap of the active session is
    // kept.
    val filteredLaps = currentLaps.filter { (state.participant == null || it.participantReference == state.participant) && (state.kart == null || it.physicalKart == state.kart) }
    RacingButton(stringResource(if (state.lapDetails) Res.string.history_stint else Res.string.history_lap), onToggleDetails, false)
    val headers: List<String>
    val rows: List<List<String>>
    if (state.lapDetails) {
        headers = listOf(Res.string.server_team, Res.string.history_lap, Res.string.history_stint, Res.string.server_time, Res.string.server_kart_id, Res.string.history_from).map { stringResource(it) }
        // Stint indexes are stored from zero and shown from one, so stint 0 shows as "1"; a
        // missing stint or kart shows a dash. Each row has six cells, matching the six headers.
        rows = filteredLaps.map { lap -> listOf(lap.teamName, lap.lap.toString(), lap.stint?.plus(1)?.toString() ?: "—", seconds(lap.seconds), lap.physicalKart ?: "—", lap.observedAt) }
    } else {
        headers = listOf(Res.string.server_team, Res.string.history_stint, Res.string.server_laps, Res.string.history_average, Res.string.server_best, Res.string.history_current_rank, Res.string.history_stint_rank, Res.string.history_from).map { stringResource(it) }
        // Each row has eight cells, matching the eight headers. Current rank is looked up by
        // participant, while stint rank is keyed by the id of the stint's first lap. Calling
        // first() throws on an empty list, so every stint must have at least one lap.
        rows = sessionStints.map { stint -> listOf(stint.team, stint.stint?.plus(1)?.toString() ?: "—", stint.laps.size.toString(), seconds(stint.average), seconds(stint.best), if (stint.session != history.activeSessionId) "—" else state.analysis.currentRanks[stint.participant]?.toString() ?: "—", state.analysis.stintRanks[stint.laps.first().id]?.toString() ?: "—", stint.laps.first().observedAt) }
    }
    PagedHistoryTableWidget(headers, rows, state.page, onPage)
}
