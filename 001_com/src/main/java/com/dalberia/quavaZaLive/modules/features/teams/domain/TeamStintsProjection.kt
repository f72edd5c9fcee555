/*
 * Bundles observed laps, stint summaries and drafting estimates. Every list defaults to empty, so
 * an instance can be built before any data exists.
 */
package com.dalberia.quavaZaLive.modules.features.teams.domain

import com.dalberia.quavaZaLive.modules.domain.ObservedLap
import com.dalberia.quavaZaLive.modules.features.history.domain.DraftEstimate
import com.dalberia.quavaZaLive.modules.features.history.domain.StintSummary

data class TeamStintsProjection(
    val laps: List<ObservedLap> = emptyList(),
    val stints: List<StintSummary> = emptyList(),
    val drafting: List<DraftEstimate> = emptyList(),
)
