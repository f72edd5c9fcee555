/*
 * Converts a RaceSnapshot into the TimingSnapshot used by the timing feature, copying each team
 * field by field under that feature's own names.
 */
package com.dalberia.quavaZaLive.modules.features.timing.data

import com.dalberia.quavaZaLive.modules.domain.FeedStatus
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.features.timing.domain.TimingSnapshot
import com.dalberia.quavaZaLive.modules.features.timing.domain.TimingTeam

/**
 * Sectors always become a three-item list in sector1, sector2, sector3 order, pitCount is carried
 * as changes and stintElapsed as elapsed. Only a DISCONNECTED status sets failed, so DEMO or any
 * other status gives false, and having no selected team gives a null selectedId.
 */
fun RaceSnapshot.toTimingSnapshot(): TimingSnapshot = TimingSnapshot(
    teams = teams.map { team ->
        TimingTeam(
            id = team.id,
            number = team.kartNumber,
            name = team.name,
            category = team.category,
            position = team.position,
            serverVirtualPosition = team.virtualPosition,
            laps = team.laps,
            gap = team.leaderGap,
            interval = team.previousGap,
            lastLap = team.lastLap,
            bestLap = team.bestLap,
            averageLap = team.averageLap,
            sectors = listOf(team.sector1, team.sector2, team.sector3),
            changes = team.pitCount,
            elapsed = team.stintElapsed,
            inPit = team.inPit,
            pitEnteredAt = team.pitEnteredAt,
        )
    },
    selectedId = selectedTeam?.id,
    demo = isDemo,
    failed = status == FeedStatus.DISCONNECTED,
    sectorColumns = sectorColumns,
)
