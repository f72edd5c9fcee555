/*
 * Serializable record of one participant's rating change, where previous may be null but rating
 * may not.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class RatingChangeDto(
    val id: String,
    val participantReference: String,
    val previous: KartRating?,
    val rating: KartRating,
    val occurredAt: String,
)
