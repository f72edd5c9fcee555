/*
 * Serializable request body holding operation, race, participation and plan identifiers as plain
 * strings.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class CreateCheckoutRequestDto(
    val operationId: String,
    val raceId: String,
    val participationId: String,
    val plan: String,
)
