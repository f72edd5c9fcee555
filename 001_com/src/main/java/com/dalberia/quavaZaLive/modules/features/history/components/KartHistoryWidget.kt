/*
 * Shows kart history as a note, a table of per-kart performance and a paged table of which team
 * used each kart and when. Both tables read the precomputed state.analysis and apply the same
 * null-means-all filters from state.kart and state.participant. Team names are looked up in the
 * raw laps of state.history.
 */
package com.dalberia.quavaZaLive.modules.features.history.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.history_advantage
import com.dalberia.quavaZaLive.generated.resources.history_from
import com.dalberia.quavaZaLive.generated.resources.history_median
import com.dalberia.quavaZaLive.generated.resources.history_performance_note
import com.dalberia.quavaZaLive.generated.resources.history_samples
import com.dalberia.quavaZaLive.generated.resources.history_suggestion
import com.dalberia.quavaZaLive.generated.resources.history_until
import com.dalberia.quavaZaLive.generated.resources.server_kart_id
import com.dalberia.quavaZaLive.generated.resources.server_team
import com.dalberia.quavaZaLive.generated.resources.ui_superfast
import com.dalberia.quavaZaLive.generated.resources.ui_veloce_256
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.domain.KartRating
import com.dalberia.quavaZaLive.modules.features.history.HistoryUiState
import com.dalberia.quavaZaLive.modules.features.history.seconds
import org.jetbrains.compose.resources.stringResource

@Composable
fun KartHistoryWidget(state: HistoryUiState, onPage: (Int) -> Unit) {
    // Until history is loaded, nothing is drawn, not even the note.
    val history = state.history ?: return
    // Keeps one lap per participant reference, used only to look up team names for the usage rows.
    val teams = history.laps.distinctBy { it.participantReference }
    Text(stringResource(Res.string.history_performance_note), color = textSecondary)
    // A null kart selection keeps every kart; otherwise only rows for that kart remain.
    val performance = state.analysis.karts.filter { state.kart == null || it.kart == state.kart }
    // Ratings other than SUPERFAST and FAST show a dash in the suggestion column.
    HistoryTableWidget(
        listOf(stringResource(Res.string.server_kart_id), stringResource(Res.string.history_median), stringResource(Res.string.history_advantage), stringResource(Res.string.history_samples), stringResource(Res.string.history_suggestion)),
        performance.map { listOf(it.kart, seconds(it.median), seconds(it.advantage), it.samples.toString(), when (it.suggestion) { KartRating.SUPERFAST -> stringResource(Res.string.ui_superfast); KartRating.FAST -> stringResource(Res.string.ui_veloce_256); else -> "—" }) },
    )
    // A row must pass both filters; each filter is skipped when its selection is null.
    val usage = state.analysis.usage.filter { (state.kart == null || it.kart == state.kart) && (state.participant == null || it.participant == state.participant) }
    // The team column falls back to the raw participant id when no lap carries that reference, and
    // a missing from or until shows a dash.
    PagedHistoryTableWidget(
        listOf(stringResource(Res.string.server_kart_id), stringResource(Res.string.server_team), stringResource(Res.string.history_from), stringResource(Res.string.history_until)),
        usage.map { usageItem -> listOf(usageItem.kart, teams.firstOrNull { it.participantReference == usageItem.participant }?.teamName ?: usageItem.participant, usageItem.from ?: "—", usageItem.until ?: "—") },
        state.page,
        onPage,
    )
}
