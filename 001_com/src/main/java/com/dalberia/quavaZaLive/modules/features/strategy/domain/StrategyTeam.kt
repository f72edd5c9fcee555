/*
 * Immutable team state; all fields but id and name are nullable, so callers must handle absence.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.domain

data class StrategyTeam(
    val id: String,
    val name: String,
    val category: String?,
    val changes: Int?,
    val currentSeconds: Double?,
    val inPit: Boolean?,
    val completedLaps: Int?,
    val lastLapSeconds: Double?
)
