/*
 * Serializable race report bundling one snapshot, its pit records and a generation timestamp
 * string.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class RaceReportDto(
    val raceId: String,

    val snapshot: RaceSnapshotDto,

    val pits: List<PitRecordDto>,

    val generatedAt: String,
)
