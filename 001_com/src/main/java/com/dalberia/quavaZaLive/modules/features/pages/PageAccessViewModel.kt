/*
 * Loads race access for one race and participation and publishes it as a StateFlow. Init starts
 * the first load, and refresh reruns it.
 */
package com.dalberia.quavaZaLive.modules.features.pages

import com.dalberia.quavaZaLive.modules.domain.usecases.LoadRaceAccess

import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PageAccessViewModel(
    private val load: LoadRaceAccess,
    private val raceId: String,
    private val participationId: String?,
) : PageViewModel("ACCESS") {
    private val mutableState = MutableStateFlow(PageAccessState())
    val uiState: StateFlow<PageAccessState> = mutableState.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        // Resetting to loading first makes the gate show the notice until the new result lands.
        mutableState.value = PageAccessState(loading = true)
        viewModelScope.launch {
            try {
                mutableState.value = PageAccessState(
                    loading = false,
                    access = load(raceId, participationId),
                )
            } catch (error: CancellationException) {
                // Rethrown so that cancelling the scope isn't recorded as a failed load.
                throw error
            } catch (error: Exception) {
                // Any other error marks the load failed and keeps the default access.
                mutableState.value = PageAccessState(loading = false, failed = true)
            }
        }
    }
}
