/*
 * Composes PageScreen for the STRATEGY page as a new team's owner and checks the gate twice. For
 * the team's own race it must show the lock message in place of the page content. After raceId is
 * switched to the demo race, the same composition must show the content, with the participation
 * and token left unchanged.
 */
package com.dalberia.quavaZaLive.jobs.account

import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.dalberia.quavaZaLive.modules.features.pages.PageScreen
import org.junit.Rule
import org.junit.Test

/** The access gate as PageScreen applies it, for a fresh team in a real race that the stand-in never marks paid. */
class PageAccessGateJobTest {
    @get:Rule
    val compose = createComposeRule()

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun theAccessGateLocksAPaidPageOfAnUnpaidRaceAndNeverGatesTheDemoRace() {
        val (owner, participationId) = newTeamInRace("lonato-6h", "lon-15")
        // Kept in Compose state so the later assignment recomposes the same PageScreen with a new
        // raceId instead of building a second screen.
        var raceId by mutableStateOf("lonato-6h")
        compose.setContent {
            PageScreen("STRATEGY", accessToken = owner.accessToken, raceId = raceId, participationId = participationId) { _, _ ->
                Text("strategy page")
            }
        }
        // The gate decision arrives asynchronously, so the test waits up to 15 seconds for the
        // lock message before checking that the content is absent.
        compose.waitUntilAtLeastOneExists(hasText("This section needs an active plan for the selected race."), 15_000)
        compose.onNodeWithText("strategy page").assertDoesNotExist()
        // participationId still belongs to the locked race, yet the demo race shows the content,
        // so the demo race is let through without a matching participation.
        raceId = "demo-endurance-6h"
        compose.waitUntilAtLeastOneExists(hasText("strategy page"), 15_000)
    }
}
