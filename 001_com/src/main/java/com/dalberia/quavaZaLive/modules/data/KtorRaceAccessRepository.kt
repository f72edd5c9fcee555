/*
 * Fetches a race's access flags over HTTP and turns the JSON envelope into a domain RaceAccess,
 * throwing ApplicationException when the reply is inconsistent, failed or has no data.
 */
package com.dalberia.quavaZaLive.modules.data

import com.dalberia.quavaZaLive.contracts.ApiResponseDto
import com.dalberia.quavaZaLive.contracts.RaceAccessDto
import com.dalberia.quavaZaLive.modules.domain.ApplicationException
import com.dalberia.quavaZaLive.modules.domain.RaceAccess
import com.dalberia.quavaZaLive.modules.domain.usecases.RaceAccessRepository
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.encodeURLPathPart

class KtorRaceAccessRepository(
    private val client: HttpClient,
    private val baseUrl: String,
    private val token: String,
) : RaceAccessRepository {
    /**
     * Trailing slashes on baseUrl are trimmed before joining, raceId is encoded for the path, and
     * the participationId query parameter is sent only when it is not null.
     */
    override suspend fun load(raceId: String, participationId: String?): RaceAccess {
        val response = client.get(
            baseUrl.trimEnd('/') + "/v1/races/" + raceId.encodeURLPathPart() + "/access",
        ) {
            bearerAuth(token)
            participationId?.let { parameter("participationId", it) }
        }
        val envelope = response.body<ApiResponseDto<RaceAccessDto>>()
        // The checks run in a fixed order: a 200 response whose body says 404 is rejected as
        // INVALID_API_RESPONSE before success is even read.
        if (envelope.statusCode != response.status.value) throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        if (!envelope.success) throw ApplicationException(envelope.statusCode, envelope.code ?: "UNKNOWN_API_ERROR", envelope.message, envelope.errors)
        // Reached only when success is true, so a non-2xx status that still claims success is
        // treated as malformed rather than as an API error.
        if (response.status.value !in 200..299) throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        val access = envelope.data ?: throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        return RaceAccess(
            paid = access.paid,
            pro = access.pro,
            automaticPdf = access.automaticPdf,
            strategyAnalysis = access.strategyAnalysis,
            level = access.level,
        )
    }
}
