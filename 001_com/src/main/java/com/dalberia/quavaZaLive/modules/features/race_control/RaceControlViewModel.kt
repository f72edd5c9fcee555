/*
 * Keeps the race control page's UI state in a StateFlow, rebuilt from each RaceSnapshot together
 * with the nearby teams that FindNearbyTeams derives from it.
 */
package com.dalberia.quavaZaLive.modules.features.race_control

import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.features.pages.PageViewModel
import com.dalberia.quavaZaLive.modules.features.race_control.domain.FindNearbyTeams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RaceControlViewModel(
    private val findNearby: FindNearbyTeams = FindNearbyTeams(),
) : PageViewModel("RACE") {

    private val state = MutableStateFlow(RaceControlUiState())
    val uiState: StateFlow<RaceControlUiState> = state.asStateFlow()

    fun updateSnapshot(snapshot: RaceSnapshot) {
        // Builds a fresh state rather than copying the old one, so the nearby list is recomputed
        // on every call.
        state.value = RaceControlUiState(
            snapshot = snapshot,
            nearby = findNearby(snapshot.teams, snapshot.selectedTeam),
        )
    }
}
