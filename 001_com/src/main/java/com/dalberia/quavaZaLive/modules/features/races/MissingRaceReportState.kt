/*
 * Holds a missing-race report's URL, submitting and connecting flags, and optional receipt ID or
 * error text.
 */
package com.dalberia.quavaZaLive.modules.features.races

data class MissingRaceReportState(
    val visible: Boolean = false,
    val url: String = "",
    val submitting: Boolean = false,
    val connecting: Boolean = false,
    val receiptId: String? = null,
    val error: String? = null,
)
