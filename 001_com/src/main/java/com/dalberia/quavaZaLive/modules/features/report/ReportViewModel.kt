/*
 * Keeps the report options in one state flow and replaces the whole snapshot on each change, so
 * the screen collecting uiState sees every toggle. Each setter copies the current value with one
 * field changed.
 */
package com.dalberia.quavaZaLive.modules.features.report

import com.dalberia.quavaZaLive.modules.features.pages.PageViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReportViewModel : PageViewModel("REPORT") {

    private val _uiState = MutableStateFlow(ReportUiState())
    val uiState: StateFlow<ReportUiState> = _uiState.asStateFlow()

    fun includeWeather(include: Boolean) {
        _uiState.value = _uiState.value.copy(includeWeather = include)
    }

    fun includeOverview(include: Boolean) {
        _uiState.value = _uiState.value.copy(includeOverview = include)
    }

    fun includeStints(include: Boolean) {
        _uiState.value = _uiState.value.copy(includeStints = include)
    }

    fun includeKartAndDraft(include: Boolean) {
        _uiState.value = _uiState.value.copy(includeKartAndDraft = include)
    }

    fun setAutomaticExport(enabled: Boolean) {
        _uiState.value = _uiState.value.copy(automaticExport = enabled)
    }

    /**
     * Nothing here clears the notice, so a repeat request stores an equal value and the flow emits
     * no new state.
     */
    fun requestDemoPdf() {
        _uiState.value = _uiState.value.copy(exportNotice = "DEMO_PDF_REQUESTED")
    }
}
