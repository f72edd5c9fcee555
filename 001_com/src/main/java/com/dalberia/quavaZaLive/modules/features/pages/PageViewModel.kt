/*
 * Keeps one page's UI state and coroutine scope; clear() tears them down in order: it clears any
 * attached history model, then marks the state inactive so observers hide the page, then cancels
 * the scope.
 */
package com.dalberia.quavaZaLive.modules.features.pages

import com.dalberia.quavaZaLive.modules.features.history.HistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

open class PageViewModel(
    pageId: String,
) {
    /**
     * A SupervisorJob stops one failed child coroutine from cancelling the others.
     */
    protected val viewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val _uiState = MutableStateFlow(PageUiState(pageId = pageId))
    val lifecycleState: StateFlow<PageUiState> = _uiState.asStateFlow()
    internal var historyViewModel: HistoryViewModel? = null

    open fun clear() {
        historyViewModel?.clear()
        _uiState.value = _uiState.value.copy(isActive = false)
        viewModelScope.cancel()
    }
}
