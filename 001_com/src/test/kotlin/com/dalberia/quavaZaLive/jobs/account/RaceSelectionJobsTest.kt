/*
 * Drives RacesViewModel instances from viewModelForPage to check the race list. Search, sort and
 * filter are tested, along with the order of recently opened races and the missing-race report,
 * with AppViewModel standing in where App would take the chosen race. Each test builds fresh view
 * models, waits on their StateFlows with awaitState, and clears every view model it made. List
 * assertions look only at the seeded races, because races added by other tests show up in the same
 * list.
 */
package com.dalberia.quavaZaLive.jobs.account

import com.dalberia.quavaZaLive.jobs.awaitState
import com.dalberia.quavaZaLive.jobs.signIn
import com.dalberia.quavaZaLive.modules.core.navigation.Section
import com.dalberia.quavaZaLive.modules.domain.RaceAccess
import com.dalberia.quavaZaLive.modules.features.races.RacesUiState
import com.dalberia.quavaZaLive.modules.features.races.RacesViewModel
import com.dalberia.quavaZaLive.modules.features.races.domain.RaceListFilter
import com.dalberia.quavaZaLive.modules.features.races.domain.RaceListSort
import com.dalberia.quavaZaLive.modules.presentation.createAppViewModel
import com.dalberia.quavaZaLive.modules.presentation.viewModelForPage
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue
import org.junit.Test

/** The RACES page's jobs, joined to AppViewModel as App joins them. */
class RaceSelectionJobsTest {
    /**
     * Race ids every check expects to find; shown() narrows the list to these, so order assertions
     * ignore races created by other tests.
     */
    private val seeded = listOf("lonato-6h", "franciacorta-24h", "demo-endurance-6h")
    /**
     * One signed-in user per test instance; its token is racesPage's default.
     */
    private val user = signIn()

    /**
     * No race, no participation and a default RaceAccess: the page as it opens before any race is
     * chosen; the cast fails if the factory builds another type for RACES.
     */
    private fun racesPage(token: String? = user.accessToken) =
        viewModelForPage("RACES", token, null, null, RaceAccess()) as RacesViewModel

    /**
     * Blocks until loading is false, so callers read the list only after the fetch has ended,
     * whether it succeeded or failed.
     */
    private fun RacesViewModel.loaded(): RacesUiState = awaitState(uiState) { !it.loading }

    /** The seeded races in the order the list shows them (other tests may add races of their own). */
    private fun RacesViewModel.shown() = uiState.value.visibleRaces.map { it.id }.filter { it in seeded }

    @Test
    fun theRaceListLoadsAndSearchFilterAndSortChangeWhatItShows() {
        val races = racesPage()
        assertNull(races.loaded().errorCode)
        assertTrue(races.uiState.value.races.map { it.id }.containsAll(seeded))

        // Search ignores case: the upper-case query still finds the one Franciacorta race.
        races.updateSearch("FRANCIACORTA")
        assertEquals(listOf("franciacorta-24h"), races.shown())
        // This query matches all three seeded races, so the sort steps below are checked on the
        // full set.
        races.updateSearch("kart")
        races.updateSort(RaceListSort.NAME_ASC)
        assertEquals(listOf("franciacorta-24h", "demo-endurance-6h", "lonato-6h"), races.shown())
        races.updateSort(RaceListSort.NAME_DESC)
        assertEquals(listOf("lonato-6h", "demo-endurance-6h", "franciacorta-24h"), races.shown())
        // None of the seeded races counts as concluded, so this filter empties the shown list.
        races.updateFilter(RaceListFilter.CONCLUDED)
        assertEquals(emptyList(), races.shown())
        races.clear()
    }

    @Test
    fun openingARaceRecordsItAmongRecentRacesAndTakesTheAppIntoIt() {
        // The empty lambda is App's hook; this view model only needs the signed-in user so
        // selectRace runs for the same account as the races page.
        val app = createAppViewModel {}
        app.signIn(user, persist = false)
        fun open(id: String) {
            val races = racesPage()
            // openRace gets app::selectRace as its callback, the link App makes; single fails if
            // the loaded list lacks the id or holds it twice.
            races.openRace(races.loaded().races.single { it.id == id }, app::selectRace)
            // selectRace completes asynchronously, so the check waits for activeRaceId to change,
            // then expects the app to land on SETTINGS.
            val state = awaitState(app.uiState) { it.activeRaceId == id }
            assertEquals(Section.SETTINGS, state.section)
            races.clear()
        }
        open("franciacorta-24h")
        // Opening the race also selects the user's participation in it, which the app state now
        // carries.
        assertEquals("p-rossa-fc", app.uiState.value.participationId)
        // A fresh list (as at the next start) puts the last opened of two races that are not live first.
        fun recentOrder() = racesPage().run { loaded(); shown().filter { it != "lonato-6h" }.also { clear() } }
        // Each call builds, loads and clears its own RacesViewModel, so the order comes from a
        // fresh load. The live race is filtered out because only the two others are compared.
        assertEquals(listOf("franciacorta-24h", "demo-endurance-6h"), recentOrder())
        open("demo-endurance-6h")
        // After the demo race is opened, the two swap places, so the order follows the latest
        // opening rather than a fixed rank.
        assertEquals(listOf("demo-endurance-6h", "franciacorta-24h"), recentOrder())
        app.clear()
    }

    @Test
    fun aReportedMissingRaceIsConnectedAndOpened() {
        val app = createAppViewModel {}
        app.signIn(user, persist = false)
        // Waits for the first load so the report starts from a settled list.
        val races = racesPage().apply { loaded() }
        races.openReport()
        // The surrounding spaces are part of the input; the receipt below shows the padded address
        // is still accepted.
        races.updateReportUrl(" https://timing.example.org/live/42 ")
        races.submitReport()
        val receipt = awaitState(races.reportState) { !it.submitting }.receiptId
        // The report's error is the assertion message, so a refused submission names its code.
        assertTrue(receipt != null, races.reportState.value.error)
        // connectReport hands the reported race to the same selectRace callback that openRace
        // uses.
        races.connectReport(app::selectRace)
        // The new race id isn't known in advance, so the wait matches on its prefix.
        val opened = awaitState(app.uiState) { it.activeRaceId.startsWith("apex-") }
        assertEquals("timing.example.org", opened.snapshot.trackName)
        // Connecting also adds the race to this page's own list and hides the report form.
        assertTrue(races.uiState.value.races.any { it.id == opened.activeRaceId })
        assertEquals(false, races.reportState.value.visible)
        races.clear()
        app.clear()
    }

    @Test
    fun listFailuresAndUnusableReportsShowTheirCodes() {
        // With this token the list request fails, and the page keeps SERVER_UNAVAILABLE as its
        // error code once loading ends.
        val expired = racesPage(token = "stub-expired")
        assertEquals("SERVER_UNAVAILABLE", expired.loaded().errorCode)

        val races = racesPage().apply { loaded() }
        races.openReport()
        // A blank entry and text that is not an address both end with INVALID_REQUEST and no
        // receipt; the url is the assertion message, so a failure names its case.
        for ((url, code) in listOf("   " to "INVALID_REQUEST", "timing page 42" to "INVALID_REQUEST")) {
            races.updateReportUrl(url)
            races.submitReport()
            val state = awaitState(races.reportState) { !it.submitting }
            assertEquals(code to null, state.error to state.receiptId, url)
        }
        // The failed page is cleared too, so neither view model keeps running after the test.
        listOf(expired, races).forEach { it.clear() }
    }
}
