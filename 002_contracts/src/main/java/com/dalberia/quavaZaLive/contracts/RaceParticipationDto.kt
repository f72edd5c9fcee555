/*
 * Serializable entry of a team in a race and category; private fields still serialize, but only id
 * and teamId are publicly readable.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class RaceParticipationDto(
    val id: String,
    private val raceId: String,
    val teamId: String,
    private val teamName: String,
    private val categoryId: String,
    private val categoryName: String
)
