/*
 * Implements the kart matrix repository for one race participation over Ktor, streaming matrix
 * snapshots from a WebSocket and sending matrix commands by HTTP POST. Both paths share one
 * endpoint built at construction and the same bearer token, and both map response DTOs to domain
 * matrices. A rejected update surfaces as an ApplicationException.
 */
package com.dalberia.quavaZaLive.modules.data

import com.dalberia.quavaZaLive.contracts.ApiResponseDto
import com.dalberia.quavaZaLive.contracts.KartMatrixCommandDto
import com.dalberia.quavaZaLive.contracts.KartMatrixDto
import com.dalberia.quavaZaLive.modules.domain.ApplicationException
import com.dalberia.quavaZaLive.modules.domain.KartMatrix
import com.dalberia.quavaZaLive.modules.domain.KartMatrixRepository
import com.dalberia.quavaZaLive.modules.domain.MatrixCommand

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodeURLPathPart
import io.ktor.websocket.Frame
import io.ktor.websocket.readText

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.serialization.json.Json

class KtorKartMatrixRepository(
    private val client: HttpClient,
    baseUrl: String,
    private val token: String,
    raceId: String,
    participationId: String
) : KartMatrixRepository {
    private val endpoint = "${baseUrl.trimEnd('/')}/v1/races/${raceId.encodeURLPathPart()}/participations/${participationId.encodeURLPathPart()}/matrix"
    /**
     * Used only for stream frames; extra fields sent by the server are ignored rather than failing
     * decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }
    override fun observe(): Flow<KartMatrix> = channelFlow {
        // The stream lives under the same endpoint, reached over the matching WebSocket scheme.
        val streamUrl = "$endpoint/stream".replaceFirst("https://", "wss://").replaceFirst("http://", "ws://")
        // Non-text frames are skipped, the flow ends when the socket closes, and malformed JSON
        // throws and ends it.
        client.webSocket(streamUrl, request = { bearerAuth(token) }) { for (frame in incoming) if (frame is Frame.Text) send(json.decodeFromString<KartMatrixDto>(frame.readText()).toMatrix()) }
    }
    override suspend fun update(command: MatrixCommand): KartMatrix {
        val response = client.post(endpoint) { bearerAuth(token); contentType(ContentType.Application.Json); setBody(KartMatrixCommandDto(command.operationId, command.expectedVersion, command.operation, command.column, command.row, command.columnSizes, command.participantReference)) }
        val envelope = response.body<ApiResponseDto<KartMatrixDto>>()
        // The envelope must agree with the HTTP status and carry data on success.
        if (envelope.statusCode != response.status.value) throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        // A status mismatch is reported first; for HTTP 409 with a matching envelope marked
        // unsuccessful, the envelope's code or "UNKNOWN_API_ERROR" is thrown.
        if (!envelope.success) throw ApplicationException(envelope.statusCode, envelope.code ?: "UNKNOWN_API_ERROR", envelope.message, envelope.errors)
        // A successful envelope still needs a 2xx status, so 302 with success true is rejected.
        if (response.status.value !in 200..299) throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        val data = envelope.data ?: throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        return data.toMatrix()
    }
}
