/*
 * Drives the timing and race control view models from a RaceFixture. Each test opens a page by
 * name, pushes the fixture's snapshot in with updateSnapshot, then reads or waits on uiState.
 * Timing takes the snapshot converted with toTimingSnapshot, while race control takes the raw one.
 * Every view model opened is cleared at the end. The configuration test relies on saved values
 * outliving one view model, so a second page for the same race reads them back.
 */
package com.dalberia.quavaZaLive.jobs.race

import com.dalberia.quavaZaLive.jobs.awaitState
import com.dalberia.quavaZaLive.jobs.race.RaceFixture.Companion.TEAMS
import com.dalberia.quavaZaLive.modules.features.race_control.RaceControlViewModel
import com.dalberia.quavaZaLive.modules.features.timing.TimingConfiguration
import com.dalberia.quavaZaLive.modules.features.timing.TimingStatus
import com.dalberia.quavaZaLive.modules.features.timing.TimingViewModel
import com.dalberia.quavaZaLive.modules.features.timing.data.toTimingSnapshot
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

/** The live timing table, its configuration, and the race control dashboard. */
class TimingJobTest {
    @Test
    fun timingTableShowsTheFedRaceWithTheOwnTeamSelectedAndFollowsTheSearch() {
        val race = RaceFixture()
        val timing = race.page<TimingViewModel>("TIMING")
        timing.updateSnapshot(race.snapshot().toTimingSnapshot())
        // Rows are read only once awaitState sees READY, so the asserts never run against an
        // earlier state of the flow.
        val state = awaitState(timing.uiState) { it.status == TimingStatus.READY }
        assertEquals(listOf("7", "12", "3", "21"), state.rows.map { it.team.number })
        assertEquals("r-7", state.selectedTeam)
        assertEquals(listOf("Rental"), state.categories)
        assertEquals("+00:04.500", state.rows[1].team.gap)

        // uiState is read right after updateQuery without waiting, so the filter must apply at
        // once; "#21" leaves only team r-21.
        timing.updateQuery("#21")
        assertEquals(listOf("r-21"), timing.uiState.value.rows.map { it.team.id })
        timing.clear()
    }

    @Test
    fun timingConfigurationIsKeptPerRaceAndAnInvalidOneIsNotApplied() {
        val race = RaceFixture()
        val snapshot = race.snapshot().toTimingSnapshot()
        val first = race.page<TimingViewModel>("TIMING")
        // The snapshot is fed only after preferencesReady, so any stored configuration has loaded
        // before rows are built.
        awaitState(first.uiState) { it.preferencesReady }
        first.updateSnapshot(snapshot)

        // A maximum beyond a week (10,080 min) refuses the whole configuration: no virtual standings.
        first.configure("Rental", TimingConfiguration("3", "60", "20000"))
        val refused = awaitState(first.uiState) { it.preferencesSaved }
        assertTrue(refused.rows.all { it.virtual == null } && refused.incompleteVirtual)

        first.configure("Rental", TimingConfiguration("3", "60", "45"))
        val applied = awaitState(first.uiState) { it.preferencesSaved }
        // The accepted configuration gives all four rows a virtual position, and together they
        // cover 1 to 4 with no gap or duplicate.
        assertEquals(listOf(1, 2, 3, 4), applied.rows.mapNotNull { it.virtual?.position }.sorted())
        first.clear()

        // A new visit of the same race reads the saved values back.
        val second = race.page<TimingViewModel>("TIMING")
        awaitState(second.uiState) { it.preferencesReady }
        second.updateSnapshot(snapshot)
        assertEquals(TimingConfiguration("3", "60", "45"), second.uiState.value.configurations["Rental"])
        assertTrue(second.uiState.value.rows.all { it.virtual != null })
        second.clear()
    }

    @Test
    fun raceControlFollowsTheOwnTeamAndItsNeighboursThroughTimingUpdates() {
        val race = RaceFixture()
        val control = race.page<RaceControlViewModel>("RACE")
        control.updateSnapshot(race.snapshot())
        assertEquals("r-7", assertNotNull(control.uiState.value.snapshot).selectedTeam?.id)
        // While r-7 leads, no team is ahead of it, so nearby holds only itself and r-12 behind.
        assertEquals(listOf("r-7", "r-12"), control.uiState.value.nearby.map { it.id })

        // Blu Kart Team takes the lead: the own team now has a team on each side.
        race.feed(listOf(TEAMS[1].copy(position = 1, leaderGap = "—"), TEAMS[0].copy(position = 2, leaderGap = "+00:01.200")) + TEAMS.drop(2))
        // feed changes what snapshot returns, but the view model sees it only when updateSnapshot
        // is called again.
        control.updateSnapshot(race.snapshot())
        assertEquals(listOf("r-12", "r-7", "r-3"), control.uiState.value.nearby.map { it.id })
        assertEquals(2, control.uiState.value.snapshot?.selectedTeam?.position)
        control.clear()
    }
}
