/*
 * Checks readApiData against replies from a TestApi server whose /reply endpoint answers with the
 * given HTTP status and body. read sends both as query parameters and returns the unwrapped data
 * object. failure expects an ApplicationException and returns its statusCode and code, which in
 * every case here echo the HTTP status, not the envelope's.
 */
package com.dalberia.quavaZaLive.rules

import com.dalberia.quavaZaLive.modules.data.createApiHttpClient
import com.dalberia.quavaZaLive.modules.data.readApiData
import com.dalberia.quavaZaLive.modules.domain.ApplicationException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Test

class ApiEnvelopeTest {
    @Test
    fun readApiDataUnwrapsOnlyMatchingSuccessfulEnvelopesWithData(): Unit = runBlocking {
        // use shuts the test server down when the block ends, even after a failed assert.
        TestApi().use { api ->
            val client = createApiHttpClient()
            suspend fun read(status: Int, body: String): JsonObject =
                client.get(api.baseUrl + "/reply") { parameter("status", status); parameter("body", body) }.readApiData()
            suspend fun failure(status: Int, body: String) = assertFailsWith<ApplicationException> { read(status, body) }
                .let { it.statusCode to it.code }

            assertEquals("x", read(200, """{"success":true,"statusCode":200,"data":{"id":"x"}}""")["id"]!!.jsonPrimitive.content)
            // The envelope's status must be the HTTP status, checked before its own error code.
            assertEquals(200 to "INVALID_API_RESPONSE", failure(200, """{"success":true,"statusCode":201,"data":{}}"""))
            assertEquals(400 to "INVALID_API_RESPONSE", failure(400, """{"success":false,"statusCode":200,"code":"X"}"""))
            // A failure carries the server's code, or UNKNOWN_API_ERROR without one.
            assertEquals(404 to "NOT_FOUND", failure(404, """{"success":false,"statusCode":404,"code":"NOT_FOUND"}"""))
            assertEquals(409 to "UNKNOWN_API_ERROR", failure(409, """{"success":false,"statusCode":409,"code":null}"""))
            // Success on a non-2xx status, and success without data, are both refused.
            assertEquals(500 to "INVALID_API_RESPONSE", failure(500, """{"success":true,"statusCode":500,"data":{}}"""))
            assertEquals(200 to "INVALID_API_RESPONSE", failure(200, """{"success":true,"statusCode":200,"data":null}"""))
            client.close()
        }
    }
}
