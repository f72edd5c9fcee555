/*
 * Resolves one race participation to its managed team. It fetches the race's participations with
 * the bearer token and validates the response envelope. It then matches participationId and looks
 * up that entry's teamId among the teams listed by a KtorTeamManagementRepository built from the
 * same client, base URL and token.
 */
package com.dalberia.quavaZaLive.modules.features.teams.data

import com.dalberia.quavaZaLive.contracts.ApiResponseDto
import com.dalberia.quavaZaLive.contracts.RaceParticipationDto
import com.dalberia.quavaZaLive.modules.domain.ApplicationException
import com.dalberia.quavaZaLive.modules.features.team_access.data.KtorTeamManagementRepository
import com.dalberia.quavaZaLive.modules.features.team_access.domain.ManagedTeam
import com.dalberia.quavaZaLive.modules.features.teams.domain.TeamRosterRepository
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.http.encodeURLPathPart

class KtorTeamRosterRepository(
    private val client: HttpClient,
    private val baseUrl: String,
    private val token: String,
    private val raceId: String,
    private val participationId: String,
) : TeamRosterRepository {
    override suspend fun load(): ManagedTeam? {
        // trimEnd strips any trailing slashes from baseUrl, so exactly one slash comes before v1,
        // and the race id is path-encoded.
        val response = client.get(baseUrl.trimEnd('/') + "/v1/races/${raceId.encodeURLPathPart()}/participations") {
            bearerAuth(token)
        }
        // Validate the API envelope against the HTTP status before reading its data
        val envelope = response.body<ApiResponseDto<List<RaceParticipationDto>>>()
        // This check runs first, so a body whose status disagrees with the HTTP status is rejected
        // as malformed before its success flag is trusted.
        if (envelope.statusCode != response.status.value) {
            throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        }
        if (!envelope.success) {
            throw ApplicationException(envelope.statusCode, envelope.code ?: "UNKNOWN_API_ERROR", envelope.message, envelope.errors)
        }
        // A success envelope that arrives on a non-2xx status still fails here.
        if (response.status.value !in 200..299) {
            throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        }
        val participations = envelope.data ?: throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        // singleOrNull gives null on zero or duplicate matches, so an ambiguous id also yields
        // null; the team lookup below works the same way.
        val participation = participations.singleOrNull { it.id == participationId } ?: return null
        return KtorTeamManagementRepository(client, baseUrl, token).list().singleOrNull { it.id == participation.teamId }
    }
}
