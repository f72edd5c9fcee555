/*
 * Tests three pit views. The first is the demo pit lane in PitViewModel, whose state changes at
 * once and reports each input slot's outcome as a code. The second is LivePitViewModel, which
 * shows the pits the server derived from fed timing. The third is its kart matrix view model,
 * present only with pro access. Matrix edits are commands checked against a version, and the last
 * test raises the stored version under the store lock to force a conflict. It then sets the
 * store's change signal so the view model catches up.
 */
package com.dalberia.quavaZaLive.jobs.race

import com.dalberia.quavaZaLive.jobs.awaitState
import com.dalberia.quavaZaLive.jobs.race.RaceFixture.Companion.TEAMS
import com.dalberia.quavaZaLive.jobs.signIn
import com.dalberia.quavaZaLive.jobs.standIn
import com.dalberia.quavaZaLive.modules.domain.DemoPitMatrix
import com.dalberia.quavaZaLive.modules.domain.PitOrigin
import com.dalberia.quavaZaLive.modules.domain.RaceAccess
import com.dalberia.quavaZaLive.modules.features.pit.LivePitViewModel
import com.dalberia.quavaZaLive.modules.features.pit.PitViewModel
import com.dalberia.quavaZaLive.modules.features.pit.domain.PitSequenceEntry
import com.dalberia.quavaZaLive.modules.features.timing.TimingViewModel
import com.dalberia.quavaZaLive.modules.presentation.viewModelForPage
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue

/** The demo pit lane, the live pit from the server and the kart matrix. */
class PitJobTest {
    @Test
    fun demoPitLaneRegistersExitsAndCorrectsEntriesWithinTheirColumn() {
        // The demo race with no participation and a default RaceAccess; the cast fails if PIT
        // builds another type.
        val pit = viewModelForPage("PIT", signIn().accessToken, "demo-endurance-6h", null, RaceAccess()) as PitViewModel
        // The demo lane starts with two teams in the pit.
        assertEquals(2, pit.uiState.value.currentPitCount)

        // Team 44, detected in the lane, takes the next kart of column 1.
        pit.updateTeamNumber(1, "#44")
        // Slot 1 holds #44; the # is dropped, as the new entry's team number shows.
        pit.registerTeam(1)
        // The new entry is appended at index 3, in column 1, with the next kart of that column.
        assertEquals(PitSequenceEntry("44", 1, "E · K05"), pit.uiState.value.sequence[3])
        // Success is reported through the slot's errors entry too, as a code.
        assertEquals("DEMO_PIT_REGISTERED", pit.uiState.value.errors[1])
        // The count stays at 2 after registering; marking entry 3 as exited brings it to 1.
        assertEquals(2, pit.uiState.value.currentPitCount)
        pit.markExited(3)
        assertEquals(1, pit.uiState.value.currentPitCount)

        // Harmless mistakes show their message and change nothing else.
        val errors = listOf("99", "17", "").map { number ->
            pit.updateTeamNumber(2, number)
            // Each wrong number leaves its code in slot 2.
            pit.registerTeam(2)
            pit.uiState.value.errors[2]
        }
        // An unknown number and an empty one both give TEAM_NOT_FOUND; a team already in the
        // sequence gives TEAM_ALREADY_QUEUED.
        assertEquals(listOf("TEAM_NOT_FOUND", "TEAM_ALREADY_QUEUED", "TEAM_NOT_FOUND"), errors)
        // Still four entries, so no mistake added one.
        assertEquals(4, pit.uiState.value.sequence.size)

        // Saving a correction keeps the entry on a kart of its own column.
        pit.openCorrection(0)
        // Saving entry 0 unchanged keeps its kart, as checked below.
        pit.saveCorrection()
        pit.openCorrection(3)
        // Switching moves entry 3 to another kart of column 1; saving marks it as a manual
        // correction and takes it out of the pit.
        pit.switchCorrectionKart()
        pit.saveCorrection()
        val (first, corrected) = pit.uiState.value.sequence.let { it[0] to it[3] }
        assertEquals("A · K24", first.kart)
        assertEquals(PitSequenceEntry("44", 1, "G · K33", "CORREZIONE MANUALE", inPit = false), corrected)
        // The new kart is checked against column 1's karts in DemoPitMatrix.
        assertTrue(corrected.kart in DemoPitMatrix.columns.getValue(corrected.column))
        // Saving closes the correction.
        assertNull(pit.uiState.value.correctionIndex)
    }

    @Test
    fun livePitShowsThePitsTheServerRecordedFromTiming() {
        val race = RaceFixture()
        // Only r-12 is fed as in the pit, with three pits counted and an entry time.
        race.feed(TEAMS.map { if (it.id == "r-12") it.copy(inPit = true, pitCount = 3, pitEnteredAt = "2026-05-01T10:00:00Z") else it })
        val pit = race.page<LivePitViewModel>("PIT")
        // A single wait for loading to end; the pit is already in the server's data from the feed.
        val state = awaitState(pit.uiState) { !it.loading }
        assertFalse(state.failed)
        val observed = state.projection.pits.single()
        // The one pit belongs to r-12 and its origin is TIMING.
        assertEquals("r-12" to PitOrigin.TIMING, observed.team?.id to observed.pit.event.origin)
        // The event keeps the entry time that was fed.
        assertEquals("2026-05-01T10:00:00Z", observed.pit.event.occurredAt)
        // The standings list the fixture's four teams in this order.
        assertEquals(listOf("r-7", "r-12", "r-3", "r-21"), state.projection.standings.map { it.id })
        // Without pro access there is no kart matrix.
        assertNull(pit.matrixViewModel)
        pit.clear()
    }

    @Test
    fun kartMatrixIsSetUpAndEditedLiveAndAStaleVersionShowsTheConflict() {
        val race = RaceFixture()
        // The same pro access is used for the pit page and for the timing page below.
        val access = race.proAccess()
        val pit = race.page<LivePitViewModel>("PIT", access)
        val matrix = assertNotNull(pit.matrixViewModel)
        // The fixture sets up a matrix whose first column holds 3 karts; one INSERT brings it to
        // 4.
        race.setUpMatrix(matrix, 2, 3)
        matrix.command("INSERT", column = 0, row = 0)
        // Waits for the new size and for editable together before sending the next command.
        awaitState(matrix.uiState) { it.matrix?.columns?.first()?.size == 4 && it.editable }
        // Team 12 arrives at column 1: it leaves a new kart at the head and takes the last one.
        matrix.command("ARRIVE", column = 0, participant = "r-12")
        // Waits until r-12 has an assignment and the matrix is editable again.
        val arrived = awaitState(matrix.uiState) { it.matrix?.assignments?.containsKey("r-12") == true && it.editable }.matrix!!
        // After the arrival column 1 reads H, G, A, B; the head kart H carries r-12, and r-12 is
        // assigned C.
        assertEquals(listOf("H", "G", "A", "B"), arrived.columns[0].map { it.kart })
        assertEquals("r-12" to "C", arrived.columns[0][0].participantReference to arrived.assignments["r-12"])
        // The timing table shows the kart letter of the team.
        val timing = race.page<TimingViewModel>("TIMING", access)
        // The timing page reads the same matrix and shows C for r-12.
        assertEquals("C", awaitState(timing.uiState) { "r-12" in it.kartLetters }.kartLetters["r-12"])
        timing.clear()

        // Another device changed the matrix and its push has not arrived yet.
        val stored = standIn.store.locked { matrix(race.raceId, race.participationId) }
        // Raising the stored version by one without signalling a change leaves the view model's
        // copy one version behind.
        standIn.store.locked { stored.dto = stored.dto.copy(version = stored.dto.version + 1) }
        // ADD_COLUMN is sent with the older version and refused as a conflict.
        matrix.command("ADD_COLUMN")
        val stale = awaitState(matrix.uiState) { !it.saving && it.failed }
        assertTrue(stale.conflict)
        // The local matrix keeps its two columns after the refusal.
        assertEquals(2, stale.matrix?.columns?.size)
        // Once the push arrives, editing goes on from the newer version.
        standIn.store.locked { stored.changes.value = stored.dto.version }
        // Setting changes to the new version signals the view model, which reloads to it.
        awaitState(matrix.uiState) { it.matrix?.version == stored.dto.version }
        matrix.command("ADD_COLUMN")
        // The retry goes out from the newer version and adds a third column.
        val added = awaitState(matrix.uiState) { it.matrix?.columns?.size == 3 && !it.saving }
        // Neither flag is left over from the refused attempt.
        assertFalse(added.conflict || added.failed)
        pit.clear()
    }
}
