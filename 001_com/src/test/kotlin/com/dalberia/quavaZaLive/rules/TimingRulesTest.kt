/*
 * Checks BuildTimingRows on three teams under one rule set. It covers the virtual order once owed
 * pit stops are added, a server-given virtual position overriding it, positions kept through
 * category and text filters, and the near-maximum flag.
 */
package com.dalberia.quavaZaLive.rules

import com.dalberia.quavaZaLive.modules.features.timing.domain.BuildTimingRows
import com.dalberia.quavaZaLive.modules.features.timing.domain.TimingRules
import com.dalberia.quavaZaLive.modules.features.timing.domain.TimingTeam
import com.dalberia.quavaZaLive.modules.features.timing.domain.VirtualStanding
import kotlin.test.assertEquals
import org.junit.Test

class TimingRulesTest {
    /**
     * Builds a TimingTeam from only the fields the assertions vary; the name is the id with a
     * capital first letter, and every other argument is fixed.
     */
    private fun team(id: String, number: String, category: String, position: Int, gap: String?, changes: Int, inPit: Boolean, elapsed: String) =
        TimingTeam(id, number, id.replaceFirstChar { it.uppercase() }, category, position, null, 40, gap, null, "1:00.0", "59.5", null,
            emptyList(), changes, elapsed, inPit, null)

    @Test
    fun virtualStandingsAddTheStopsStillOwedAndSurviveTheSearchAndCategoryFilter() {
        val build = BuildTimingRows()
        // Two stops of 30 s each are due; a team in the pit now owes that stop too.
        val rules = mapOf<String?, TimingRules>(null to TimingRules(changes = 2, pitSeconds = 30.0, maximumSeconds = 3000.0))
        val teams = listOf(
            team("alpha", "7", "PRO", 1, null, changes = 0, inPit = false, elapsed = "45:00"),
            team("bravo", "12", "PRO", 2, "40.0", changes = 2, inPit = false, elapsed = "10:00"),
            team("charlie", "3", "AM", 3, "+50.0", changes = 1, inPit = true, elapsed = "49:00"),
        )
        fun rows(virtual: Boolean = true, query: String = "", category: String? = null, input: List<TimingTeam> = teams, maximum: Map<String, Double?> = emptyMap()) =
            build(input, rules, virtual, query, category, maximum)
        fun ids(virtual: Boolean = true, query: String = "", category: String? = null, input: List<TimingTeam> = teams) =
            rows(virtual, query, category, input).map { it.team.id }

        // alpha 0 + 60, bravo 40 + 0, charlie 50 + 60.
        assertEquals(listOf("bravo", "alpha", "charlie"), ids())
        // Alpha carries 60 s against bravo's 40 s, so alpha is second with a 20.0 s gap to the
        // virtual leader.
        assertEquals(VirtualStanding(2, 20.0, false), rows().first { it.team.id == "alpha" }.virtual)
        assertEquals(listOf("alpha", "bravo", "charlie"), ids(virtual = false))
        // The server's virtual position wins over the computed one.
        assertEquals(listOf("alpha", "bravo", "charlie"), ids(input = teams.map { if (it.id == "bravo") it.copy(serverVirtualPosition = 3) else it }))
        // Filters keep the positions computed over the whole field; "#12" finds kart 12.
        assertEquals(VirtualStanding(3, 70.0, false), rows(category = "AM").single().virtual)
        assertEquals(listOf("bravo"), ids(query = " #12"))
        assertEquals(listOf("alpha"), ids(query = "ALP"))
        // On track within five minutes of the maximum; a category maximum replaces the rule's.
        assertEquals(listOf(true, false, false), rows(virtual = false).map { it.nearMaximum })
        // A 4000 s PRO maximum leaves alpha 1300 s short, so the flag clears.
        assertEquals(false, rows(virtual = false, maximum = mapOf("PRO" to 4000.0)).first().nearMaximum)
    }
}
