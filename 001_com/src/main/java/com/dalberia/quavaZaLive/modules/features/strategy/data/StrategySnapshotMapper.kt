/*
 * Turns a race snapshot into the strategy view's snapshot. It merges the selected team into the
 * team list and works out the remaining race seconds. Each merged team is then mapped twice, once
 * as strategy data and once as a timing row. `now` is used only to get the displayed clock.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.data

import com.dalberia.quavaZaLive.modules.domain.FeedStatus
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.domain.RaceStatus
import com.dalberia.quavaZaLive.modules.domain.timing.RaceTime
import com.dalberia.quavaZaLive.modules.features.strategy.domain.StrategySnapshot
import com.dalberia.quavaZaLive.modules.features.strategy.domain.StrategyTeam
import com.dalberia.quavaZaLive.modules.features.strategy.domain.TimingEntry
import com.dalberia.quavaZaLive.modules.presentation.displayRaceClock
import kotlin.time.Instant

fun RaceSnapshot.toStrategySnapshot(now: Instant): StrategySnapshot {
    val selectedId = selectedTeam?.id
    // Adds the selected team even if it is missing from teams; distinctBy keeps the first match by
    // id, so the entry already in teams wins.
    val allTeams = (teams + listOfNotNull(selectedTeam)).distinctBy { it.id }

    val displayedClock = displayRaceClock(this, now)
    // Non-text clocks are read straight as seconds; a text clock gets an estimate only while the
    // feed is live and the race active.
    val remainingSeconds = if (clockMode != "text") {
        RaceTime.seconds(displayedClock)
    } else if (status == FeedStatus.LIVE && raceStatus == RaceStatus.ACTIVE) {
        // Lap-count clock: estimate the remaining time from the median lap of the top ten teams.
        val laps = Regex(
            "^Giro\\s+(\\d+)\\s*/\\s*(\\d+)$",
            RegexOption.IGNORE_CASE
        ).matchEntire(displayedClock.orEmpty().trim())
        val current = laps?.groupValues?.get(1)?.toIntOrNull()
        val total = laps?.groupValues?.get(2)?.toIntOrNull()
        // Example: "Giro 12/40" gives 28 laps to go. Up to ten teams are taken by position, with
        // unknown positions last. Each gives its last lap, or else its best lap, kept only within
        // 10–300 s. The median of [60, 62, 64, 70] is (62+64)/2 = 63, so the estimate is 28 × 63 =
        // 1764 s. With no usable laps the result is null.
        when {
            // An unparsed clock, a total of zero or less, or a current lap past the total gives no
            // estimate.
            current == null || total == null || total <= 0 || current > total -> null
            current == total -> 0.0
            else -> allTeams
                .sortedBy { it.position ?: Int.MAX_VALUE }
                .take(10)
                .mapNotNull { RaceTime.seconds(it.lastLap) ?: RaceTime.seconds(it.bestLap) }
                .filter { it.isFinite() && it in 10.0..300.0 }
                .sorted()
                .takeIf { it.isNotEmpty() }
                ?.let { seconds ->
                    val median = (seconds[(seconds.lastIndex) / 2] + seconds[seconds.size / 2]) / 2
                    (total - current) * median
                }
        }
    } else {
        // A text clock outside a live, active race has no estimate.
        null
    }

    // Both lists show names as "#kart name"; a negative pit count becomes null.
    return StrategySnapshot(
        remainingSeconds = remainingSeconds,
        selectedId = selectedId,
        teams = allTeams.map { t ->
            StrategyTeam(
                id = t.id,
                name = "#${t.kartNumber} ${t.name}",
                category = t.category,
                changes = t.pitCount?.takeIf { it >= 0 },
                currentSeconds = RaceTime.seconds(t.stintElapsed),
                inPit = t.inPit,
                completedLaps = t.laps,
                lastLapSeconds = RaceTime.seconds(t.lastLap)
            )
        },
        timing = allTeams.map { t ->
            TimingEntry(
                id = t.id,
                name = "#${t.kartNumber} ${t.name}",
                position = t.position,
                gap = t.leaderGap,
                interval = t.previousGap,
                lastLapSeconds = RaceTime.seconds(t.lastLap),
                bestLapSeconds = RaceTime.seconds(t.bestLap)
            )
        },
        demo = isDemo
    )
}
