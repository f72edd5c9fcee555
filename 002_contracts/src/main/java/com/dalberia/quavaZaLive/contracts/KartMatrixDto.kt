/*
 * Holds one participation's kart matrix as columns of cells, with assignments, changes, pending
 * pits and edit or tracking flags.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

/**
 * Only participationId must be present when decoding, because every other property takes its
 * default when its key is absent.
 */
@Serializable
data class KartMatrixDto(
    val participationId: String,
    val version: Long = 0L,
    val columns: List<List<KartMatrixCellDto>> = emptyList(),
    val assignments: Map<String, String> = emptyMap(),
    val nextLetter: Int = 0,
    val changes: List<KartMatrixChangeDto> = emptyList(),
    val canEdit: Boolean = false,
    val automatic: Boolean = false,
    val pendingPits: List<ObservedMatrixPitDto> = emptyList(),
    val trackingEnabled: Boolean = true
)
