/*
 * Asks for a matrix edit, naming the operation, an optional column, row, new column sizes and
 * participant, and the expected version.
 */
package com.dalberia.quavaZaLive.modules.domain

data class MatrixCommand(
    val operationId: String,
    val expectedVersion: Long,
    val operation: String,
    val column: Int?,
    val row: Int?,
    val columnSizes: List<Int>?,
    val participantReference: String?,
)
