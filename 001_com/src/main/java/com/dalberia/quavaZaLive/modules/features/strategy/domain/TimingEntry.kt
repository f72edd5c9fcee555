/*
 * Immutable timing row; gap and interval stay strings, while position and lap times are nullable.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.domain

data class TimingEntry(
    val id: String,
    val name: String,
    val position: Int?,
    val gap: String?,
    val interval: String?,
    val lastLapSeconds: Double?,
    val bestLapSeconds: Double?,
)
