/*
 * Immutable report pairing one race's snapshot with its pit records and generation time.
 */
package com.dalberia.quavaZaLive.modules.domain

data class RaceReport(
    val raceId: String,
    val snapshot: RaceSnapshot,
    val pits: List<PitRecord>,
    val generatedAt: String,
)
