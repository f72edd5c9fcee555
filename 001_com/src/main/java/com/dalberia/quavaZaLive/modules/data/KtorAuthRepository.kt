/*
 * Implements the authentication repository as HTTP calls through a Ktor client. Each method POSTs
 * to a fixed path under baseUrl, decodes the reply as an ApiResponseDto envelope, checks it with
 * requireQuavaZaSuccess and then requireQuavaZaData, and maps the payload to a domain type. Social
 * sign-in takes two calls: startSocial returns an authorization URL and a ticket, and pollSocial
 * sends that ticket back to get a session. Any failed check throws ApplicationException.
 */
package com.dalberia.quavaZaLive.modules.data

import com.dalberia.quavaZaLive.contracts.ApiResponseDto
import com.dalberia.quavaZaLive.contracts.AuthRequestDto
import com.dalberia.quavaZaLive.contracts.AuthSessionDto
import com.dalberia.quavaZaLive.contracts.DemoAuthRequestDto
import com.dalberia.quavaZaLive.contracts.PasswordRecoveryRequestDto
import com.dalberia.quavaZaLive.contracts.PasswordResetRequestDto
import com.dalberia.quavaZaLive.contracts.RegisterRequestDto
import com.dalberia.quavaZaLive.contracts.SocialAuthPollRequestDto
import com.dalberia.quavaZaLive.contracts.SocialAuthResultDto
import com.dalberia.quavaZaLive.contracts.SocialAuthStartDto
import com.dalberia.quavaZaLive.modules.domain.ApplicationException
import com.dalberia.quavaZaLive.modules.domain.AuthRepository
import com.dalberia.quavaZaLive.modules.domain.AuthSession
import com.dalberia.quavaZaLive.modules.domain.SocialProvider
import com.dalberia.quavaZaLive.modules.domain.SocialSignIn

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class KtorAuthRepository(
    private val client: HttpClient,
    private val baseUrl: String,
) : AuthRepository {
    override suspend fun startSocial(provider: SocialProvider): SocialSignIn {
        val response = client.post(baseUrl.trimEnd('/') + "/v1/auth/social/${provider.id}/start")
        val body = response.body<ApiResponseDto<SocialAuthStartDto>>()
        body.requireQuavaZaSuccess(response.status.value)
        val data = body.data.requireQuavaZaData(response.status.value)
        return SocialSignIn(data.authorizationUrl, data.ticket)
    }

    override suspend fun pollSocial(ticket: String): AuthSession? {
        val response = client.post(baseUrl.trimEnd('/') + "/v1/auth/social/poll") {
            contentType(ContentType.Application.Json)
            setBody(SocialAuthPollRequestDto(ticket))
        }
        val body = response.body<ApiResponseDto<SocialAuthResultDto>>()
        body.requireQuavaZaSuccess(response.status.value)
        // A poll result with no session returns null instead of throwing. Only a missing result
        // object fails, through requireQuavaZaData.
        return body.data.requireQuavaZaData(response.status.value).session?.toDomain()
    }

    override suspend fun login(email: String, password: String): AuthSession {
        val response = client.post(baseUrl.trimEnd('/') + "/v1/auth/login") {
            contentType(ContentType.Application.Json)
            setBody(AuthRequestDto(email, password))
        }
        val body = response.body<ApiResponseDto<AuthSessionDto>>()
        body.requireQuavaZaSuccess(response.status.value)
        return body.data.requireQuavaZaData(response.status.value).toDomain()
    }

    override suspend fun register(email: String, password: String, displayName: String): AuthSession {
        val response = client.post(baseUrl.trimEnd('/') + "/v1/auth/register") {
            contentType(ContentType.Application.Json)
            setBody(RegisterRequestDto(email, password, displayName))
        }
        val body = response.body<ApiResponseDto<AuthSessionDto>>()
        body.requireQuavaZaSuccess(response.status.value)
        return body.data.requireQuavaZaData(response.status.value).toDomain()
    }

    override suspend fun loginDemo(email: String, password: String): AuthSession {
        val response = client.post(baseUrl.trimEnd('/') + "/v1/auth/demo") {
            contentType(ContentType.Application.Json)
            setBody(DemoAuthRequestDto(email, password))
        }
        val body = response.body<ApiResponseDto<AuthSessionDto>>()
        body.requireQuavaZaSuccess(response.status.value)
        return body.data.requireQuavaZaData(response.status.value).toDomain()
    }

    override suspend fun recover(email: String) {
        val response = client.post(baseUrl.trimEnd('/') + "/v1/auth/recovery") {
            contentType(ContentType.Application.Json)
            setBody(PasswordRecoveryRequestDto(email))
        }
        val body = response.body<ApiResponseDto<Map<String, Boolean>>>()
        body.requireQuavaZaSuccess(response.status.value)
        // The payload map is discarded. The call is kept so that a successful envelope with no
        // data still throws.
        body.data.requireQuavaZaData(response.status.value)
    }

    override suspend fun reset(token: String, password: String) {
        val response = client.post(baseUrl.trimEnd('/') + "/v1/auth/recovery/reset") {
            contentType(ContentType.Application.Json)
            setBody(PasswordResetRequestDto(token, password))
        }
        val body = response.body<ApiResponseDto<Map<String, Boolean>>>()
        body.requireQuavaZaSuccess(response.status.value)
        // Same as recover: nothing is returned, but absent data is still rejected.
        body.data.requireQuavaZaData(response.status.value)
    }

    // Envelope must match the HTTP status, report success and come with a 2xx status.
    private fun <T> ApiResponseDto<T>.requireQuavaZaSuccess(httpStatus: Int) {
        // The status mismatch is checked first. An envelope claiming 200 under an HTTP 500 throws
        // INVALID_API_RESPONSE carrying 500, and the envelope's own fields are ignored.
        if (statusCode != httpStatus) {
            throw ApplicationException(httpStatus, "INVALID_API_RESPONSE")
        }
        if (!success) {
            // This is reached only when both statuses agree, so a 404 failure envelope keeps the
            // server's code, message and errors. Without a code, it falls back to
            // UNKNOWN_API_ERROR.
            throw ApplicationException(statusCode, code ?: "UNKNOWN_API_ERROR", message, errors)
        }
        // This check runs after the success test. An envelope with success true and a matching
        // status of 302 is still rejected.
        if (httpStatus !in 200..299) {
            throw ApplicationException(httpStatus, "INVALID_API_RESPONSE")
        }
    }

    // A successful envelope without data is treated as an invalid response.
    private fun <T : Any> T?.requireQuavaZaData(httpStatus: Int): T =
        this ?: throw ApplicationException(httpStatus, "INVALID_API_RESPONSE")
}
