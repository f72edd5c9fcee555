/*
 * Checks the BILLING page view model against a fresh team registered in a real race: the plan it
 * shows, a checkout order and its payment check, and the cases where nothing can be sold. Each
 * test builds the page through viewModelForPage, waits with settled until access and availability
 * have loaded and nothing is busy, and clears the page at the end.
 */
package com.dalberia.quavaZaLive.jobs.account

import com.dalberia.quavaZaLive.jobs.awaitState
import com.dalberia.quavaZaLive.modules.domain.RaceAccess
import com.dalberia.quavaZaLive.modules.features.billing.BillingUiState
import com.dalberia.quavaZaLive.modules.features.billing.BillingViewModel
import com.dalberia.quavaZaLive.modules.presentation.viewModelForPage
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import org.junit.Test

/** BILLING and the page access gate for a fresh team in a real race, which the stand-in never marks paid. */
class BillingJobsTest {
    private fun billing(token: String, raceId: String, participationId: String?) =
        viewModelForPage("BILLING", token, raceId, participationId, RaceAccess()) as BillingViewModel

    /**
     * All four conditions must hold, because waiting on access alone could read the state before
     * availability has loaded or a busy step has finished.
     */
    private fun BillingViewModel.settled(): BillingUiState =
        awaitState(uiState) { it.access != null && !it.accessLoading && !it.busy && it.teamPlusAvailabilityLoaded }

    @Test
    fun theCurrentPlanComesFromTheRaceAccess() {
        // Each test registers its team under its own participant row.
        val (owner, participationId) = newTeamInRace("lonato-6h", "lon-3")
        val page = billing(owner.accessToken, "lonato-6h", participationId)
        val state = page.settled()
        assertEquals(RaceAccess(paid = false, pro = false, level = "FREE"), state.access)
        assertFalse(state.accessError)
        assertTrue(state.available && state.teamPlusAvailable)
        page.clear()
    }

    @Test
    fun checkoutCreatesAPendingStripeOrderThatStaysUnpaidWhenChecked() {
        val (owner, participationId) = newTeamInRace("lonato-6h", "lon-9")
        val page = billing(owner.accessToken, "lonato-6h", participationId)
        page.settled()
        page.choosePaymentPlan("pro_race")
        page.startPayment()
        val order = page.settled().order!!
        // The order URL must point at Stripe's checkout host, and the new order is not yet
        // granted.
        assertTrue(order.url!!.startsWith("https://checkout.stripe.com/"), order.url)
        assertEquals(Triple("pro_race", "6 Ore di Lonato", false), Triple(order.plan, order.eventName, order.granted))
        assertTrue(page.uiState.value.pending)

        page.checkPayment()
        val checked = awaitState(page.uiState) { !it.busy && !it.accessLoading && it.access != null }
        // Checking an unpaid order keeps the same order, leaves the level at FREE and raises no
        // error.
        assertEquals(order, checked.order)
        assertEquals("FREE", checked.access?.level)
        assertFalse(checked.error)
        page.clear()
    }

    @Test
    fun billingSellsNothingWithoutARealRaceAndParticipationAndKeepsAStartedPlan() {
        val (owner, participationId) = newTeamInRace("franciacorta-24h", "fc-27")
        // A demo race with a participation id and a real race without one both leave billing
        // unavailable, so startPayment creates no order in either case.
        for ((raceId, participation) in listOf("demo-endurance-6h" to participationId, "franciacorta-24h" to null)) {
            val page = billing(owner.accessToken, raceId, participation)
            awaitState(page.uiState) { it.teamPlusAvailabilityLoaded }
            page.startPayment()
            val state = page.uiState.value
            assertEquals(Triple(false, false, null), Triple(state.available, state.busy, state.order), raceId)
            page.clear()
        }

        val page = billing(owner.accessToken, "franciacorta-24h", participationId)
        page.settled()
        page.choosePaymentPlan("lifetime")
        // "lifetime" is not accepted, so the plan stays "race".
        assertEquals("race", page.uiState.value.plan)
        page.startPayment()
        assertEquals("race", page.settled().order?.plan)
        page.choosePaymentPlan("pro_monthly")
        // Once an order has started, choosing another plan leaves the plan at "race".
        assertEquals("race", page.uiState.value.plan)
        page.orderReference("   ")
        page.loadOrder()
        // A blank order reference makes loadOrder return without the page turning busy.
        assertFalse(page.uiState.value.busy)
        page.clear()
    }
}
