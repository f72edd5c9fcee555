/*
 * Runs the report and settings pages end to end. View models come from the app's page factory
 * against the race fed by RaceFixture, or from the demo race. Composables are checked with desktop
 * Compose UI tests. State is read by waiting on a view model's flows with awaitState until a
 * condition holds. Each view model is cleared at the end, and a page reopened on the same race
 * shows what the earlier one stored.
 */
package com.dalberia.quavaZaLive.jobs.race

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.runDesktopComposeUiTest
import com.dalberia.quavaZaLive.jobs.awaitState
import com.dalberia.quavaZaLive.jobs.race.RaceFixture.Companion.TEAMS
import com.dalberia.quavaZaLive.modules.domain.RaceAccess
import com.dalberia.quavaZaLive.modules.features.report.LiveReportViewModel
import com.dalberia.quavaZaLive.modules.features.report.ReportScreen
import com.dalberia.quavaZaLive.modules.features.report.ReportViewModel
import com.dalberia.quavaZaLive.modules.features.settings.SettingsViewModel
import com.dalberia.quavaZaLive.modules.features.settings.components.PitSettings
import com.dalberia.quavaZaLive.modules.features.settings.components.RaceTeamSelectorWidget
import com.dalberia.quavaZaLive.modules.presentation.viewModelForPage
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotNull
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking

/** The live and demo report, and the race settings. */
class ReportSettingsJobTest {
    @Test
    fun liveReportShowsTheServerReportInTheLatestSnapshotOrder() {
        val race = RaceFixture()
        val report = race.page<LiveReportViewModel>("REPORT")
        val loaded = awaitState(report.uiState) { it.report != null }
        assertEquals("T3 Endurance" to "Pista T3", loaded.report!!.snapshot.let { it.eventName to it.trackName })
        // The first order follows the fixture's positions 1 to 4.
        assertEquals(listOf("r-7", "r-12", "r-3", "r-21"), loaded.projection.standings.map { it.id })

        // The new feed puts r-3 first, r-7 second and r-12 third, with r-21 unchanged.
        race.feed(listOf(TEAMS[2].copy(position = 1), TEAMS[0].copy(position = 2)) + TEAMS[1].copy(position = 3) + TEAMS[3])
        // The reloaded snapshot is handed to the report before the new order is checked.
        report.updateSnapshot(race.snapshot())
        assertEquals(listOf("r-3", "r-7", "r-12", "r-21"), report.uiState.value.projection.standings.map { it.id })
        report.clear()
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun demoReportTogglesItsSectionsAndAcknowledgesThePdfRequest() = runDesktopComposeUiTest(1400, 1600) {
        // The demo race is opened with a null token and a null participation.
        val report = viewModelForPage("REPORT", null, "demo-endurance-6h", null, RaceAccess()) as ReportViewModel
        // The scrolling column lets performScrollTo reach boxes below the visible area.
        setContent { Column(Modifier.verticalScroll(rememberScrollState())) { ReportScreen(report) } }

        // The option boxes in screen order: overview, stints and pits, karts and drafting, weather, automatic export.
        fun box(index: Int) = onAllNodes(isToggleable())[index]
        // Index 3 is weather, which starts off. Index 1 is stints and pits, which starts on. Index
        // 4 is automatic export, which stays off.
        box(3).performScrollTo().assertIsOff().performClick().assertIsOn()
        box(1).performScrollTo().assertIsOn().performClick().assertIsOff()
        box(4).assertIsOff()
        onNodeWithText("Generate demo PDF").performScrollTo().performClick()
        onNodeWithText("Demo PDF request recorded: no real file was generated.").performScrollTo()
        // The view model state reflects both clicks: weather included, stints left out.
        assertEquals(true to false, report.uiState.value.let { it.includeWeather to it.includeStints })
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun teamPickerOnSettingsStartsAtTheOwnTeamAndPicksASearchedOne() {
        // The snapshot is loaded for the participation, so the picker starts on the own team.
        val race = RaceFixture().snapshot()
        val picked = mutableListOf<String>()
        runDesktopComposeUiTest(1000, 900) {
            setContent { RaceTeamSelectorWidget(race) { picked += it } }
            val field = onNode(hasSetTextAction())
            field.assertTextContains("Scuderia Rossa #7")
            // Typing "#21" filters the list, which removes non-matching teams such as number 12.
            field.performTextInput("#21")
            onNodeWithText("Blu Kart Team #12").assertDoesNotExist()
            onNodeWithText("Team Sirmione #21").performClick()
            field.assertTextContains("Team Sirmione #21")
        }
        // The callback received one pick, as the team id.
        assertEquals(listOf("r-21"), picked)
    }

    @Test
    fun pitLossAndInitialMatrixAreRestoredAtTheNextVisitAndInvalidValuesRefused() {
        val race = RaceFixture()
        // Stored values mark the end of the page's initial loads.
        runBlocking {
            // Values saved before the page opens are what it must load: a pit loss of 95 and a
            // matrix of 2 columns by 5 rows.
            race.preferences().save("pit_loss", mapOf(null to listOf("95")))
            race.preferences().save("initial_matrix", mapOf(null to listOf("2", "5")))
        }
        val settings = race.page<SettingsViewModel>("SETTINGS")
        // Waiting until the stored values are shown and loading has ended keeps the initial loads
        // from overwriting the edits below.
        awaitState(settings.uiState) { it.pitLossSeconds == "95" && it.initialColumns == "2" && !it.isLoading }

        settings.pitLossSeconds("80")
        settings.savePitLoss()
        awaitState(settings.uiState) { it.pitLossSaved }
        settings.initialColumns("4")
        settings.initialRows("12")
        settings.saveInitialMatrix()
        awaitState(settings.uiState) { it.initialMatrixSaved }
        // Refused without a save: a negative pit loss, nine columns.
        settings.pitLossSeconds("-3")
        settings.savePitLoss()
        settings.initialColumns("9")
        settings.saveInitialMatrix()
        // A refusal sets no flag to wait for, so a fixed pause is given instead. Both saved flags
        // must then read false, even though each was true after its earlier save.
        Thread.sleep(300)
        assertFalse(settings.uiState.value.pitLossSaved || settings.uiState.value.initialMatrixSaved)
        settings.clear()

        val reopened = race.page<SettingsViewModel>("SETTINGS")
        val restored = awaitState(reopened.uiState) { it.pitLossSeconds.isNotEmpty() && it.initialColumns.isNotEmpty() }
        // The pit loss returns as "80.0", and the valid 4 by 12 matrix is kept. The refused nine
        // columns were not stored.
        assertEquals(listOf("80.0", "4", "12"), listOf(restored.pitLossSeconds, restored.initialColumns, restored.initialRows))
        reopened.clear()
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun aServerMatrixPastItsSetupShowsItsColumnsAndRowsInsteadOfTheLocalEditor() {
        val race = RaceFixture()
        // Pro access is bought first, and the test requires a matrix editor with that access.
        val settings = race.page<SettingsViewModel>("SETTINGS", race.proAccess())
        val matrix = assertNotNull(settings.matrixEditor)
        // The server now holds 4 columns of 3 rows.
        val state = race.setUpMatrix(matrix, 4, 3)
        runDesktopComposeUiTest(1000, 1200) {
            // The callbacks are empty lambdas, since no edit is made on this screen.
            setContent { PitSettings(race.snapshot(), settings.uiState.value, state, matrix, {}, {}, {}, {}, {}, {}, {}) }
            onNodeWithText("Save initial matrix").assertDoesNotExist()
            onNodeWithText("4").assertExists()
            onNodeWithText("3").assertExists()
        }
        settings.clear()
    }

    @Test
    fun pitNotificationsSettingIsRestoredAndARefusalByTheSystemIsShown() {
        val race = RaceFixture()
        // Stored as "true" with title "Pit", the setting must come back enabled.
        runBlocking { race.preferences().save("notifications", mapOf(null to listOf("true", "Pit"))) }
        val settings = race.page<SettingsViewModel>("SETTINGS")
        assertTrue(awaitState(settings.notificationUiState) { !it.loading }.enabled)

        settings.setNotifications(false, "Pit")
        // Switching off is neither enabled nor failed.
        assertEquals(false to false, awaitState(settings.notificationUiState) { !it.loading }.let { it.enabled to it.failed })
        // The tests run headless: no system tray, so turning them on is refused and said so.
        settings.setNotifications(true, "Pit")
        // Turning on without a tray ends with the setting still disabled and failed set to true.
        assertEquals(false to true, awaitState(settings.notificationUiState) { !it.loading }.let { it.enabled to it.failed })
        settings.clear()

        val reopened = race.page<SettingsViewModel>("SETTINGS")
        // The refused attempt is not stored as enabled.
        assertFalse(awaitState(reopened.notificationUiState) { !it.loading }.enabled)
        reopened.clear()
    }
}
