/*
 * Bundles a team, its optional virtual standing and a near-maximum flag.
 */
package com.dalberia.quavaZaLive.modules.features.timing.domain

data class TimingRow(
    val team: TimingTeam,
    val virtual: VirtualStanding?,
    val nearMaximum: Boolean,
)
