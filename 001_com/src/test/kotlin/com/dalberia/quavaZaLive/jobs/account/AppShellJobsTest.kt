/*
 * Drives AppViewModel through navigation and live race sessions against the stub server. feed
 * pushes timing for a test race, card reads that race's card from the RACES page, and awaitApp
 * waits for the app state to catch up.
 */
package com.dalberia.quavaZaLive.jobs.account

import com.dalberia.quavaZaLive.jobs.awaitState
import com.dalberia.quavaZaLive.jobs.signIn
import com.dalberia.quavaZaLive.jobs.standIn
import com.dalberia.quavaZaLive.modules.core.navigation.Section
import com.dalberia.quavaZaLive.modules.domain.DemoRace
import com.dalberia.quavaZaLive.modules.domain.RaceAccess
import com.dalberia.quavaZaLive.modules.domain.RaceCard
import com.dalberia.quavaZaLive.modules.features.races.RacesViewModel
import com.dalberia.quavaZaLive.modules.presentation.AppUiState
import com.dalberia.quavaZaLive.modules.presentation.AppViewModel
import com.dalberia.quavaZaLive.modules.presentation.createAppViewModel
import com.dalberia.quavaZaLive.modules.presentation.viewModelForPage
import kotlin.test.assertEquals
import kotlin.test.assertNull
import org.junit.After
import org.junit.Test

/**
 * The app shell: navigation and the live race session of AppViewModel. The race is one the stand-in's
 * timing input creates for this class (a copy of Lonato's field), so the seeded races keep their timing.
 */
class AppShellJobsTest {
    private val raceId = "t2-shell-race"
    /**
     * JUnit 4 builds a new instance for each test method, so every test signs in and creates its
     * own AppViewModel, and clear runs after each one.
     */
    private val user = signIn()
    private val app: AppViewModel = createAppViewModel {}.also { it.signIn(user, persist = false) }

    @After
    fun clear() = app.clear()

    /** Sends a timing update for the race, as the timing feed would. */
    private fun feed(remaining: String) {
        // Reads the seeded lonato-6h snapshot under the store's lock and copies it with new names,
        // so the test race gets a full field without changing the seeded race.
        val lonato = standIn.store.locked { races.getValue("lonato-6h").snapshot }
        standIn.feed(raceId, lonato.copy(eventName = "T2 Shell Race", trackName = "T2 Test Ring", remaining = remaining, receivedAt = null))
    }

    /** The race's card as the RACES page lists it. */
    private fun card(id: String): RaceCard {
        val races = viewModelForPage("RACES", user.accessToken, null, null, RaceAccess()) as RacesViewModel
        // Waits until the list has loaded, then requires exactly one card with that id, and clears
        // the throwaway page view model before returning.
        return awaitState(races.uiState) { !it.loading }.races.single { it.id == id }.also { races.clear() }
    }

    private fun awaitApp(predicate: (AppUiState) -> Boolean) = awaitState(app.uiState, 15_000, predicate)

    @Test
    fun openingARealRaceStartsALiveSessionWhoseUpdatesAndTeamSelectionReachTheApp() {
        // Feeding first makes the race exist before the RACES page lists it.
        feed("01:00:00")
        app.selectRace(card(raceId))
        // Selecting a real race sets the section and the active race at once, before any live
        // session arrives.
        assertEquals(Section.SETTINGS to raceId, app.uiState.value.section to app.uiState.value.activeRaceId)
        awaitApp { it.session?.snapshot?.remaining == "01:00:00" }

        feed("00:42:00")
        val live = awaitApp { it.snapshot.remaining == "00:42:00" }
        assertEquals("T2 Shell Race", live.snapshot.eventName)

        app.selectTeam("lon-12")
        assertEquals("lon-12", app.uiState.value.snapshot.selectedTeam?.id)
        feed("00:41:00")
        // The team choice survives a later timing update.
        assertEquals("lon-12", awaitApp { it.snapshot.remaining == "00:41:00" }.snapshot.selectedTeam?.id)
    }

    @Test
    fun navigationKeepsNoSessionOnTheRaceListOrTheDemoRaceAndLogoutClearsEverything() {
        feed("00:30:00")
        app.selectRace(card(raceId))
        awaitApp { it.session != null }
        app.navigate(Section.RACES)
        // Leaving for RACES drops the session straight away, while returning to TIMING opens a new
        // one.
        assertNull(app.uiState.value.session)
        app.navigate(Section.TIMING)
        assertEquals(Section.TIMING, awaitApp { it.session != null }.section)

        app.selectTeam("no-such-team")
        assertNull(app.uiState.value.selectedTeamId)
        app.selectRace(card("demo-endurance-6h"))
        Thread.sleep(300) // a late update of the closed session must not come back
        assertEquals(DemoRace.snapshot to null, app.uiState.value.snapshot to app.uiState.value.session)

        app.logout()
        assertEquals(AppUiState(), app.uiState.value)
    }
}
