/*
 * Immutable snapshot of the report options: weather starts off, while overview, stints and
 * kart-and-draft start on.
 */
package com.dalberia.quavaZaLive.modules.features.report

data class ReportUiState(
    val includeWeather: Boolean = false,
    val includeOverview: Boolean = true,
    val includeStints: Boolean = true,
    val includeKartAndDraft: Boolean = true,
    val automaticExport: Boolean = false,
    val exportNotice: String? = null
)
