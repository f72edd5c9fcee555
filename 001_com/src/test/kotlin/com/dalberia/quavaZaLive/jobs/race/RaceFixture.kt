/*
 * Builds one live race per test: it signs in, feeds a timing snapshot to standIn under a random
 * race id, and records a participation that ties team "t-rossa" and row "r-7" to that race. The
 * helpers then go through the app's own use cases and page factory, using ApiRuntime.client and
 * the signed-in user's access token, so they work only after construction has finished. feed can
 * be called again to push later timing. snapshot, preferences, proAccess and page read back what
 * the app sees for this participation. setUpMatrix drives a kart matrix editor and waits on its
 * uiState.
 */
package com.dalberia.quavaZaLive.jobs.race

import com.dalberia.quavaZaLive.contracts.FeedStatus
import com.dalberia.quavaZaLive.contracts.RaceSnapshotDto
import com.dalberia.quavaZaLive.contracts.RaceStatus
import com.dalberia.quavaZaLive.contracts.TeamSnapshotDto
import com.dalberia.quavaZaLive.jobs.STRATEGIST
import com.dalberia.quavaZaLive.jobs.awaitState
import com.dalberia.quavaZaLive.jobs.signIn
import com.dalberia.quavaZaLive.jobs.standIn
import com.dalberia.quavaZaLive.modules.data.ApiRuntime
import com.dalberia.quavaZaLive.modules.data.KtorBillingRepository
import com.dalberia.quavaZaLive.modules.data.KtorRaceAccessRepository
import com.dalberia.quavaZaLive.modules.data.KtorRaceRepository
import com.dalberia.quavaZaLive.modules.data.local.verifiedRacePreferences
import com.dalberia.quavaZaLive.modules.domain.RaceAccess
import com.dalberia.quavaZaLive.modules.domain.RacePreferences
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.domain.usecases.LoadRaceAccess
import com.dalberia.quavaZaLive.modules.domain.usecases.LoadRaceSnapshot
import com.dalberia.quavaZaLive.modules.domain.usecases.StartCheckout
import com.dalberia.quavaZaLive.modules.features.auth.DemoUser
import com.dalberia.quavaZaLive.modules.features.kart_matrix.KartMatrixUiState
import com.dalberia.quavaZaLive.modules.features.kart_matrix.KartMatrixViewModel
import com.dalberia.quavaZaLive.modules.features.pages.PageViewModel
import com.dalberia.quavaZaLive.modules.presentation.viewModelForPage
import com.dalberia.quavaZaLive.stubs.server.Participation
import java.util.UUID
import kotlinx.coroutines.runBlocking

/**
 * A live race of its own for one test (so tests sharing the stand-in do not meet), fed to the
 * stand-in: four Rental teams, Scuderia Rossa (row "r-7") entered through participation [participationId].
 * Pages come from the app's own factory with the signed-in [user]'s token.
 */
class RaceFixture(email: String = STRATEGIST, teams: List<TeamSnapshotDto> = TEAMS) {
    /**
     * Signing in happens at construction, and every request below reuses this token, so a fixture
     * cannot be built without a reachable server and a successful sign-in.
     */
    val user: DemoUser = signIn(email)
    /**
     * The first eight characters of a random UUID keep race ids apart between tests. Those
     * characters are always hex digits in the canonical UUID form.
     */
    val raceId = "t3-" + UUID.randomUUID().toString().take(8)
    /**
     * The participation id is derived from the race id, so it is unique per fixture as well.
     */
    val participationId = "p-$raceId"

    /**
     * Kotlin runs initializers in textual order, so user, raceId and participationId are set
     * before this block runs. Moving the block above them would feed and register with null ids.
     */
    init {
        feed(teams)
        // Row "r-7" is the id of the first entry in TEAMS, which makes Scuderia Rossa the
        // participation's own team in every test using the defaults.
        standIn.store.locked { participations[participationId] = Participation(participationId, raceId, "t-rossa", "r-7", "Rental") }
    }

    /** One timing update, as the stand-in's feed input receives it. */
    fun feed(teams: List<TeamSnapshotDto>, remaining: String = "01:30:00") {
        // Every fed snapshot has the same event, track and category, with status LIVE and race
        // status ACTIVE. Only the teams and the remaining time vary between calls.
        standIn.feed(raceId, RaceSnapshotDto("T3 Endurance", "Pista T3", "Rental", FeedStatus.LIVE, remaining, teams = teams, raceStatus = RaceStatus.ACTIVE))
    }

    /** The race as the app loads it for this participation (its team selected). */
    fun snapshot(): RaceSnapshot = runBlocking {
        // runBlocking holds the test thread until the load returns. The repository is built with
        // participationId, which is how the loaded snapshot knows its own team.
        LoadRaceSnapshot(KtorRaceRepository(ApiRuntime.client, ApiRuntime.baseUrl, user.accessToken, participationId))(raceId)
    }

    /** The local preference store as the factory opens it for this race and participation. */
    fun preferences(): RacePreferences =
        verifiedRacePreferences(ApiRuntime.client, ApiRuntime.baseUrl, user.accessToken, raceId, participationId)

    /** Buys the pro race plan through the app's checkout, has the stand-in mark it paid, and reads the access back. */
    fun proAccess(): RaceAccess = runBlocking {
        // The first argument is a fresh random UUID on each call, so two calls never share it.
        // "pro_race" selects the plan being bought.
        val order = StartCheckout(KtorBillingRepository(ApiRuntime.client, ApiRuntime.baseUrl, user.accessToken))(
            UUID.randomUUID().toString(), raceId, participationId, "pro_race",
        )
        // check throws IllegalStateException if standIn does not mark the order paid, so the test
        // stops before reading an access that would not be pro.
        check(standIn.markOrderPaid(order.id))
        LoadRaceAccess(KtorRaceAccessRepository(ApiRuntime.client, ApiRuntime.baseUrl, user.accessToken))(raceId, participationId)
    }

    /** Sets the live kart matrix up through its editor, as on the pit page, and returns it once the server holds it. */
    fun setUpMatrix(matrix: KartMatrixViewModel, columns: Int, rows: Int): KartMatrixUiState {
        // Sizes are entered only once the editor reports editable.
        awaitState(matrix.uiState) { it.editable }
        matrix.columns("$columns")
        matrix.rows("$rows")
        matrix.setup()
        // Waits until every column holds exactly rows entries. For example, columns 4 and rows 3
        // require column sizes [3, 3, 3, 3]. It returns the first state that meets this and is
        // editable again.
        return awaitState(matrix.uiState) { it.matrix?.columns?.map { column -> column.size } == List(columns) { rows } && it.editable }
    }

    /**
     * The factory returns a PageViewModel, and the reified cast gives callers their concrete type.
     * A page id that does not match T fails with ClassCastException. Access defaults to
     * RaceAccess(), and the race defaults to this fixture's.
     */
    inline fun <reified T : PageViewModel> page(pageId: String, access: RaceAccess = RaceAccess(), race: String = raceId): T =
        viewModelForPage(pageId, user.accessToken, race, participationId, access) as T

    companion object {
        /**
         * Category "Rental" and best lap "00:59.500" are fixed for every team, so tests differ
         * only in the given fields.
         */
        fun team(id: String, number: String, name: String, position: Int, laps: Int, gap: String, lastLap: String, pits: Int, stint: String, inPit: Boolean = false) =
            TeamSnapshotDto(
                id, number, name, "Rental", position, laps = laps, leaderGap = gap, lastLap = lastLap, bestLap = "00:59.500",
                pitCount = pits, stintElapsed = stint, inPit = inPit,
            )

        /**
         * Positions run 1 to 4. The first two teams are on 100 laps, 4.5 s apart, and the last two
         * are a lap down. Only "r-7" has the participation.
         */
        val TEAMS = listOf(
            team("r-7", "7", "Scuderia Rossa", 1, 100, "—", "01:00.100", 1, "20:00"),
            team("r-12", "12", "Blu Kart Team", 2, 100, "+00:04.500", "01:00.300", 2, "05:00"),
            team("r-3", "3", "Garda Racers", 3, 99, "+1 giro", "01:00.800", 1, "41:00"),
            team("r-21", "21", "Team Sirmione", 4, 99, "+1 giro", "01:01.000", 2, "12:00"),
        )
    }
}
