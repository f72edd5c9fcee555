/*
 * Ranks teams by a pit-adjusted virtual gap. Teams are taken in feed position order, and a median
 * lap turns lapped gaps into seconds. Each gap is parsed or chained from the team ahead through
 * currentLap, currentSeconds and previousGap. Stops still owed under the category rule are added,
 * and the result is re-sorted against the new leader.
 */
package com.dalberia.quavaZaLive.modules.features.timing.domain

import com.dalberia.quavaZaLive.modules.domain.timing.RaceTime

class CalculateVirtualStandings {
    operator fun invoke(
        teams: List<TimingTeam>,
        rules: Map<String?, TimingRules>,
    ): Map<String, VirtualStanding> {
        val ordered = teams.sortedBy { it.position ?: Int.MAX_VALUE }
        val lapTimes = laps(ordered, best = false).ifEmpty { laps(ordered, best = true) }
        // Middle element for an odd count, mean of the two middle ones for an even count: with
        // laps 80, 82, 90, 95 the indices are 1 and 2, giving 86.0.
        val medianLap = if (lapTimes.isEmpty()) null else (lapTimes[(lapTimes.lastIndex) / 2] + lapTimes[lapTimes.size / 2]) / 2
        // The 0.0 fallback only ever multiplies a lap count of zero, because lapped gaps require
        // medianLap.
        val averageLap = medianLap ?: 0.0

        var currentLap = 0
        var currentSeconds: Double? = null
        var previousGap: String? = null
        val scored =
            ordered
                .mapNotNull { team ->
                    var estimated = false
                    // A plain time inherits the lap count of the team ahead: after "2 laps",
                    // "+15.0" reads as 2 laps plus 15 s.
                    val parsedGap = parseGap(team.gap, currentLap)
                    val gap =
                        when {
                            parsedGap != null -> {
                                currentLap = parsedGap.first
                                estimated = currentLap > 0
                                if (currentLap == 0 || medianLap != null) {
                                    // Teams showing the same lapped gap can't be told apart by it,
                                    // so the interval to the team ahead is added to that team's
                                    // seconds.
                                    if (currentLap > 0 && team.gap?.trim() == previousGap && currentSeconds != null) {
                                        val interval = parseGap(team.interval, 0)
                                        interval
                                            ?.let { currentSeconds!! + it.first * averageLap + it.second }
                                            ?: (currentLap * averageLap + parsedGap.second)
                                    } else {
                                        currentLap * averageLap + parsedGap.second
                                    }
                                } else {
                                    null
                                }
                            }
                            team.position == 1 -> 0.0
                            currentSeconds != null -> {
                                val interval = parseGap(team.interval, 0)
                                if (interval == null) {
                                    null
                                } else {
                                    estimated = true
                                    if (interval.first == 0 || medianLap != null) {
                                        currentSeconds + interval.first * averageLap + interval.second
                                    } else {
                                        null
                                    }
                                }
                            }
                            else -> null
                        }
                    // A null here stops the next team from chaining its interval.
                    currentSeconds = gap
                    previousGap = team.gap?.trim()
                    val rule = rules[team.category] ?: rules[null]
                    // Teams with no usable rule, change count, pit flag or gap are left out of the
                    // standings.
                    if (
                        rule == null ||
                        rule.changes < 0 ||
                        !rule.pitSeconds.isFinite() ||
                        rule.pitSeconds < 0 ||
                        team.changes == null ||
                        team.changes < 0 ||
                        team.inPit == null ||
                        gap == null
                    ) {
                        return@mapNotNull null
                    }
                    // Example: rule 3 changes, team done 1 and in pit: 2 + 1 = 3 stops, at 60 s
                    // each adds 180 s.
                    val expectedPits = (rule.changes - team.changes).coerceAtLeast(0) + if (team.inPit) 1 else 0
                    Triple(team.id, gap + expectedPits * rule.pitSeconds, estimated)
                }.sortedBy { it.second }

        val leader = scored.firstOrNull()?.second ?: return emptyMap()
        // Positions are 1-based and gaps are measured from the lowest score; if two teams share an
        // id, toMap keeps the later one.
        return scored.mapIndexed { index, (id, seconds, estimated) ->
            id to VirtualStanding(index + 1, seconds - leader, estimated)
        }.toMap()
    }

    private fun parseGap(raw: String?, inheritedLaps: Int): Pair<Int, Double>? {
        val value = raw?.trim()?.lowercase()?.replace(',', '.') ?: return null
        // A lap-counter text such as "lap 12" is read as no gap.
        if (value.matches(Regex("^(?:giro|lap|tour|round|runde)\\s+\\d+$"))) return 0 to 0.0
        // Lap-down texts like "+2 laps" give that lap count with zero seconds; a count too large
        // for Int yields null.
        Regex("^\\+?\\s*(\\d+)\\s*(?:giro|giri|lap|laps|tours?|rounds?|runden?)$")
            .matchEntire(value)
            ?.let { match -> return match.groupValues[1].toIntOrNull()?.let { it to 0.0 } }
        return RaceTime.seconds(value.removePrefix("+").trim())?.let { inheritedLaps to it }
    }

    /**
     * Only times from 10 to 300 s are kept, sorted so the median can be indexed.
     */
    private fun laps(ordered: List<TimingTeam>, best: Boolean): List<Double> =
        ordered.mapNotNull { RaceTime.seconds(if (best) it.bestLap else it.lastLap) }.filter { it in 10.0..300.0 }.sorted()
}
