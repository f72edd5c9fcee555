/*
 * Registers this desktop installation with the API: on macOS or Windows it loads or creates a
 * stored installation id, sends it with the platform name in an authenticated PUT, and checks the
 * returned envelope against the HTTP status. The whole exchange runs under a ten-second timeout.
 * Timeouts and ordinary exceptions are logged as warnings instead of thrown, while other coroutine
 * cancellation is rethrown to the caller.
 */
package com.dalberia.quavaZaLive.modules.data

import com.dalberia.quavaZaLive.contracts.ApiResponseDto
import com.dalberia.quavaZaLive.contracts.DesktopInstallationRequestDto
import com.dalberia.quavaZaLive.modules.data.local.DesktopInstallationId
import com.dalberia.quavaZaLive.modules.domain.ApplicationException
import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.io.File
import java.util.concurrent.CancellationException
import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

object DesktopInstallationRegistration {
    private val logger = Logger.getLogger(DesktopInstallationRegistration::class.java.name)
    /**
     * The id is kept under a ".kart-watcher" entry in the user's home directory.
     */
    internal val installation = DesktopInstallationId(File(System.getProperty("user.home"), ".kart-watcher"))

    suspend fun record(accessToken: String) {
        val osName = System.getProperty("os.name", "")
        // For example, "Mac OS X" maps to "macos", while "Linux" returns before any file or
        // network work.
        val platform = when {
            osName.startsWith("Mac", ignoreCase = true) -> "macos"

            osName.startsWith("Windows", ignoreCase = true) -> "windows"

            // Other platforms are not registered.
            else -> return
        }

        try {
            // The 10_000 ms limit covers both reading or creating the id and the HTTP round trip.
            withTimeout(10_000) {
                // The file work is moved to the IO dispatcher so it does not block the calling
                // coroutine's thread.
                val installationId =
                    withContext(Dispatchers.IO) { installation.getOrCreate() }
                val response = ApiRuntime.client
                    .put("${ApiRuntime.baseUrl}/v1/desktop/installations") {
                        bearerAuth(accessToken)
                        contentType(ContentType.Application.Json)
                        setBody(
                            DesktopInstallationRequestDto(
                                installationId = installationId.toString(),
                                platform = platform,
                            ),
                        )
                    }
                // Validate the API envelope against the HTTP status before returning its data.
                val envelope = response.body<ApiResponseDto<Boolean>>()
                // This check comes first, so HTTP 200 with an envelope statusCode of 500 is
                // rejected as INVALID_API_RESPONSE even if success is true.
                if (envelope.statusCode != response.status.value) {
                    throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
                }
                // A server-reported failure keeps the envelope's own code, message and errors,
                // falling back to UNKNOWN_API_ERROR when code is null.
                if (!envelope.success) {
                    throw ApplicationException(
                        envelope.statusCode,
                        envelope.code ?: "UNKNOWN_API_ERROR",
                        envelope.message,
                        envelope.errors,
                    )
                }
                // Even a successful, matching envelope is rejected when the status is outside
                // 200..299.
                if (response.status.value !in 200 until 300) {
                    throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
                }
                // A null data field is an error, but the Boolean itself is discarded, so false is
                // accepted.
                envelope.data ?: throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
            }
        } catch (exception: TimeoutCancellationException) {
            logger.warning("Desktop installation registration timed out")
        } catch (exception: CancellationException) {
            // TimeoutCancellationException is a subtype of CancellationException, so the timeout
            // catch must stay above this one.
            throw exception
        } catch (exception: Exception) {
            // Only the exception's class name is logged, not its message.
            logger.warning(
                "Desktop installation registration failed (${exception.javaClass.simpleName})",
            )
        }
    }
}
