/*
 * Holds the kart, pit and standings lists built by ProjectRaceReport, each empty by default.
 */
package com.dalberia.quavaZaLive.modules.domain.usecases

import com.dalberia.quavaZaLive.modules.domain.TeamSnapshot

data class RaceReportProjection(
    val karts: List<ObservedKart> = emptyList(),
    val pits: List<ObservedPit> = emptyList(),
    val standings: List<TeamSnapshot> = emptyList()
)
