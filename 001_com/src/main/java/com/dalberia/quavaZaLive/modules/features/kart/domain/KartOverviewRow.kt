/*
 * Holds one kart's display summary: lap times arrive as formatted strings, trend keeps raw
 * seconds, and null counts mean no history.
 */
package com.dalberia.quavaZaLive.modules.features.kart.domain

import com.dalberia.quavaZaLive.modules.domain.KartRating

data class KartOverviewRow(
    val id: String,
    val team: String?,
    private val onTrack: Boolean,
    val laps: Int?,
    val lastLap: String?,
    val average: String?,
    val best: String?,
    val stints: Int?,
    val pits: Int?,
    val trend: List<Double>,
    val suggestion: KartRating?,
    val advantage: Double?,
    private val samples: Int?,
)
