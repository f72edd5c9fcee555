/*
 * A serializable payload that pairs a teamId, a category and an apexParticipantId, all strings.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class RegisterRaceParticipationDto(
    val teamId: String,
    val category: String,
    val apexParticipantId: String,
)
