/*
 * Serializable checkout record linking an order to a team and plan; the last three fields default
 * to null, so input may omit them.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutDto(
    val orderId: String,
    val teamId: String,
    val raceId: String?,
    val plan: String,
    val url: String?,
    val granted: Boolean,
    val validUntil: String?,
    val raceEventId: String? = null,
    val eventName: String? = null,
    val eventEndsAt: String? = null,
)
