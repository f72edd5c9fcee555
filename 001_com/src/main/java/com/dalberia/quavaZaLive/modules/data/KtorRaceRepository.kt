/*
 * Implements the race repository over an HTTP API with a Ktor client. Each request builds an
 * absolute URL from baseUrl, sends the user's bearer token and adds participationId as a query
 * parameter when one is set. Each response is unwrapped by readApiData before contract DTOs are
 * mapped to domain types. observeRace first resolves the account, then resumes a WebSocket stream
 * after the last message cached for that account and race scope, saving each message before
 * emitting its snapshot. Instances share one companion message database and JSON setup unless
 * another database is passed in.
 */
package com.dalberia.quavaZaLive.modules.data

import com.dalberia.quavaZaLive.contracts.ApiResponseDto
import com.dalberia.quavaZaLive.contracts.PhysicalKartStatusDto
import com.dalberia.quavaZaLive.contracts.PhysicalKartStatusRequestDto
import com.dalberia.quavaZaLive.contracts.RaceCardDto
import com.dalberia.quavaZaLive.contracts.RaceReportDto
import com.dalberia.quavaZaLive.contracts.RaceSnapshotDto
import com.dalberia.quavaZaLive.contracts.RaceStreamMessageDto
import com.dalberia.quavaZaLive.modules.data.local.RaceMessageDatabase
import com.dalberia.quavaZaLive.modules.domain.ApplicationException
import com.dalberia.quavaZaLive.modules.domain.KartRating
import com.dalberia.quavaZaLive.modules.domain.PhysicalKartStatus
import com.dalberia.quavaZaLive.modules.domain.RaceCard
import com.dalberia.quavaZaLive.modules.domain.RaceReport
import com.dalberia.quavaZaLive.modules.domain.RaceRepository
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.domain.RaceStatus

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.encodeURLPathPart
import io.ktor.websocket.Frame
import io.ktor.websocket.readText

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

class KtorRaceRepository(
    private val client: HttpClient,
    private val baseUrl: String,
    private val userAccessToken: String,
    private val participationId: String?,
    private val messageDatabase: RaceMessageDatabase = defaultMessageDatabase,
) : RaceRepository {
    private fun url(path: String): String =
        baseUrl.trimEnd('/') + path

    /**
     * Example: race "r1" gives "r1:shared" without a participation and "r1:p7" with participation
     * "p7", so each participation has its own cursor.
     */
    private fun cacheScope(raceId: String): String =
        "$raceId:${participationId ?: "shared"}"

    override fun observeRace(raceId: String): Flow<RaceSnapshot> = channelFlow {
        // The account id is fetched before any socket opens; requireNotNull throws
        // IllegalArgumentException if the response has no "id", which fails the flow.
        val identity = client.get(url("/v1/me")) { bearerAuth(userAccessToken) }.readApiData<JsonObject>()
        // Cached messages are keyed per server and user.
        val account = baseUrl.trimEnd('/') + ":" + requireNotNull(identity["id"]).jsonPrimitive.content
        val streamUrl = url("/v1/races/${raceId.encodeURLPathPart()}/messages")
            .replaceFirst("https://", "wss://")
            .replaceFirst("http://", "ws://")
        // The cursor is read once, before connecting; when it is null, no "after" parameter is
        // sent.
        val cursor = messageDatabase.lastId(account, cacheScope(raceId))
        client.webSocket(streamUrl, request = {
            bearerAuth(userAccessToken)
            participationId?.let { url.parameters.append("participationId", it) }
            cursor?.let { url.parameters.append("after", it) }
        }) {
            for (frame in incoming) {
                // Frames that are not text are skipped.
                val text = (frame as? Frame.Text)?.readText() ?: continue
                val message = streamJson.decodeFromString<RaceStreamMessageDto>(text)
                // The message is stored before its snapshot is sent, so it is already in the
                // database while send suspends for a slow collector.
                messageDatabase.save(account, cacheScope(raceId), message)
                this@channelFlow.send(message.snapshot.toDomain())
            }
        }
    }

    override suspend fun loadReport(raceId: String): RaceReport {
        val dto = client.get(url("/v1/races/${raceId.encodeURLPathPart()}/report")) {
            bearerAuth(userAccessToken)
            participationId?.let { url.parameters.append("participationId", it) }
        }.readApiData<RaceReportDto>()
        return RaceReport(
            raceId = dto.raceId,
            snapshot = dto.snapshot.toDomain(),
            pits = dto.pits.map { it.toDomain() },
            generatedAt = dto.generatedAt,
        )
    }

    override suspend fun listRaces(): List<RaceCard> =
        client.get(url("/v1/races")) {
            bearerAuth(userAccessToken)
            participationId?.let { url.parameters.append("participationId", it) }
            header(HttpHeaders.Accept, ContentType.Application.Json)
        }.readApiData<List<RaceCardDto>>().map { dto ->
            RaceCard(dto.id, dto.eventName, dto.trackName, dto.category, dto.status.toDomain(), dto.receivedAt, dto.remaining, dto.teamCount, dto.participationId, dto.ownerTeamName, RaceStatus.valueOf(dto.raceStatus.name))
        }

    override suspend fun loadRace(raceId: String): RaceSnapshot =
        client.get(url("/v1/races/${raceId.encodeURLPathPart()}/snapshot")) {
            bearerAuth(userAccessToken)
            participationId?.let { url.parameters.append("participationId", it) }
            header(HttpHeaders.Accept, ContentType.Application.Json)
        }.readApiData<RaceSnapshotDto>().toDomain()

    override suspend fun physicalKartStatuses(raceId: String): List<PhysicalKartStatus> =
        client.get(url("/v1/races/${raceId.encodeURLPathPart()}/physical-karts/statuses")) {
            bearerAuth(userAccessToken)
            participationId?.let { url.parameters.append("participationId", it) }
        }.readApiData<List<PhysicalKartStatusDto>>().map { dto ->
            PhysicalKartStatus(dto.kartId, dto.rating?.let { KartRating.valueOf(it.name) })
        }

    override suspend fun setPhysicalKartStatus(raceId: String, kartId: String, rating: KartRating?) {
        // The domain rating is converted by name to the contract enum of the same simple name,
        // hence the fully qualified reference.
        val contractRating = rating?.let { com.dalberia.quavaZaLive.contracts.KartRating.valueOf(it.name) }
        client.put(url("/v1/races/${raceId.encodeURLPathPart()}/physical-karts/${kartId.encodeURLPathPart()}/status")) {
            bearerAuth(userAccessToken)
            contentType(ContentType.Application.Json)
            setBody(PhysicalKartStatusRequestDto(contractRating, participationId))
        }.readApiData<PhysicalKartStatusDto>()
    }

    private companion object {
        val defaultMessageDatabase = RaceMessageDatabase()
        /**
         * ignoreUnknownKeys lets stream messages carry fields the DTOs do not declare.
         */
        val streamJson = Json { ignoreUnknownKeys = true }
    }
}

// Unwraps the API envelope, rejecting mismatched status codes, failures and missing data.
internal suspend inline fun <reified T> HttpResponse.readApiData(): T {
    val envelope = body<ApiResponseDto<T>>()
    // The checks run in this order. Example: HTTP 404 with an envelope saying 404, success false
    // and code "NOT_FOUND" passes this check and throws at the next one with "NOT_FOUND".
    if (envelope.statusCode != status.value) {
        throw ApplicationException(status.value, "INVALID_API_RESPONSE")
    }
    // Errors use the envelope's own status, code, message and errors, with "UNKNOWN_API_ERROR"
    // when no code is given.
    if (!envelope.success) {
        throw ApplicationException(
            envelope.statusCode,
            envelope.code ?: "UNKNOWN_API_ERROR",
            envelope.message,
            envelope.errors,
        )
    }
    // A successful envelope still fails if the HTTP status is outside the 2xx range.
    if (status.value !in 200..299) {
        throw ApplicationException(status.value, "INVALID_API_RESPONSE")
    }
    // Null data is rejected even on success, so every endpoint read this way must return a body.
    return envelope.data ?: throw ApplicationException(status.value, "INVALID_API_RESPONSE")
}
