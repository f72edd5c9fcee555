/*
 * Serializable record of one matrix change, holding column sizes before and after plus optional
 * participant and kart references.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

/**
 * The last three fields default to null, so decoding accepts input that omits them.
 */
@Serializable
data class KartMatrixChangeDto(
    val id: String,
    val version: Long,
    val operation: String,
    val column: Int?,
    val beforeSizes: List<Int>,
    val afterSizes: List<Int>,
    val occurredAt: String,
    val participantReference: String? = null,
    val kartIn: String? = null,
    val kartOut: String? = null
)
