/*
 * Serializable billing event linking an id and race id to a name and to start and end times held
 * as strings.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class BillingEventDto(
    private val id: String,
    private val raceId: String,
    private val name: String,
    private val startsAt: String,
    private val endsAt: String
)
