package com.dalberia.quavaZaLive.modules.domain

/**
 * rating and pitEnteredAt default to null, like the other optional fields.
 */
data class TeamSnapshot(
    val id: String,
    val kartNumber: String,
    val name: String,
    val category: String? = null,
    val position: Int? = null,
    val virtualPosition: Int? = null,
    val laps: Int? = null,
    val leaderGap: String? = null,
    val previousGap: String? = null,
    val lastLap: String? = null,
    val bestLap: String? = null,
    val averageLap: String? = null,
    val sector1: String? = null,
    val sector2: String? = null,
    val sector3: String? = null,
    val pitCount: Int? = null,
    val stintElapsed: String? = null,
    val rating: KartRating? = null,
    val inPit: Boolean? = null,
    val pitEnteredAt: String? = null
)
