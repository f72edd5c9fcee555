/*
 * Turns timing teams into display rows. Virtual standings are computed over the whole field before
 * filtering, then each row is flagged, filtered by category and search text, and sorted.
 */
package com.dalberia.quavaZaLive.modules.features.timing.domain

import com.dalberia.quavaZaLive.modules.domain.timing.RaceTime

class BuildTimingRows(
    private val calculateStandings: CalculateVirtualStandings = CalculateVirtualStandings(),
) {
    operator fun invoke(
        teams: List<TimingTeam>,
        rules: Map<String?, TimingRules>,
        virtual: Boolean,
        query: String,
        category: String?,
        maximumByCategory: Map<String, Double?>,
    ): List<TimingRow> {
        val standings = calculateStandings(teams, rules)
        // A per-category maximum wins, and when it is absent or null the category's rules, or else
        // the null-keyed default rules, supply it. With a 2700 s maximum, a 2430 s stint is
        // flagged because the threshold is 2400.
        return teams.map { team ->
            val limit = maximumByCategory[team.category]
                ?: (rules[team.category] ?: rules[null])?.maximumSeconds
            val elapsed = RaceTime.seconds(team.elapsed)
            TimingRow(
                team = team,
                virtual = standings[team.id],
                // Flags teams on track within five minutes of the stint maximum
                nearMaximum = team.inPit == false && limit != null && elapsed != null && elapsed >= (limit - 300.0).coerceAtLeast(0.0),
            )
        }.filter { row ->
            (category == null || row.team.category == category) &&
                (query.isBlank() || row.team.name.contains(query.trim(), true) || row.team.number.contains(query.trim().removePrefix("#"), true))
        }.sortedWith(
            compareBy<TimingRow> {
                // Virtual mode prefers the server's position and falls back to the computed one.
                // Ties go to official position, then id.
                if (virtual) it.team.serverVirtualPosition ?: it.virtual?.position ?: Int.MAX_VALUE
                else it.team.position ?: Int.MAX_VALUE
            }
                .thenBy { it.team.position ?: Int.MAX_VALUE }
                .thenBy { it.team.id },
        )
    }
}
