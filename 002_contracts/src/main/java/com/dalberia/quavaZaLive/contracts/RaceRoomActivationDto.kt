/*
 * Serializable activation state of one team's race room, with activation and expiry times as
 * strings.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class RaceRoomActivationDto(
    val raceId: String,

    val teamId: String,

    val active: Boolean,

    val activatedAt: String,

    val expiresAt: String,
)
