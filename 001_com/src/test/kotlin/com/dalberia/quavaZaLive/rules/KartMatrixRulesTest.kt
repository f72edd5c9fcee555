/*
 * Checks PrepareKartMatrix's two inputs. columnSizes parses the text fields into one row count per
 * column, and eligibleTeams filters a snapshot's teams by its category.
 */
package com.dalberia.quavaZaLive.rules

import com.dalberia.quavaZaLive.modules.domain.FeedStatus
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.domain.TeamSnapshot
import com.dalberia.quavaZaLive.modules.domain.usecases.PrepareKartMatrix
import kotlin.test.assertEquals
import org.junit.Test

class KartMatrixRulesTest {
    @Test
    fun matrixSetupTakesOneToEightColumnsOfOneToFortyRowsForTeamsOfTheRaceCategory() {
        val prepare = PrepareKartMatrix()
        assertEquals(listOf(1), prepare.columnSizes("1", "1"))
        assertEquals(List(8) { 40 }, prepare.columnSizes("8", "40"))
        // Each pair breaks one rule: out of range, negative, not an integer, or blank. Every one
        // yields null rather than a clamped size.
        val refused = listOf("0" to "10", "9" to "10", "3" to "0", "3" to "41", "-2" to "5", "3.5" to "5", "4" to "")
        assertEquals(refused.map { null }, refused.map { (columns, rows) -> prepare.columnSizes(columns, rows) })

        val snapshot = RaceSnapshot("6h", "Lonato", "Rental", FeedStatus.LIVE, teams = listOf(
            TeamSnapshot("a", "1", "A", category = "rental"), TeamSnapshot("b", "2", "B", category = "PRO"), TeamSnapshot("c", "3", "C"),
        ))
        // Category matching ignores case, and a team with no category is left out.
        assertEquals(listOf("a"), prepare.eligibleTeams(snapshot).map { it.id })
    }
}
