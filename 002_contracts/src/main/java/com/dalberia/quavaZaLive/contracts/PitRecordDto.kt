/*
 * Serializable record linking one pit event to a race and team.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class PitRecordDto(
    val id: String,
    val raceId: String,
    val teamId: String,
    val event: PitEventDto,
    val createdAt: String,
)
