/*
 * Holds a race query, status filter and snapshot in one flow and recomputes whether the snapshot
 * is shown. Each public call updates the state, then refresh reads it and writes back only
 * visible; observers get uiState, a read-only view.
 */
package com.dalberia.quavaZaLive.modules.features.races

import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.domain.RaceStatus
import com.dalberia.quavaZaLive.modules.features.pages.PageViewModel
import com.dalberia.quavaZaLive.modules.features.races.domain.RaceListFilter

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class HomeRacesViewModel : PageViewModel("HOME") {
    private val state = MutableStateFlow(HomeRacesUiState()); val uiState = state.asStateFlow()
    fun updateSnapshot(snapshot: RaceSnapshot) { state.value = state.value.copy(snapshot = snapshot); refresh() }
    fun search(query: String) { state.value = state.value.copy(query = query); refresh() }
    fun filter(filter: RaceListFilter) { state.value = state.value.copy(filter = filter); refresh() }
    fun resetFilters() { state.value = state.value.copy(query = "", filter = RaceListFilter.ALL); refresh() }
    private fun refresh() {
        val current = state.value; val race = current.snapshot
        // False until a snapshot is set; otherwise the status must fit the filter and, for a
        // non-blank query, the space-joined event, track and category must contain it trimmed,
        // ignoring case, so " Monza " matches "monza".
        val visible = race != null && when (current.filter) {
            RaceListFilter.ACTIVE -> race.raceStatus == RaceStatus.ACTIVE
            RaceListFilter.CONCLUDED -> race.raceStatus == RaceStatus.CONCLUDED
            RaceListFilter.ALL -> true
        } && (current.query.isBlank() || "${race.eventName} ${race.trackName} ${race.category}".contains(current.query.trim(), true))
        state.value = current.copy(visible = visible)
    }
}
