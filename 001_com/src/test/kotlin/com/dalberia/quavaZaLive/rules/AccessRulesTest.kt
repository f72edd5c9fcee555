/*
 * Checks which protected pages each RaceAccess opens, and how BillingAccessLevel parses and ranks
 * plan names.
 */
package com.dalberia.quavaZaLive.rules

import com.dalberia.quavaZaLive.modules.domain.RaceAccess
import com.dalberia.quavaZaLive.modules.features.billing.domain.BillingAccessLevel
import kotlin.test.assertEquals
import kotlin.test.assertNull
import org.junit.Test

class AccessRulesTest {
    @Test
    fun pagesOpenByPlanPitPagesAlsoNeedAParticipationAndBillingLevelsRankInPlanOrder() {
        // With no plan nothing opens, and a paid plan opens STRATEGY, TEAMS and REPORT. Pro adds
        // DRAFT without a participation, and only pro with a participation opens the whole
        // protected list.
        fun open(access: RaceAccess, participation: String?) =
            RaceAccess.protectedPages.filter { access.allows(it, participation) }.toSet()
        assertEquals(emptySet(), open(RaceAccess(), "p1"))
        assertEquals(setOf("STRATEGY", "TEAMS", "REPORT"), open(RaceAccess(paid = true), "p1"))
        assertEquals(setOf("STRATEGY", "TEAMS", "REPORT", "DRAFT"), open(RaceAccess(paid = true, pro = true), null))
        assertEquals(RaceAccess.protectedPages, open(RaceAccess(paid = true, pro = true), "p1"))
        // Pages outside the protected list are never refused.
        assertEquals(listOf(true, true), listOf("TIMING", "SETTINGS").map { RaceAccess().allows(it, null) })
        // Billing levels match the server's name exactly and rank in plan order.
        assertEquals(BillingAccessLevel.TEAM_PLUS, BillingAccessLevel.from("TEAM_PLUS"))
        // from matches case exactly and gives null for lowercase, unknown or null names, never a
        // fallback level.
        assertEquals(listOf(null, null, null), listOf(BillingAccessLevel.from("pro"), BillingAccessLevel.from("GOLD"), BillingAccessLevel.from(null)))
        assertEquals(BillingAccessLevel.entries, BillingAccessLevel.entries.sortedBy { it.rank })
        assertEquals(0, BillingAccessLevel.FREE.rank)
        assertEquals(listOf(1, 2, 3), listOf(BillingAccessLevel.RACE, BillingAccessLevel.PRO, BillingAccessLevel.TEAM).map { it.rank })
    }
}
