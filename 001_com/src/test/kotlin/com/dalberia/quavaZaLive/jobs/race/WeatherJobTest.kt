/*
 * Opens the weather page through viewModelForPage with a fresh sign-in token and a default
 * RaceAccess. It then runs the forecast and radar through the track start, a named search and an
 * unknown place. settled waits up to 20 seconds for status to leave IDLE and LOADING, so it
 * returns on READY, EMPTY or any other end state. The radar has its own radarStatus and is awaited
 * separately.
 */
package com.dalberia.quavaZaLive.jobs.race

import com.dalberia.quavaZaLive.jobs.awaitState
import com.dalberia.quavaZaLive.jobs.signIn
import com.dalberia.quavaZaLive.modules.domain.RaceAccess
import com.dalberia.quavaZaLive.modules.features.weather.WeatherStatus
import com.dalberia.quavaZaLive.modules.features.weather.WeatherViewModel
import com.dalberia.quavaZaLive.modules.presentation.viewModelForPage
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

/** The forecast and radar from the weather stand-in (quavaza.weather.base, set with the stand-in). */
class WeatherJobTest {
    private fun WeatherViewModel.settled() = awaitState(uiState, 20_000) { it.status !in setOf(WeatherStatus.IDLE, WeatherStatus.LOADING) }

    @Test
    fun forecastOpensOnTheRaceTrackAndFollowsASearchAndAnUnknownPlaceFindsNothing() {
        val weather = viewModelForPage("WEATHER", signIn().accessToken, "lonato-6h", null, RaceAccess()) as WeatherViewModel
        // The track's location is stored on the server; no geocoding needed.
        weather.initialize("South Garda Karting")
        val track = weather.settled()
        assertEquals(WeatherStatus.READY, track.status)
        assertEquals("Lonato del Garda" to 12, track.forecast?.let { it.place to it.hours.size })
        assertEquals(9, awaitState(weather.uiState, 20_000) { it.radarStatus == WeatherStatus.READY }.radar?.tiles?.size)

        weather.query("Siena")
        // query only sets the search text; refresh starts the lookup that settled then waits for.
        weather.refresh()
        assertEquals("Siena, Tuscany, Italy", weather.settled().forecast?.place)

        weather.query("Atlantis")
        weather.refresh()
        val unknown = weather.settled()
        assertEquals(WeatherStatus.EMPTY, unknown.status)
        assertNull(unknown.forecast ?: unknown.radar)
        weather.clear()
    }
}
