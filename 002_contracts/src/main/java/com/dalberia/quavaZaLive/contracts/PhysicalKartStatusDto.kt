/*
 * Serializable payload pairing a kart's id with its rating, which may be null.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class PhysicalKartStatusDto(
    val kartId: String,
    val rating: KartRating?
)
