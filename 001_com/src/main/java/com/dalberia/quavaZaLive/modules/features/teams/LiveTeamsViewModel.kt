/*
 * Holds the team roster and per-participant stint data for the live teams view, on top of
 * RaceDataViewModel tagged "TEAMS". The roster is fetched once, in a coroutine started at
 * construction, and exposed through roster. teamHistory changes only when updateHistory is called,
 * and it computes the projection synchronously.
 */
package com.dalberia.quavaZaLive.modules.features.teams

import androidx.lifecycle.viewModelScope
import com.dalberia.quavaZaLive.modules.domain.RaceHistory
import com.dalberia.quavaZaLive.modules.domain.RaceRepository
import com.dalberia.quavaZaLive.modules.features.history.domain.AnalyzeRaceHistory
import com.dalberia.quavaZaLive.modules.features.race_data.RaceDataViewModel
import com.dalberia.quavaZaLive.modules.features.teams.domain.LoadTeamRoster
import com.dalberia.quavaZaLive.modules.features.teams.domain.TeamStintsProjection
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LiveTeamsViewModel(
    repository: RaceRepository?,
    raceId: String,
    loadRoster: LoadTeamRoster?,
) : RaceDataViewModel("TEAMS", repository, raceId) {
    /**
     * Starts in loading only when a loader is given; with no loader the state keeps its defaults
     * and never changes.
     */
    private val rosterState = MutableStateFlow(
        TeamRosterState(loading = loadRoster != null),
    )
    val roster: StateFlow<TeamRosterState> = rosterState.asStateFlow()

    private val projectionState = MutableStateFlow(TeamStintsProjection())
    val teamHistory: StateFlow<TeamStintsProjection> = projectionState.asStateFlow()

    init {
        if (loadRoster != null) {
            viewModelScope.launch {
                try {
                    rosterState.value = TeamRosterState(team = loadRoster())
                } catch (cancellation: CancellationException) {
                    // Rethrown so that cancelling viewModelScope stops the load instead of being
                    // recorded as a failure; any other exception sets failed and leaves team null.
                    throw cancellation
                } catch (_: Exception) {
                    rosterState.value = TeamRosterState(failed = true)
                }
            }
        }
    }

    fun updateHistory(
        history: RaceHistory?,
        participant: String?,
    ) {
        // Falls back to an empty projection when the history, the participant or the active
        // session id is missing.
        projectionState.value =
            if (history != null && participant != null && history.activeSessionId != null) {
                // Keep only the participant's laps from the active session, without duplicate ids.
                val laps = history.laps
                    .filter { it.participantReference == participant && it.sessionId == history.activeSessionId }
                    .distinctBy { it.id }
                // Example for participant A in session S1: laps (1,A,S1), (1,A,S1), (2,B,S1),
                // (3,A,S0) reduce to a single lap 1, because distinctBy keeps the first lap for
                // each id.
                val scoped = history.copy(laps = laps)
                // The analysis runs on the scoped copy, so stints and drafting cover only those
                // laps.
                val analysis = AnalyzeRaceHistory()(scoped)
                TeamStintsProjection(scoped.laps, analysis.stints, analysis.drafting)
            } else {
                TeamStintsProjection()
            }
    }
}
