/*
 * Holds one view of a race feed: event and track labels, feed and race status, clock fields, team
 * list, sector columns and per-field provenance.
 */
package com.dalberia.quavaZaLive.modules.domain

/**
 * Only the first four fields have no default, so a snapshot needs just names, category and feed
 * status.
 */
data class RaceSnapshot(
    val eventName: String,
    val trackName: String,
    val category: String,
    val status: FeedStatus,
    val remaining: String? = null,
    val selectedTeam: TeamSnapshot? = null,
    val teams: List<TeamSnapshot> = emptyList(),
    val receivedAt: String? = null,
    val isDemo: Boolean = false,
    val fieldProvenance: Map<String, DataProvenance> = emptyMap(),
    val raceStatus: RaceStatus = RaceStatus.UNKNOWN,
    val clockMode: String? = null,
    val clockValue: String? = null,
    val clockObservedAt: String? = null,
    val sectorColumns: List<Int> = emptyList(),
)
