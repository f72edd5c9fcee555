/*
 * Serializable request carrying a nullable rating; participationId may be omitted from input,
 * defaulting to null.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class PhysicalKartStatusRequestDto(
    val rating: KartRating?,
    val participationId: String? = null
)
