/*
 * Serializable wrapper holding one required race identifier string.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class ConnectedApexRaceDto(
    val raceId: String,
)
