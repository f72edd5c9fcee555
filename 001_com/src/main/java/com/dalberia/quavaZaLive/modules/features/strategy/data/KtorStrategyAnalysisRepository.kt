/*
 * Sends one strategy-analysis request for a race as an authenticated JSON POST. It then checks the
 * reply in a fixed order: the envelope status must equal the HTTP status, the success flag must be
 * set, the status must be 2xx, and the data must be present. The first check that fails throws
 * ApplicationException. Otherwise the data's fields are copied into a StrategyAnalysis.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.data

import com.dalberia.quavaZaLive.contracts.ApiResponseDto
import com.dalberia.quavaZaLive.contracts.StrategyAnalysisDto
import com.dalberia.quavaZaLive.contracts.StrategyAnalysisRequestDto
import com.dalberia.quavaZaLive.modules.domain.ApplicationException
import com.dalberia.quavaZaLive.modules.features.strategy.domain.StrategyAnalysis
import com.dalberia.quavaZaLive.modules.features.strategy.domain.StrategyAnalysisRepository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodeURLPathPart

class KtorStrategyAnalysisRepository(
    private val client: HttpClient,
    private val baseUrl: String,
    private val token: String,
) : StrategyAnalysisRepository {
    override suspend fun analyze(
        raceId: String,
        participationId: String,
        operationId: String,
        locale: String,
    ): StrategyAnalysis {
        // trimEnd('/') means a base URL ending in one or more slashes still gives a single slash
        // before v1. The raceId is path-encoded so that characters such as '/' stay inside one
        // path segment.
        val response =
            client
                .post("${baseUrl.trimEnd('/')}/v1/races/${raceId.encodeURLPathPart()}/strategy/analysis") {
                    bearerAuth(token)
                    contentType(ContentType.Application.Json)
                    // The constructor arguments are positional, in the order operationId,
                    // participationId, locale. This differs from analyze's parameter order, so a
                    // change to the DTO's field order would swap values without a compile error.
                    setBody(
                        StrategyAnalysisRequestDto(
                            operationId,
                            participationId,
                            locale,
                        ),
                    )
                }
        // The body is decoded before any status check. A reply that isn't a valid envelope
        // therefore fails here with the client's own exception rather than an
        // ApplicationException.
        val envelope = response.body<ApiResponseDto<StrategyAnalysisDto>>()
        // The envelope's status code must match the HTTP status before its payload is trusted.
        if (envelope.statusCode != response.status.value) {
            throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        }
        if (!envelope.success) {
            // Because the match check has already passed, envelope.statusCode here equals the HTTP
            // status. A null code falls back to UNKNOWN_API_ERROR, and the message and errors are
            // passed through unchanged.
            throw ApplicationException(
                envelope.statusCode,
                envelope.code ?: "UNKNOWN_API_ERROR",
                envelope.message,
                envelope.errors,
            )
        }
        // This is reached only when the envelope claims success. For example, a reply with status
        // 302 in both the header and the envelope and success set to true is still rejected.
        if (response.status.value !in 200 until 300) {
            throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        }
        // A successful 2xx envelope with null data counts as invalid, not as an empty result.
        val dto = envelope.data ?: throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        return StrategyAnalysis(
            advice = dto.advice,
            requestsUsed = dto.requestsUsed,
            observedAt = dto.observedAt,
        )
    }
}
