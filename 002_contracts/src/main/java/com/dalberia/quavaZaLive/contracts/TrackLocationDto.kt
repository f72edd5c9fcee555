/*
 * Carries a place name with latitude and longitude, serializable through kotlinx.serialization.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

/**
 * Serialized field names match the property names.
 */
@Serializable
data class TrackLocationDto(
    val placeName: String,
    val latitude: Double,
    val longitude: Double
)
