package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

/**
 * Celda de la matriz de karts.
 */
@Serializable
data class KartMatrixCellDto(
    val kart: String = "",
    val participantReference: String? = null,
    val receivedAt: String? = null,
)
