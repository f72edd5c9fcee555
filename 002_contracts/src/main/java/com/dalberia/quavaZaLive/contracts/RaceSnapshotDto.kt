/*
 * Serializable snapshot of a race feed, naming the event, track and category, with the feed
 * status, teams, clock fields and per-field provenance carried alongside.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The status property is serialized under the key feedStatus, not status; every property with a
 * default may be missing from decoded input, so only the first four properties are required.
 */
@Serializable
data class RaceSnapshotDto(
    val eventName: String,
    val trackName: String,
    val category: String,
    @SerialName("feedStatus")
    val status: FeedStatus,
    val remaining: String? = null,
    val selectedTeam: TeamSnapshotDto? = null,
    val teams: List<TeamSnapshotDto> = emptyList(),
    val receivedAt: String? = null,
    val isDemo: Boolean = false,
    val fieldProvenance: Map<String, DataProvenanceDto> = emptyMap(),
    val raceStatus: RaceStatus = RaceStatus.UNKNOWN,
    val clockMode: String? = null,
    val clockValue: String? = null,
    val clockObservedAt: String? = null,
    val sectorColumns: List<Int> = emptyList(),
)
