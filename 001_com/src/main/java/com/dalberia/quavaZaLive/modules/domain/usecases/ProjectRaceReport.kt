/*
 * Builds a report view from a stored race report and an optional newer snapshot: each kart seen at
 * a pit with its latest time, the pits newest first with their matching team, and the teams
 * ordered by position.
 */
package com.dalberia.quavaZaLive.modules.domain.usecases

import com.dalberia.quavaZaLive.modules.domain.PitRecord
import com.dalberia.quavaZaLive.modules.domain.RaceReport
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.domain.TeamSnapshot

object ProjectRaceReport {
    @JvmStatic
    operator fun invoke(report: RaceReport?, snapshot: RaceSnapshot?): RaceReportProjection {
        // The snapshot's teams take priority over those stored in the report, and if both are null
        // the list is empty.
        val teams: List<TeamSnapshot> = snapshot?.teams ?: report?.snapshot?.teams.orEmpty()
        val pits: List<PitRecord> = report?.pits.orEmpty()
        // A kart listed both in and out of the same pit still appears once, and teams with no
        // position sort last.
        return RaceReportProjection(
            karts = pits.flatMap { listOfNotNull(it.event.physicalKartIn, it.event.physicalKartOut) }.distinct().sorted().map { id ->
                ObservedKart(id, pits.filter { it.event.physicalKartIn == id || it.event.physicalKartOut == id }.maxOfOrNull { it.event.occurredAt })
            },
            pits = pits.sortedByDescending { it.event.occurredAt }.map { pit ->
                ObservedPit(pit, teams.firstOrNull { it.id == pit.event.apexParticipantReference })
            },
            standings = teams.sortedBy { it.position ?: Int.MAX_VALUE }
        )
    }
}
