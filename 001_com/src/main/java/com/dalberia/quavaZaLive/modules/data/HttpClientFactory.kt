/*
 * Builds a Ktor client on the CIO engine with WebSocket support and JSON content negotiation.
 */
package com.dalberia.quavaZaLive.modules.data

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.serialization.kotlinx.json.json
import kotlin.time.Duration.Companion.seconds
import kotlinx.serialization.json.Json

fun createApiHttpClient(): HttpClient =
    HttpClient(CIO).config {
        // WebSocket connections are pinged every 10 seconds, which is 10000 ms.
        install(WebSockets) { pingIntervalMillis = 10.seconds.inWholeMilliseconds }
        install(ContentNegotiation) {
            json(
                Json {
                    // Extra response fields are ignored instead of failing decoding, and null
                    // properties are written explicitly.
                    ignoreUnknownKeys = true
                    explicitNulls = true
                },
            )
        }
    }
