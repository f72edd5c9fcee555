/*
 * Serializable command holding an operation name, expected version and optional column, row,
 * column sizes or participant reference.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

/**
 * Nullable fields default to null, so decoded payloads may omit them.
 */
@Serializable
data class KartMatrixCommandDto(
    val operationId: String,
    val expectedVersion: Long,
    val operation: String,
    val column: Int? = null,
    val row: Int? = null,
    val columnSizes: List<Int>? = null,
    val participantReference: String? = null,
)
