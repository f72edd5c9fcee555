/*
 * Covers kart ratings on the KART page, the lap history with manual drafting on DRAFT, the
 * advantage text of the kart overview widget, and PDF exports on REPORT. Each test builds on a
 * RaceFixture that supplies a race, a participation and a signed-in user. Pages come from
 * race.page, and laps are pushed in with race.feed before the history is read. Version conflicts
 * are forced by writing straight into standIn.store under its lock, so a view model meets a
 * version newer than the one it holds.
 */
package com.dalberia.quavaZaLive.jobs.race

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.runDesktopComposeUiTest
import androidx.compose.ui.test.waitUntilAtLeastOneExists
import com.dalberia.quavaZaLive.contracts.ManualDraftingDto
import com.dalberia.quavaZaLive.jobs.awaitState
import com.dalberia.quavaZaLive.jobs.race.RaceFixture.Companion.TEAMS
import com.dalberia.quavaZaLive.jobs.standIn
import com.dalberia.quavaZaLive.modules.data.ApiRuntime
import com.dalberia.quavaZaLive.modules.data.KtorRaceHistoryRepository
import com.dalberia.quavaZaLive.modules.domain.KartRating
import com.dalberia.quavaZaLive.modules.features.history.HistoryUiState
import com.dalberia.quavaZaLive.modules.features.kart.LiveKartViewModel
import com.dalberia.quavaZaLive.modules.features.kart.components.LiveKartOverviewWidget
import com.dalberia.quavaZaLive.modules.features.kart.domain.KartOverviewRow
import com.dalberia.quavaZaLive.modules.features.pages.PageViewModel
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotNull
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking

/** Kart ratings, the race history with manual drafting, and the PDF exports. */
class KartHistoryJobTest {
    @Test
    fun strategistSetsAndClearsKartRatingsThatTheNextVisitReads() {
        val race = RaceFixture()
        // This page only writes; a second page built after it has been cleared shows what a later
        // visit reads back.
        val kart = race.page<LiveKartViewModel>("KART")
        awaitState(kart.physicalStatus) { !it.loading }
        // Each save is awaited until savingId is null and the statuses show it, so the next change
        // starts from a finished save.
        kart.setStatus("K24", KartRating.FAST)
        awaitState(kart.physicalStatus) { it.savingId == null && "K24" in it.statuses }
        kart.setStatus("K07", KartRating.AVOID)
        awaitState(kart.physicalStatus) { it.savingId == null && "K07" in it.statuses }
        // A null rating removes the kart's entry instead of storing a value.
        kart.setStatus("K24", null)
        val cleared = awaitState(kart.physicalStatus) { it.savingId == null && "K24" !in it.statuses }
        assertFalse(cleared.saveFailed)
        kart.clear()

        val again = race.page<LiveKartViewModel>("KART")
        // Only K07 is left, so clearing K24 reached the server, not just this view model.
        assertEquals(mapOf("K07" to KartRating.AVOID), awaitState(again.physicalStatus) { !it.loading }.statuses)
        again.clear()
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun aSuggestedKartShowsItsAdvantageWithItsOwnSign() = runDesktopComposeUiTest(1400, 1000) {
        // Only the id and the advantage vary between the two rows.
        fun row(id: String, advantage: Double) = KartOverviewRow(id, null, false, 8, null, null, null, 1, 0, emptyList(), KartRating.FAST, advantage, 8)
        // Held in Compose state, so changing the selection recomposes the widget for the other
        // kart.
        var selected by mutableStateOf("K24")
        setContent { LiveKartOverviewWidget(listOf(row("K24", 0.35), row("K07", -0.2)), emptyMap(), selected, false, null, {}, { _, _ -> }) }
        // A positive advantage is shown with a plus sign and two decimals: 0.35 becomes +0.35 s
        // per lap.
        waitUntilAtLeastOneExists(hasText("+0.35 s per lap"), 5_000)
        selected = "K07"
        // A negative one is shown with the minus sign character, not a hyphen: -0.2 becomes −0.20.
        waitUntilAtLeastOneExists(hasText("−0.20 s per lap"), 5_000)
    }

    @Test
    fun historyGroupsLapsIntoStintsAndManualDraftingMarksAreVersioned() {
        val race = RaceFixture()
        // Three feeds each add laps to every team with its own lap time; only the middle feed puts
        // r-7 in the pit.
        race.feed(TEAMS.map { it.copy(laps = it.laps!! + 1, lastLap = "01:00.000") })
        race.feed(TEAMS.map { it.copy(laps = it.laps!! + 2, lastLap = "00:59.800", inPit = it.id == "r-7") })
        race.feed(TEAMS.map { it.copy(laps = it.laps!! + 3, lastLap = "01:05.000") })
        // DRAFT builds a PageViewModel whose historyViewModel holds the history; assertNotNull
        // fails if the page has none.
        val page = race.page<PageViewModel>("DRAFT")
        val history = assertNotNull(page.historyViewModel)
        val loaded = awaitState(history.uiState) { !it.loading && it.history != null }
        // The drafting reference is r-7, the team whose laps are checked below.
        assertEquals("r-7", loaded.history?.draftingParticipantReference)
        // The pit in the middle feed splits r-7's laps into stint 0 with two laps and stint 1 with
        // one lap.
        assertEquals(listOf(0 to 2, 1 to 1), loaded.analysis.stints.filter { it.participant == "r-7" }.map { it.stint to it.laps.size })
        // Only r-7 went through the pit, so it is the only pit recorded.
        assertEquals(listOf("r-7"), loaded.history?.pits?.map { it.teamId })

        // Lap 103 of r-7 is the lap marked below; single fails if the history lacks it or repeats
        // it.
        val lap = loaded.history!!.laps.single { it.participantReference == "r-7" && it.lap == 103 }
        fun draftOf(state: HistoryUiState) = state.history?.laps?.single { it.id == lap.id }
        history.markDrafting(lap.id, true)
        // Waits until the save is done, nothing is pending and the lap reloads as marked.
        val marked = draftOf(awaitState(history.uiState) { !it.savingDraft && it.pendingDraft == null && draftOf(it)?.manualDrafting == true })
        // The first manual mark gets version 1; each later change adds one.
        assertEquals(1L, marked?.draftingVersion)
        // The analysis counts the lap as a manual, confirmed drafting lap.
        assertTrue(history.uiState.value.analysis.drafting.any { it.lap.id == lap.id && it.manual && it.confirmed })
        // false is stored as manualDrafting false and raises the version to 2.
        history.markDrafting(lap.id, false)
        assertEquals(2L, draftOf(awaitState(history.uiState) { !it.savingDraft && draftOf(it)?.manualDrafting == false })?.draftingVersion)

        // Another device marked the lap meanwhile: the stale mark is refused and the lap reloaded.
        standIn.store.locked { drafting["${race.raceId}/${race.participationId}/${lap.id}"] = ManualDraftingDto(lap.id, true, 3) }
        // This change is sent against version 2, so it is refused.
        history.markDrafting(lap.id, null)
        // After the refusal the page reloads the lap, so the wait needs both the error and version
        // 3.
        val conflict = awaitState(history.uiState) { it.draftError != null && !it.loading && draftOf(it)?.draftingVersion == 3L }
        assertEquals("CONFLICT", conflict.draftError)
        // The page now shows the other device's mark.
        assertEquals(true, draftOf(conflict)?.manualDrafting)
        page.clear()
    }

    @Test
    fun raceReportExportsAsPdfAndAutomaticReportsAreWrittenOnlyWhenTheAccessAllows() {
        val race = RaceFixture()
        // A repository built directly with the fixture user's token exports the report without
        // going through a page.
        val repository = KtorRaceHistoryRepository(ApiRuntime.client, ApiRuntime.baseUrl, race.user.accessToken, race.raceId, race.participationId)
        // Only the first four bytes, the PDF file signature, are checked.
        assertEquals("%PDF", runBlocking { repository.export(false, "en") }.copyOfRange(0, 4).decodeToString())

        // Without the automatic PDF right the page has no automatic report to switch on.
        val plainPage = race.page<PageViewModel>("REPORT")
        val plain = assertNotNull(plainPage.historyViewModel)
        // Without pro access the request to switch automatic reports on leaves them off and sets
        // exportFailed.
        plain.automatic(true, "en")
        assertTrue(awaitState(plain.uiState) { !it.automatic }.exportFailed)
        plainPage.clear()

        // race.proAccess() supplies the access that allows automatic reports.
        val proPage = race.page<PageViewModel>("REPORT", race.proAccess())
        val pro = assertNotNull(proPage.historyViewModel)
        pro.automatic(true, "en")
        // exported holds the written file's path once the automatic report is saved.
        val saved = File(assertNotNull(awaitState(pro.uiState) { it.exported != null }.exported))
        // Reports go to a fixed folder under the user's home; comparing canonical paths ignores
        // links and relative parts.
        assertEquals(File(System.getProperty("user.home"), ".kart-watcher/reports").canonicalFile, saved.parentFile.canonicalFile)
        assertEquals("%PDF", saved.readBytes().copyOfRange(0, 4).decodeToString())
        proPage.clear()
    }
}
