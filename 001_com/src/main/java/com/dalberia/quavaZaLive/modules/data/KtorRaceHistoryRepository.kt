/*
 * Talks to one race's endpoints, built once from baseUrl and raceId, to load history, export PDFs
 * on request or as a WebSocket stream, and mark laps as drafting. Every call sends the bearer
 * token. participationId is optional for load and export but required for the stream and for
 * marking. HTTP replies go through readApiData before being mapped to domain types, and laps and
 * pits use the mapper functions.
 */
package com.dalberia.quavaZaLive.modules.data

import com.dalberia.quavaZaLive.contracts.ApiResponseDto
import com.dalberia.quavaZaLive.contracts.ExportDocumentDto
import com.dalberia.quavaZaLive.contracts.ManualDraftingDto
import com.dalberia.quavaZaLive.contracts.ManualDraftingRequestDto
import com.dalberia.quavaZaLive.contracts.ObservedLapDto
import com.dalberia.quavaZaLive.contracts.PitRecordDto
import com.dalberia.quavaZaLive.contracts.RaceHistoryDto
import com.dalberia.quavaZaLive.modules.domain.ApplicationException
import com.dalberia.quavaZaLive.modules.domain.ManualDrafting
import com.dalberia.quavaZaLive.modules.domain.ManualDraftingCommand
import com.dalberia.quavaZaLive.modules.domain.ObservedLap
import com.dalberia.quavaZaLive.modules.domain.RaceHistory
import com.dalberia.quavaZaLive.modules.domain.RaceHistoryRepository

import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodeURLPathPart
import io.ktor.websocket.Frame
import io.ktor.websocket.readText

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.serialization.json.Json

/**
 * The mapping is positional, so the argument order must match ObservedLap's constructor, and
 * reordering either side can silently swap fields of the same type.
 */
private fun ObservedLapDto.toObservedLap(): ObservedLap = ObservedLap(
    id, sessionId, participantReference, teamName, category, lap, stint, seconds, observedAt,
    firstObservedInStint, inPit, leaderReference, gapSeconds, physicalKart, manualDrafting, draftingVersion,
)

@OptIn(ExperimentalEncodingApi::class)
class KtorRaceHistoryRepository(
    private val client: HttpClient,
    baseUrl: String,
    private val token: String,
    raceId: String,
    private val participationId: String?,
) : RaceHistoryRepository {
    // Trailing slashes on baseUrl are dropped and raceId is encoded, so each endpoint only appends
    // its own path.
    private val url: String = "${baseUrl.trimEnd('/')}/v1/races/${raceId.encodeURLPathPart()}"

    override fun automatic(locale: String): Flow<ByteArray> = channelFlow {
        // Checked when the flow is collected, not when automatic is called, so a null
        // participationId fails collection with IllegalArgumentException.
        require(participationId != null)
        // Switch the HTTP(S) scheme to its WebSocket counterpart.
        val streamUrl = "$url/export/stream"
            .replaceFirst("https://", "wss://")
            .replaceFirst("http://", "ws://")

        client.webSocket(
            urlString = streamUrl,
            request = {
                bearerAuth(token)
                parameter("participationId", participationId)
                parameter("locale", locale)
            },
        ) {
            // Unknown fields are ignored, so extra server fields in a frame do not break decoding.
            val json = Json { ignoreUnknownKeys = true }

            for (frame in incoming) {
                // Non-text frames are skipped, and each text frame is decoded as one envelope with
                // one document.
                if (frame is Frame.Text) {
                    val envelope = json.decodeFromString(
                        ApiResponseDto.serializer(ExportDocumentDto.serializer()),
                        frame.readText(),
                    )

                    // The exception leaves the session and ends the flow with that error for the
                    // collector, and no further frames are read.
                    if (!envelope.success) {
                        throw ApplicationException(
                            envelope.statusCode,
                            envelope.code ?: "EXPORT_FAILED",
                        )
                    }

                    val document = requireNotNull(envelope.data)

                    // Any media type other than PDF fails the flow with IllegalArgumentException.
                    require(document.mediaType == "application/pdf")

                    // The labelled send targets the outer flow's channel rather than the WebSocket
                    // session. Each frame yields one decoded PDF, and the flow completes when
                    // incoming closes.
                    this@channelFlow.send(Base64.decode(document.contentBase64))
                }
            }
        }
    }

    override suspend fun markDrafting(command: ManualDraftingCommand): ManualDrafting {
        // This non-null local shadows the field, so marking without a participation fails before
        // any request is made.
        val participationId = requireNotNull(participationId)
        // Both ids are encoded into the path, and the body forwards the command's operationId,
        // expectedVersion and marked values unchanged.
        return client.put("$url/participations/${participationId.encodeURLPathPart()}/history/laps/${command.lapId.encodeURLPathPart()}/drafting") {
            bearerAuth(token)
            contentType(ContentType.Application.Json)
            setBody(
                ManualDraftingRequestDto(
                    operationId = command.operationId,
                    expectedVersion = command.expectedVersion,
                    marked = command.marked,
                ),
            )
        }.readApiData<ManualDraftingDto>().let { dto ->
            ManualDrafting(dto.lapId, dto.marked, dto.version)
        }
    }

    override suspend fun load(): RaceHistory =
        client.get("$url/history") {
            bearerAuth(token)
            participationId?.let { parameter("participationId", it) }
        }.readApiData<RaceHistoryDto>().let { history ->
            RaceHistory(
                laps = history.laps.map(ObservedLapDto::toObservedLap),
                pits = history.pits.map(PitRecordDto::toDomain),
                observedSince = history.observedSince,
                generatedAt = history.generatedAt,
                activeSessionId = history.activeSessionId,
                draftingParticipantReference = history.draftingParticipantReference,
            )
        }

    // sequenceOnly and locale are always sent. The document must be a PDF, and malformed Base64
    // content makes decode throw IllegalArgumentException.
    override suspend fun export(sequenceOnly: Boolean, locale: String): ByteArray =
        client.get("$url/export") {
            bearerAuth(token)
            participationId?.let { parameter("participationId", it) }
            parameter("sequenceOnly", sequenceOnly)
            parameter("locale", locale)
        }.readApiData<ExportDocumentDto>().let { document ->
            require(document.mediaType == "application/pdf")
            Base64.decode(document.contentBase64)
        }
}
