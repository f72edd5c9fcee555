/*
 * Renders the drafting section of a lap history: a lap and confirmed-draft count, an explanatory
 * note and a paged table of drafting entries. Laps are narrowed by the participant and kart chosen
 * in the UI state. When a view model is supplied and the history names a drafting participant, a
 * lap picker and manual drafting controls are shown first, bound to that participant's filtered
 * laps. Nothing is drawn while the history is null.
 */
package com.dalberia.quavaZaLive.modules.features.history.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.draft_source
import com.dalberia.quavaZaLive.generated.resources.history_confirmed
import com.dalberia.quavaZaLive.generated.resources.history_consecutive
import com.dalberia.quavaZaLive.generated.resources.history_draft_note
import com.dalberia.quavaZaLive.generated.resources.history_lap
import com.dalberia.quavaZaLive.generated.resources.history_leader
import com.dalberia.quavaZaLive.generated.resources.history_no
import com.dalberia.quavaZaLive.generated.resources.history_yes
import com.dalberia.quavaZaLive.generated.resources.server_team
import com.dalberia.quavaZaLive.generated.resources.teams_automatic
import com.dalberia.quavaZaLive.generated.resources.teams_draft_count
import com.dalberia.quavaZaLive.generated.resources.teams_manual
import com.dalberia.quavaZaLive.generated.resources.timing_gap
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.features.history.HistoryUiState
import com.dalberia.quavaZaLive.modules.features.history.HistoryViewModel
import com.dalberia.quavaZaLive.modules.features.history.seconds
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun DraftHistoryWidget(
    state: HistoryUiState,
    onPage: (Int) -> Unit,
    viewModel: HistoryViewModel? = null
) {
    val history = state.history ?: return
    // Keeps the first lap seen for each participant; it serves only to look up a leader
    // reference's team name in the table rows.
    val teams = history.laps.distinctBy { it.participantReference }
    val stints = state.analysis.stints.filter { state.participant == null || it.participant == state.participant }
    val laps = history.laps.filter {
        (state.participant == null || it.participantReference == state.participant) &&
            (state.kart == null || it.physicalKart == state.kart)
    }
    if (viewModel != null && history.draftingParticipantReference != null) {
        val editableLaps = laps.filter { it.participantReference == history.draftingParticipantReference }
        // Falls back to the latest editable lap when the stored selection is missing or filtered
        // out, and is null only when the drafting participant has no laps left after filtering.
        val selectedLap = editableLaps.firstOrNull { it.id == state.selectedDraftLapId } ?: editableLaps.lastOrNull()
        HistoryChoiceWidget(
            label = stringResource(Res.string.history_lap),
            selected = selectedLap?.id,
            values = editableLaps.asReversed().map { it.id to "${it.lap} · ${it.observedAt}" },
            select = viewModel::selectDraftLap
        )
        ManualDraftingWidget(state, selectedLap, viewModel)
    }
    // Counts only confirmed drafts whose lap is among the filtered laps, so 40 visible laps with 3
    // matching confirmed drafts show 40 and 3.
    val drafts = state.analysis.drafting.count { it.confirmed && it.lap in laps }
    Text(stringResource(Res.string.teams_draft_count, laps.size, drafts), color = textSecondary)
    Text(
        stringResource(Res.string.history_draft_note),
        color = textSecondary
    )
    val headers = listOf(
        Res.string.server_team,
        Res.string.history_lap,
        Res.string.history_leader,
        Res.string.timing_gap,
        Res.string.history_consecutive,
        Res.string.history_confirmed,
        Res.string.draft_source
    ).map { stringResource(it) }
    // Unlike the count above, rows ignore the kart filter, so the table can list drafts on laps
    // the count leaves out.
    val rows = state.analysis.drafting.filter {
        state.participant == null || it.lap.participantReference == state.participant
    }.map { d ->
        listOf(
            d.lap.teamName,
            d.lap.lap.toString(),
            teams.firstOrNull { it.participantReference == d.lap.leaderReference }?.teamName
                ?: "—",
            seconds(d.lap.gapSeconds),
            d.consecutive.toString(),
            stringResource(if (d.confirmed) Res.string.history_yes else Res.string.history_no),
            stringResource(if (d.manual) Res.string.teams_manual else Res.string.teams_automatic)
        )
    }
    // The caller owns paging: the current page comes from state, and page changes go back through
    // onPage.
    PagedHistoryTableWidget(headers, rows, state.page, onPage)
}
