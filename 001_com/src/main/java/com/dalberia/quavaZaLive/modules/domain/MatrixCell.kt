/*
 * Holds one matrix slot: a kart label with an optional participant reference and receive time.
 */
package com.dalberia.quavaZaLive.modules.domain

data class MatrixCell(
    val kart: String = "",
    val participantReference: String? = null,
    val receivedAt: String? = null,
)
