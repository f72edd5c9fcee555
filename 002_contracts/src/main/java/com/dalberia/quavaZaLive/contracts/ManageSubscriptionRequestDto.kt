/*
 * Serializable request naming an operation and an action, which is an unchecked plain string.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class ManageSubscriptionRequestDto(
    val operationId: String,
    val action: String,
)
