/*
 * Serializable request carrying a rating, with an optional participationId that may be left out
 * when decoding and then stays null.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class RatingRequestDto(
    val rating: KartRating,
    val participationId: String? = null,
)
