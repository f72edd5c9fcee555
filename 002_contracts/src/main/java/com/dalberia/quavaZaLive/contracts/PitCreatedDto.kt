/*
 * Serializable reply giving a newly created pit's id and its creation time as text.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class PitCreatedDto(
    val id: String,
    val createdAt: String
)
