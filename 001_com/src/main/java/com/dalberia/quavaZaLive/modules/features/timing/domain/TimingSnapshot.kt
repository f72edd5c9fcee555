/*
 * Bundles team rows, an optional selected id, two flags and integer sector columns as one
 * immutable value.
 */
package com.dalberia.quavaZaLive.modules.features.timing.domain

data class TimingSnapshot(
    val teams: List<TimingTeam>,
    val selectedId: String?,
    val demo: Boolean,
    val failed: Boolean,
    val sectorColumns: List<Int>,
)
