/*
 * Files missing-race reports and connects them to races through a remote HTTP API with Ktor,
 * sending the bearer token on each call. report posts a URL and returns the new report's id;
 * connect posts to a report's path under the same route and returns a race id. Both apply the same
 * envelope checks in the same order.
 */
package com.dalberia.quavaZaLive.modules.features.races.data

import com.dalberia.quavaZaLive.contracts.ApexTrackReportDto
import com.dalberia.quavaZaLive.contracts.ApexTrackReportRequestDto
import com.dalberia.quavaZaLive.contracts.ApiResponseDto
import com.dalberia.quavaZaLive.contracts.ConnectedApexRaceDto
import com.dalberia.quavaZaLive.modules.domain.ApplicationException
import com.dalberia.quavaZaLive.modules.features.races.domain.ConnectReportedRaceRepository
import com.dalberia.quavaZaLive.modules.features.races.domain.MissingRaceReportRepository
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal class KtorMissingRaceReportRepository(
    private val client: HttpClient,
    private val baseUrl: String,
    private val accessToken: String,
) : MissingRaceReportRepository, ConnectReportedRaceRepository {
    override suspend fun report(url: String): String {
        // trimEnd drops every trailing slash, so a base URL ending in '/' still joins with exactly
        // one slash before v1.
        val response = client.post("${baseUrl.trimEnd('/')}/v1/tracks/apex-reports") {
            bearerAuth(accessToken)
            contentType(ContentType.Application.Json)
            setBody(ApexTrackReportRequestDto(url))
        }

        val envelope = response.body<ApiResponseDto<ApexTrackReportDto>>()

        // The envelope's status code must match the HTTP status; otherwise the body is not
        // trusted, and the HTTP status is reported.
        if (envelope.statusCode != response.status.value) {
            throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        }

        // A failed envelope keeps the server's code, message and errors, and falls back to
        // UNKNOWN_API_ERROR when no code is given.
        if (!envelope.success) {
            throw ApplicationException(
                envelope.statusCode,
                envelope.code ?: "UNKNOWN_API_ERROR",
                envelope.message,
                envelope.errors,
            )
        }

        // This runs after the success check, so an envelope that claims success with a non-2xx
        // status is still rejected.
        if (response.status.value !in 200..299) {
            throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        }

        val data = envelope.data ?: throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        return data.id
    }

    override suspend fun connect(reportId: String): String {
        val response = client.post("${baseUrl.trimEnd('/')}/v1/tracks/apex-reports/$reportId/connect") {
            bearerAuth(accessToken)
        }

        val envelope = response.body<ApiResponseDto<ConnectedApexRaceDto>>()

        // The checks and their order are the same as in report; only the returned field differs,
        // raceId instead of id.
        if (envelope.statusCode != response.status.value) {
            throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        }

        if (!envelope.success) {
            throw ApplicationException(
                envelope.statusCode,
                envelope.code ?: "UNKNOWN_API_ERROR",
                envelope.message,
                envelope.errors,
            )
        }

        if (response.status.value !in 200..299) {
            throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        }

        val data = envelope.data ?: throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        return data.raceId
    }
}
