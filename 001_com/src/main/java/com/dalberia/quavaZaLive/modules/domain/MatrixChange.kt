/*
 * Holds one matrix change log entry: the operation, its version and column, column sizes before
 * and after, and any kart moved in or out.
 */
package com.dalberia.quavaZaLive.modules.domain

data class MatrixChange(
    val id: String,
    val version: Long,
    val operation: String,
    val column: Int?,
    val beforeSizes: List<Int>,
    val afterSizes: List<Int>,
    val occurredAt: String,
    val participantReference: String?,
    val kartIn: String?,
    val kartOut: String?,
)
