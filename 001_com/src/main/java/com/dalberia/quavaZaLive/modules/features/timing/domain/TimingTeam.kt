/*
 * Holds one team's timing row, with times kept as strings rather than parsed numbers.
 */
package com.dalberia.quavaZaLive.modules.features.timing.domain

/**
 * Only id, number, name and sectors are non-null; each sectors entry is nullable, so one list may
 * mix present and absent values.
 */
data class TimingTeam(
    val id: String,
    val number: String,
    val name: String,
    val category: String?,
    val position: Int?,
    val serverVirtualPosition: Int?,
    val laps: Int?,
    val gap: String?,
    val interval: String?,
    val lastLap: String?,
    val bestLap: String?,
    val averageLap: String?,
    val sectors: List<String?>,
    val changes: Int?,
    val elapsed: String?,
    val inPit: Boolean?,
    val pitEnteredAt: String?,
)
