/*
 * Serializable class holding one participation identifier string; kotlinx.serialization generates
 * its encoding and decoding.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class ActivateTeamEventRequestDto(
    val participationId: String
)
