/*
 * Tests team management on TEAM_ACCESS and the live TEAMS roster with view models from
 * viewModelForPage, each test signed in as fresh accounts. Calls such as member, create and
 * register return before the server answers, so each step is followed by settled() or another
 * state wait. Results are read from the page state and, for registrations, straight from
 * standIn.store under its lock.
 */
package com.dalberia.quavaZaLive.jobs.account

import com.dalberia.quavaZaLive.jobs.awaitState
import com.dalberia.quavaZaLive.jobs.standIn
import com.dalberia.quavaZaLive.modules.domain.RaceAccess
import com.dalberia.quavaZaLive.modules.features.team_access.TeamAccessUiState
import com.dalberia.quavaZaLive.modules.features.team_access.TeamAccessViewModel
import com.dalberia.quavaZaLive.modules.features.team_access.domain.TeamMember
import com.dalberia.quavaZaLive.modules.features.teams.LiveTeamsViewModel
import com.dalberia.quavaZaLive.modules.presentation.viewModelForPage
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import org.junit.Test

/** TEAM_ACCESS and the live TEAMS page, through the factory, with fresh accounts on the stand-in. */
class TeamAccessJobsTest {
    /**
     * Defaults to franciacorta-24h, the race that register enters the team in; a null token builds
     * the page signed out.
     */
    private fun teamAccess(token: String?, raceId: String? = "franciacorta-24h") =
        viewModelForPage("TEAM_ACCESS", token, raceId, null, RaceAccess()) as TeamAccessViewModel

    /**
     * Both flags are needed: loaded shows a first load happened, loading false that no request is
     * still running.
     */
    private fun TeamAccessViewModel.settled(): TeamAccessUiState = awaitState(uiState) { it.loaded && !it.loading }

    @Test
    fun teamAccessCreatesATeamManagesAMemberAndRegistersTheTeamForTheRace() {
        val owner = newAccount("Olivia Owner")
        val mate = newAccount("Marco Mate")
        val page = teamAccess(owner.accessToken)
        // A fresh owner starts with no teams.
        assertEquals(emptyList(), page.settled().teams)

        // The padding is trimmed: the created team's name comes back without it, and the name
        // field is emptied.
        page.name("  Gialla Racing ")
        page.create()
        // Waits until the created team appears; single fails if create made more than one.
        val team = awaitState(page.uiState) { !it.loading && it.teams.isNotEmpty() }.teams.single()
        assertEquals("Gialla Racing", team.name)
        assertTrue(team.canManage)
        assertEquals("", page.uiState.value.name)

        fun members(): List<TeamMember> = page.settled().teams.single().members
        // A member is added by email; the last argument true adds or changes a member and false
        // removes one, as the steps below show.
        page.member(team.id, mate.email, "USER", true)
        // The owner comes first as ADMIN_TEAM, the new member after as USER.
        assertEquals(listOf("ADMIN_TEAM", "USER"), members().map { it.role })
        // The same member, now addressed by user id, is promoted rather than added twice.
        page.member(team.id, mate.userId, "ADMIN_TEAM", true)
        assertEquals(TeamMember(mate.userId, "Marco Mate", "ADMIN_TEAM"), members().last())
        page.member(team.id, mate.userId, "ADMIN_TEAM", false)
        // Removing the member leaves only the owner.
        assertEquals(listOf(owner.userId), members().map { it.userId })

        // Category and participant id are stored trimmed, as the entry checked below shows.
        page.category("Rental ")
        page.participant(" fc-18")
        page.register(team.id)
        assertFalse(page.settled().failed)
        // The registration is read from the store's participations; single fails if the team was
        // entered twice.
        val entry = standIn.store.locked { participations.values.single { it.teamId == team.id } }
        assertEquals(Triple("franciacorta-24h", "fc-18", "Rental"), Triple(entry.raceId, entry.apexParticipantId, entry.category))
        page.clear()
    }

    @Test
    fun theLiveTeamsPageLoadsTheRosterOfTheOpenedParticipation() {
        val (owner, participationId) = newTeamInRace("lonato-6h", "lon-21")
        // Opens the participation that newTeamInRace made, with paid access.
        val page = viewModelForPage("TEAMS", owner.accessToken, "lonato-6h", participationId, RaceAccess(paid = true)) as LiveTeamsViewModel
        val team = awaitState(page.roster) { !it.loading }.team
        // newTeamInRace names the team after the owner's email, and the roster shows that name
        // with the owner as its only ADMIN_TEAM member.
        assertEquals("Crew of ${owner.email}", team?.name)
        assertEquals(listOf(TeamMember(owner.userId, owner.displayName, "ADMIN_TEAM")), team?.members)
        page.clear()
    }

    @Test
    fun refusedTeamChangesShowFailedAndLeaveTheTeamAsItWas() {
        val signedOut = teamAccess(token = null)
        // With no token the page counts as loaded at once while staying not connected.
        assertEquals(false to true, signedOut.uiState.value.connected to signedOut.uiState.value.loaded)

        // newTeamInRace has already entered this team in franciacorta-24h, which the refused
        // registration below relies on.
        val (owner, _) = newTeamInRace("franciacorta-24h", "fc-33")
        val mate = newAccount("Nico Member")
        val ownerPage = teamAccess(owner.accessToken)
        val team = ownerPage.settled().teams.single()
        ownerPage.member(team.id, mate.email, "USER", true)
        // The teams after the member joined, kept for comparison once both refused changes have
        // run.
        val joined = ownerPage.settled().teams

        // A plain member may not remove the owner, and a team registers only once in a race.
        val matePage = teamAccess(mate.accessToken)
        matePage.settled()
        // A plain member tries to remove the owner; the server refuses and the page marks failed.
        matePage.member(team.id, owner.userId, "USER", false)
        assertTrue(matePage.settled().failed)
        ownerPage.category("Rental")
        ownerPage.participant("fc-41")
        // A second entry for the same team in the same race, under a new participant id, is
        // refused as well.
        ownerPage.register(team.id)
        assertTrue(ownerPage.settled().failed)
        // refresh reloads from the server, so the comparison covers what is stored, not just local
        // state.
        ownerPage.refresh()
        assertEquals(joined, ownerPage.settled().teams)
        // Owner and member are both still in the team.
        assertEquals(2, joined.single().members.size)
        listOf(signedOut, ownerPage, matePage).forEach { it.clear() }
    }
}
