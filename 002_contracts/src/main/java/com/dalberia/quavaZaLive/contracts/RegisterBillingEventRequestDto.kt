/*
 * Holds an operationId and an endsAt value as plain strings, serialized by kotlinx.serialization.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class RegisterBillingEventRequestDto(
    val operationId: String,
    val endsAt: String,
)
