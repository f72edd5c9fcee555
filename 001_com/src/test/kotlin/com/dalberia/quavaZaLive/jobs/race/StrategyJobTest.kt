/*
 * Runs the strategy page end to end on races fed by RaceFixture. It covers stint advice for the
 * own team, kart choice in the pit lane from matrix and kart ratings, the server analysis quota,
 * and category rules edited on settings. The strategy helper opens the page, waits for its stored
 * preferences and then hands it the current snapshot, so every check sees both. Tests that change
 * shared counters on standIn put them back in a finally block.
 */
package com.dalberia.quavaZaLive.jobs.race

import com.dalberia.quavaZaLive.jobs.awaitState
import com.dalberia.quavaZaLive.jobs.standIn
import com.dalberia.quavaZaLive.modules.domain.KartRating
import com.dalberia.quavaZaLive.modules.domain.RaceAccess
import com.dalberia.quavaZaLive.modules.features.kart.LiveKartViewModel
import com.dalberia.quavaZaLive.modules.features.pit.LivePitViewModel
import com.dalberia.quavaZaLive.modules.features.settings.SettingsViewModel
import com.dalberia.quavaZaLive.modules.features.strategy.StrategyConfiguration
import com.dalberia.quavaZaLive.modules.features.strategy.StrategyStatus
import com.dalberia.quavaZaLive.modules.features.strategy.StrategyViewModel
import com.dalberia.quavaZaLive.modules.features.strategy.data.toStrategySnapshot
import com.dalberia.quavaZaLive.modules.features.strategy.domain.CategoryRule
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlin.time.Clock
import kotlinx.coroutines.runBlocking

/** Stint advice, its configuration, the server analysis and the category rules editor. */
class StrategyJobTest {
    /**
     * The snapshot is given only after preferencesReady, so it is applied on top of any stored
     * configuration.
     */
    private fun RaceFixture.strategy(access: RaceAccess = RaceAccess()) =
        page<StrategyViewModel>("STRATEGY", access).also { strategy ->
            awaitState(strategy.uiState) { it.preferencesReady }
            strategy.updateSnapshot(snapshot().toStrategySnapshot(Clock.System.now()))
        }

    @Test
    fun stintAdviceIsForTheOwnTeamAndItsConfigurationIsKeptPerRace() {
        val race = RaceFixture()
        val strategy = race.strategy()
        // Without a configuration no advice can be made.
        assertEquals(StrategyStatus.CONFIGURATION_REQUIRED, strategy.uiState.value.status)

        // 3 changes, stints of 10 to 40 min, 60 s in the pit lane; the own team has made 1 change.
        strategy.configure(StrategyConfiguration("3", "10", "40", "60"))
        val advised = awaitState(strategy.uiState) { it.preferencesSaved }
        assertEquals(StrategyStatus.READY, advised.status)
        assertEquals("r-7", advised.team?.id)
        // Three allowed changes minus the one pit already made leaves 2.
        assertEquals(2, advised.advice?.remainingChanges)
        // A stop now (60 s) drops the leader behind Blu Kart Team (4.5 s back).
        assertEquals(2, advised.rejoin?.position)
        strategy.clear()

        val again = race.strategy()
        // The reopened page restores this race's configuration and is ready at once.
        assertEquals(StrategyConfiguration("3", "10", "40", "60"), again.uiState.value.configuration)
        assertEquals(StrategyStatus.READY, again.uiState.value.status)
        again.clear()
    }

    @Test
    fun pitLaneKartsAreAssessedFromTheKartMatrixAndTheKartRatings() {
        val race = RaceFixture()
        // Pro access is bought once and reused for the pit and strategy pages.
        val access = race.proAccess()
        val pit = race.page<LivePitViewModel>("PIT", access)
        val matrix = assertNotNull(pit.matrixViewModel)
        race.setUpMatrix(matrix, 2, 2)
        // Tracking is turned on after setup, and the wait checks that the server matrix has
        // tracking enabled.
        matrix.command("ENABLE_TRACKING")
        awaitState(matrix.uiState) { it.matrix?.trackingEnabled == true && it.editable }
        // The pit page is cleared before the kart page opens.
        pit.clear()
        // The next karts out of the lane are the last of each column: B and D.
        val kart = race.page<LiveKartViewModel>("KART")
        // Each rating is awaited before the next one starts, until no save is pending and the kart
        // is listed.
        kart.setStatus("B", KartRating.SUPERFAST)
        awaitState(kart.physicalStatus) { it.savingId == null && "B" in it.statuses }
        kart.setStatus("D", KartRating.SLOW)
        awaitState(kart.physicalStatus) { it.savingId == null && "D" in it.statuses }
        kart.clear()

        val strategy = race.strategy(access)
        strategy.configure(StrategyConfiguration("3", "10", "40", "60"))
        // Waits until the fast kart chance has been computed from both ratings.
        val state = awaitState(strategy.uiState) { it.pitKarts?.fastKartChancePercent != null }
        val assessed = state.pitKarts!!
        assertEquals(listOf(Triple(1, "B", KartRating.SUPERFAST), Triple(2, "D", KartRating.SLOW)), assessed.options.map { Triple(it.line, it.kart, it.rating) })
        // One fast kart among two options gives 50 percent.
        assertEquals(50, assessed.fastKartChancePercent)
        // A fast kart only marks its window; the stop stays where the page's window has it.
        val wait = state.pitWindow?.waitMinutes
        assertEquals(listOf(true to wait, false to wait), assessed.options.map { it.window?.fastKartAdjusted to it.window?.waitMinutes })
        strategy.clear()
    }

    @Test
    fun serverAnalysisNeedsItsAccessRightAndCountsRequestsUpToTheLimit() {
        val race = RaceFixture()
        val free = race.strategy()
        free.requestAnalysis("en")
        // Without pro access the request ends at once with no analysis.
        assertFalse(free.uiState.value.analysisBusy)
        assertNull(free.uiState.value.analysis)
        free.clear()

        val pro = race.strategy(race.proAccess())
        // The counter is read first, because other tests may already have used requests for
        // "t-rossa".
        val used = standIn.store.locked { strategyUsed["t-rossa"] ?: 0 }
        pro.requestAnalysis("en")
        val answered = awaitState(pro.uiState) { !it.analysisBusy }
        assertTrue(!answered.analysis.isNullOrBlank() && !answered.analysisFailed)
        // A successful analysis adds exactly one to the count.
        assertEquals(used + 1, answered.analysisUsed)

        // put returns the previous count, which is kept so it can be written back later. Setting
        // the count to the limit makes the next request refused.
        val restore = standIn.store.locked { strategyUsed.put("t-rossa", strategyRequestsLimit) }
        try {
            pro.requestAnalysis("en")
            val refused = awaitState(pro.uiState) { !it.analysisBusy }
            assertTrue(refused.analysisFailed && refused.analysisLimitReached)
            assertNull(refused.analysis)
        } finally {
            // Restoring in finally keeps the shared count right even when an assertion fails. A
            // null previous count is restored as 0.
            standIn.store.locked { strategyUsed["t-rossa"] = restore ?: 0 }
            pro.clear()
        }
    }

    @Test
    fun categoryRulesAreAddedEditedAndDeletedForTheRaceAndInvalidOnesRefused() {
        val race = RaceFixture()
        // A stored pit loss marks the end of the editor's initial load (it is read after the rules).
        runBlocking { race.preferences().save("pit_loss", mapOf(null to listOf("95"))) }
        val settings = race.page<SettingsViewModel>("SETTINGS")
        awaitState(settings.uiState) { it.pitLossSeconds == "95" }

        // A null second argument adds a rule. A name there replaces the rule with that name, as on
        // the rename below.
        settings.saveCategory(CategoryRule("Rental", 3, 600, 2400), null)
        awaitState(settings.categoryRules) { it.size == 1 }
        // Refused: maximum not above minimum, blank name, too many changes.
        settings.saveCategory(CategoryRule("AM", 2, 1200, 1200), null)
        settings.saveCategory(CategoryRule(" ", 2, 600, 1200), null)
        settings.saveCategory(CategoryRule("PRO", 1001, 600, 1200), null)
        settings.saveCategory(CategoryRule("Rental Pro", 4, 900, 3000), "Rental")
        // The three refused saves leave one rule, which the rename then replaces.
        awaitState(settings.categoryRules) { it.singleOrNull()?.name == "Rental Pro" }
        settings.saveCategory(CategoryRule("AM", 2, 600, 1200), null)
        awaitState(settings.categoryRules) { it.size == 2 }
        settings.deleteCategory("AM")
        awaitState(settings.categoryRules) { it.size == 1 }
        settings.clear()

        val reopened = race.page<SettingsViewModel>("SETTINGS")
        // Only the renamed rule was stored for this race, because AM was deleted.
        assertEquals(listOf(CategoryRule("Rental Pro", 4, 900, 3000)), awaitState(reopened.categoryRules) { it.isNotEmpty() })
        reopened.clear()

        // The strategy page of the race applies the one rule to every team, with the race's pit loss.
        val strategy = race.strategy()
        val state = strategy.uiState.value
        assertEquals(listOf("Rental Pro"), state.configuredCategories)
        assertEquals("Rental Pro", state.team?.category)
        // From the rule and stored pit loss: 4 changes, 900 s gives "15" minutes, 3000 s gives
        // "50", and the pit loss is "95".
        assertEquals(StrategyConfiguration("4", "15", "50", "95"), state.configuration)
        strategy.clear()
    }
}
