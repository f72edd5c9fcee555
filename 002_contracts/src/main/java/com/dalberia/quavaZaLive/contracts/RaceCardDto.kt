/*
 * Defines a serializable race card record whose id, names, category and feed status are required,
 * while every other field may be absent from the input.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The status property uses the key feedStatus; missing optional fields decode as null, and a
 * missing raceStatus decodes as UNKNOWN.
 */
@Serializable
data class RaceCardDto(
    val id: String,
    val eventName: String,
    val trackName: String,
    val category: String,
    @SerialName("feedStatus") val status: FeedStatus,
    val receivedAt: String? = null,
    val remaining: String? = null,
    val teamCount: Int? = null,
    val participationId: String? = null,
    val ownerTeamName: String? = null,
    val raceStatus: RaceStatus = RaceStatus.UNKNOWN,
)
