/*
 * Immutable race snapshot: teams, timing rows, optional remaining time and selection, and a demo
 * flag.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.domain

data class StrategySnapshot(
    val remainingSeconds: Double?,
    val selectedId: String?,
    val teams: List<StrategyTeam>,
    val timing: List<TimingEntry>,
    val demo: Boolean
)
