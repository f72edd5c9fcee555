/*
 * Keeps a TeamsUiState in a private flow, exposes it read-only, and flips its marked flag on each
 * toggle.
 */
package com.dalberia.quavaZaLive.modules.features.teams

import com.dalberia.quavaZaLive.modules.features.pages.PageViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TeamsViewModel : PageViewModel("TEAMS") {
    private val state = MutableStateFlow(TeamsUiState())

    val uiState: StateFlow<TeamsUiState> = state.asStateFlow()

    /** Toggles the marked flag. */
    fun toggleDrafting() {
        // Emitting a fresh copy notifies uiState collectors while keeping the demo kart number and
        // history unchanged.
        state.value = state.value.copy(marked = !state.value.marked)
    }
}
