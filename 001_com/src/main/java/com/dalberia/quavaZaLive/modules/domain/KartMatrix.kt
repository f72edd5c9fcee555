/*
 * Holds one versioned snapshot of the kart matrix: cells grouped into columns, assignments, a
 * change log, pending pits and edit and tracking flags.
 */
package com.dalberia.quavaZaLive.modules.domain

data class KartMatrix(
    val participationId: String,
    val version: Long,
    val columns: List<List<MatrixCell>>,
    val assignments: Map<String, String>,
    val nextLetter: Int,
    val changes: List<MatrixChange>,
    val canEdit: Boolean,
    val automatic: Boolean,
    val pendingPits: List<ObservedMatrixPit>,
    val trackingEnabled: Boolean,
)
