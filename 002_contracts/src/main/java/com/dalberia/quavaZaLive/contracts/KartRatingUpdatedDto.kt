/*
 * Serializable event pairing a race and kart id with its rating; KartRating must itself be
 * serializable.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class KartRatingUpdatedDto(
    val raceId: String,
    val kartId: String,
    val rating: KartRating,
)
