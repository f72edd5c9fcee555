/*
 * Holds draft state as a read-only flow that the screen collects, and updateContext replaces that
 * state whole.
 */
package com.dalberia.quavaZaLive.modules.features.draft

import com.dalberia.quavaZaLive.modules.features.pages.PageViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DraftViewModel : PageViewModel("DRAFT") {
    private val _uiState = MutableStateFlow(DraftUiState())
    val uiState: StateFlow<DraftUiState> = _uiState.asStateFlow()
    /**
     * Setting a value equal to the current one emits nothing, since StateFlow skips equal values.
     */
    fun updateContext(demo: Boolean) { _uiState.value = DraftUiState(demo = demo) }
}
