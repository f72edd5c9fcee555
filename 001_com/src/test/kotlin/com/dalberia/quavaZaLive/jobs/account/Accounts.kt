/*
 * Creates unique accounts and teams on the stub server, so tests never touch the seeded users or
 * each other's data. newAccount registers through the app's Authenticate with the shared password.
 * newTeamInRace builds on it: it creates a team with the owner's token, registers that team in a
 * race, and reads the race list back to get the participation id.
 */
package com.dalberia.quavaZaLive.jobs.account

import com.dalberia.quavaZaLive.jobs.PASSWORD
import com.dalberia.quavaZaLive.jobs.standIn
import com.dalberia.quavaZaLive.modules.data.ApiRuntime
import com.dalberia.quavaZaLive.modules.data.KtorAuthRepository
import com.dalberia.quavaZaLive.modules.data.KtorRaceRepository
import com.dalberia.quavaZaLive.modules.domain.usecases.AuthInput
import com.dalberia.quavaZaLive.modules.domain.usecases.AuthOperation
import com.dalberia.quavaZaLive.modules.domain.usecases.Authenticate
import com.dalberia.quavaZaLive.modules.features.auth.DemoUser
import com.dalberia.quavaZaLive.modules.features.team_access.data.KtorTeamManagementRepository
import java.util.UUID
import kotlinx.coroutines.runBlocking

/** A fresh e-mail address, so tests sharing the stand-in never meet each other's accounts. */
internal fun freshEmail(prefix: String) = "$prefix.${UUID.randomUUID().toString().take(8)}@kart.test"

/** Registers a fresh account through the app's Authenticate (seeded users stay untouched). */
internal fun newAccount(name: String): DemoUser = runBlocking {
    standIn
    val session = Authenticate(KtorAuthRepository(ApiRuntime.client, ApiRuntime.baseUrl))(
        AuthInput(AuthOperation.REGISTER, freshEmail(name.substringBefore(' ').lowercase()), PASSWORD, name, true),
    )
    DemoUser.fromSession(session)!!
}

/** A fresh account whose new team is registered in [raceId] as row [participant]: the owner and its participation id. */
internal fun newTeamInRace(raceId: String, participant: String): Pair<DemoUser, String> = runBlocking {
    val owner = newAccount("Owner Crew")
    val teams = KtorTeamManagementRepository(ApiRuntime.client, ApiRuntime.baseUrl, owner.accessToken)
    teams.create(UUID.randomUUID().toString(), "Crew of ${owner.email}")
    // single() throws unless the new owner has exactly one team, which is the one just created.
    teams.register(raceId, teams.list().single().id, "Rental", participant)
    val races = KtorRaceRepository(ApiRuntime.client, ApiRuntime.baseUrl, owner.accessToken, null).listRaces()
    // Both single and !! fail the test if the race is missing, appears more than once, or has no
    // participation id.
    owner to races.single { it.id == raceId }.participationId!!
}
