/*
 * Calls a remote team API through Ktor's HttpClient to create teams, register a team in a race,
 * list the teams the account manages and change a team's members. Every method sends a
 * bearer-authenticated request built from the same base URL and token. Each then decodes the reply
 * into an ApiResponseDto envelope and runs the same checks in order: the envelope's statusCode
 * must equal the HTTP status, success must be true, and the HTTP status must be 2xx with non-null
 * data. Any failed check throws ApplicationException. Only list converts the decoded data into
 * domain types; the other methods return nothing.
 */
package com.dalberia.quavaZaLive.modules.features.team_access.data

import com.dalberia.quavaZaLive.contracts.ApiResponseDto
import com.dalberia.quavaZaLive.contracts.CreateTeamRequestDto
import com.dalberia.quavaZaLive.contracts.ManagedTeamDto
import com.dalberia.quavaZaLive.contracts.RaceParticipationDto
import com.dalberia.quavaZaLive.contracts.RegisterRaceParticipationDto
import com.dalberia.quavaZaLive.contracts.TeamMemberDto
import com.dalberia.quavaZaLive.contracts.TeamMemberRequestDto
import com.dalberia.quavaZaLive.modules.domain.ApplicationException
import com.dalberia.quavaZaLive.modules.features.team_access.domain.ManagedTeam
import com.dalberia.quavaZaLive.modules.features.team_access.domain.TeamManagementRepository
import com.dalberia.quavaZaLive.modules.features.team_access.domain.TeamMember
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodeURLPathPart

/**
 * Holds no mutable state: client and token are reused by every request, and baseUrl is read only
 * once, to build url.
 */
class KtorTeamManagementRepository(
    private val client: HttpClient,
    baseUrl: String,
    private val token: String
) : TeamManagementRepository {

    private val url = baseUrl.trimEnd('/') + "/v1/teams"

    /**
     * Crea un nuevo equipo
     * @param operationId Identificador de la operación de creación creado por el cliente
     * @param name Nombre del equipo
     */
    override suspend fun create(operationId: String, name: String) {
        val response = client.post(url) {
            bearerAuth(token)
            contentType(ContentType.Application.Json)
            setBody(CreateTeamRequestDto(operationId, name))
        }
        // The body is decoded before any status is checked, so a reply that does not fit the
        // envelope shape fails inside body rather than reaching the ApplicationException checks
        // below.
        val envelope = response.body<ApiResponseDto<Map<String, String>>>()
        // An envelope whose statusCode disagrees with the real HTTP status is treated as
        // malformed, whatever its success flag says, and is reported with the HTTP status.
        if (envelope.statusCode != response.status.value) {
            throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        }
        if (!envelope.success) {
            // Passes on the server's own code, message and errors; when the server sends no code,
            // the fixed "UNKNOWN_API_ERROR" is used instead.
            throw ApplicationException(envelope.statusCode, envelope.code ?: "UNKNOWN_API_ERROR", envelope.message, envelope.errors)
        }
        // Still rejects a reply that claims success but has a non-2xx status or null data, even
        // though the data itself is never used here.
        if (response.status.value !in 200..299 || envelope.data == null) {
            throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        }
    }

    /**
     * Inscribe un equipo suyo en una competición
     * @param raceId Identificador de la competición
     * @param teamId Identificador del equipo
     * @param category Categoría en la que se inscribe al equipo
     * @param participantReference Identificador del participante
     */
    override suspend fun register(
        raceId: String,
        teamId: String,
        category: String,
        participantReference: String
    ) {
        // Removing "/teams" from url leaves baseUrl plus "/v1". A raceId of "a b/c" is encoded as
        // one path segment, "a%20b%2Fc", so the request goes to
        // .../v1/races/a%20b%2Fc/participations.
        val response = client.post(url.removeSuffix("/teams") + "/races/" + raceId.encodeURLPathPart() + "/participations") {
            bearerAuth(token)
            contentType(ContentType.Application.Json)
            setBody(RegisterRaceParticipationDto(teamId, category, participantReference))
        }
        val envelope = response.body<ApiResponseDto<RaceParticipationDto>>()
        if (envelope.statusCode != response.status.value) {
            throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        }
        if (!envelope.success) {
            throw ApplicationException(envelope.statusCode, envelope.code ?: "UNKNOWN_API_ERROR", envelope.message, envelope.errors)
        }
        if (response.status.value !in 200..299 || envelope.data == null) {
            throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        }
    }

    /**
     * Obtiene la lista de los equipos que se gestionan con la cuenta
     */
    override suspend fun list(): List<ManagedTeam> {
        val response = client.get(url) { bearerAuth(token) }
        val envelope = response.body<ApiResponseDto<List<ManagedTeamDto>>>()
        if (envelope.statusCode != response.status.value) {
            throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        }
        if (!envelope.success) {
            throw ApplicationException(envelope.statusCode, envelope.code ?: "UNKNOWN_API_ERROR", envelope.message, envelope.errors)
        }
        // Unlike the other methods, the null-data check is split off below so that the elvis gives
        // a non-null list to map.
        if (response.status.value !in 200..299) {
            throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        }
        val data = envelope.data ?: throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        // Keeps the order of the server's list; each member's displayName becomes the domain name
        // field.
        return data.map { team ->
            ManagedTeam(
                id = team.id,
                name = team.name,
                canManage = team.canManage,
                members = team.members.map { member: TeamMemberDto ->
                    TeamMember(
                        userId = member.userId,
                        name = member.displayName,
                        role = member.role
                    )
                }
            )
        }
    }

    /**
     * Gestiona los miembros de uno de los equipos del usuario
     * @param teamId Identificador del equipo
     * @param userId Identificador de la persona a añadir o a eliminar
     * @param role Rol de la persona
     * @param active Indica si la persona es miembro del equipo
     */
    override suspend fun member(
        teamId: String,
        userId: String,
        role: String,
        active: Boolean
    ) {
        // Adding and removing a member both go through this one PUT, on
        // /v1/teams/{teamId}/members; the active flag in the body tells the two apart.
        val response = client.put(url + "/" + teamId.encodeURLPathPart() + "/members") {
            bearerAuth(token)
            contentType(ContentType.Application.Json)
            setBody(TeamMemberRequestDto(userId, role, active))
        }
        // The returned map is checked only for null; its keys and values are never read.
        val envelope = response.body<ApiResponseDto<Map<String, Boolean>>>()
        if (envelope.statusCode != response.status.value) {
            throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        }
        if (!envelope.success) {
            throw ApplicationException(envelope.statusCode, envelope.code ?: "UNKNOWN_API_ERROR", envelope.message, envelope.errors)
        }
        if (response.status.value !in 200..299 || envelope.data == null) {
            throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        }
    }
}
