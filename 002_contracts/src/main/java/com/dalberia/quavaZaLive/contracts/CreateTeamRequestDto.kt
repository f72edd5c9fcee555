/*
 * Serializable request body that pairs an operation identifier with a team name.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class CreateTeamRequestDto(
    val operationId: String,
    val name: String,
)
