/*
 * Bundles report-screen callbacks: five take the new Boolean setting, and export takes no
 * argument.
 */
package com.dalberia.quavaZaLive.modules.features.report

data class ReportActions(
    val includeOverview: (Boolean) -> Unit,
    val includeStints: (Boolean) -> Unit,
    val includeKartAndDraft: (Boolean) -> Unit,
    val includeWeather: (Boolean) -> Unit,
    val automaticExport: (Boolean) -> Unit,
    val export: () -> Unit
)
