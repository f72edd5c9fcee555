/*
 * Renders a paged table of individual laps from the loaded history, narrowed to the selected team
 * and kart, where a null selection keeps all laps. Nothing is drawn until history is loaded.
 */
package com.dalberia.quavaZaLive.modules.features.history.components

import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.history_lap
import com.dalberia.quavaZaLive.generated.resources.history_stint
import com.dalberia.quavaZaLive.generated.resources.server_kart_id
import com.dalberia.quavaZaLive.generated.resources.server_team
import com.dalberia.quavaZaLive.generated.resources.server_time
import com.dalberia.quavaZaLive.modules.features.history.HistoryUiState
import com.dalberia.quavaZaLive.modules.features.history.seconds
import org.jetbrains.compose.resources.stringResource

@Composable
fun LapHistoryWidget(state: HistoryUiState, onPage: (Int) -> Unit) {
    val history = state.history ?: return
    val teams = history.laps.distinctBy { it.participantReference }
    val stints = state.analysis.stints.filter { state.participant == null || it.participant == state.participant }
    // The filter matches on participantReference and physicalKart, so laps whose kart is null drop
    // out once a kart is chosen.
    val laps = history.laps.filter { (state.participant == null || it.participantReference == state.participant) && (state.kart == null || it.physicalKart == state.kart) }
    // The stint index is shown one-based, so a stored 0 appears as 1; a missing stint or kart
    // shows a dash.
    PagedHistoryTableWidget(
        listOf(stringResource(Res.string.server_team), stringResource(Res.string.history_lap), stringResource(Res.string.history_stint), stringResource(Res.string.server_time), stringResource(Res.string.server_kart_id)),
        laps.map { listOf(it.teamName, it.lap.toString(), it.stint?.plus(1)?.toString() ?: "—", seconds(it.seconds), it.physicalKart ?: "—") },
        state.page,
        onPage,
    )
}
