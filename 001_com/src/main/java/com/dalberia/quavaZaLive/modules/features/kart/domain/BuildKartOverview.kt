/*
 * Builds one overview row per kart by joining live observations, lap history, usage analysis and
 * team snapshots. Each kart's laps are summarised into counts, formatted lap times, a trend and
 * its rating. Without history, the lap, stint and pit counts stay null rather than zero.
 */
package com.dalberia.quavaZaLive.modules.features.kart.domain

import com.dalberia.quavaZaLive.modules.domain.RaceHistory
import com.dalberia.quavaZaLive.modules.domain.TeamSnapshot
import com.dalberia.quavaZaLive.modules.domain.usecases.ObservedKart
import com.dalberia.quavaZaLive.modules.features.history.domain.HistoryAnalysis

object BuildKartOverview {
    operator fun invoke(
        observed: List<ObservedKart>,
        history: RaceHistory?,
        analysis: HistoryAnalysis?,
        teams: List<TeamSnapshot>,
    ): List<KartOverviewRow> {
        val laps = history?.laps.orEmpty()
        // Kart ids from all three sources are merged, and blank ids are dropped. A kart seen in
        // several sources yields one row. Sorting is by string order, so "10" comes before "9".
        return (observed.map { it.id } + laps.mapNotNull { it.physicalKart } + analysis?.usage.orEmpty().map { it.kart })
            .filter { it.isNotBlank() }
            .distinct()
            .sorted()
            .map { kart ->
                val kartLaps = laps.filter { it.physicalKart == kart }
                // Only clean racing laps: not the first of a stint, not in the pit, within a plausible time range
                val valid = kartLaps.filter { !it.firstObservedInStint && it.inPit == false && it.seconds in 20.0..300.0 }
                // Only open usages (until is null) count. If several are open, the greatest from
                // string wins, with null treated as empty.
                val currentUsage = analysis?.usage.orEmpty().filter { it.kart == kart && it.until == null }.maxByOrNull { it.from.orEmpty() }
                val currentLap = kartLaps.lastOrNull { it.sessionId == history?.activeSessionId && it.participantReference == currentUsage?.participant }
                val currentTeam = teams.firstOrNull { it.id == currentUsage?.participant }
                // The kart is on track only if the current participant has a lap in the active
                // session and their team is known and not in the pit. A null inPit also yields
                // false.
                val onTrack = currentLap != null && currentTeam?.inPit == false
                val team = if (onTrack) currentTeam.name else null
                val rating = analysis?.karts?.firstOrNull { it.kart == kart }
                KartOverviewRow(
                    id = kart, team = team, onTrack = onTrack,
                    laps = history?.let { kartLaps.size },
                    lastLap = kartLaps.lastOrNull()?.seconds?.let { s -> formatLap(s) },
                    average = valid.takeIf { it.isNotEmpty() }?.map { it.seconds }?.average()?.let { formatLap(it) },
                    best = valid.minOfOrNull { it.seconds }?.let { formatLap(it) },
                    // A stint is identified by session, participant and stint number
                    stints = history?.let { kartLaps.mapNotNull { lap -> lap.stint?.let { Triple(lap.sessionId, lap.participantReference, it) } }.distinct().size },
                    pits = history?.pits?.count { it.event.physicalKartIn == kart || it.event.physicalKartOut == kart },
                    trend = valid.takeLast(20).map { it.seconds },
                    suggestion = rating?.suggestion, advantage = rating?.advantage, samples = rating?.samples,
                )
            }
    }
}
