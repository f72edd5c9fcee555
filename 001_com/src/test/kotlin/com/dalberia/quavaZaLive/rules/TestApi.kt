/*
 * Runs a Ktor CIO server on the loopback interface for as long as one object lives, so tests can
 * call real HTTP endpoints at baseUrl and then shut it down with close.
 */
package com.dalberia.quavaZaLive.rules

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import io.ktor.server.response.respondText
import io.ktor.server.routing.get
import io.ktor.server.routing.routing
import kotlinx.coroutines.runBlocking

/**
 * A local server on a free port: `/reply?status=N&body=JSON` answers with that status and body,
 * `/v1/me` with the identity of user "u-7".
 */
internal class TestApi : AutoCloseable {
    private val server = embeddedServer(CIO, port = 0, host = "127.0.0.1") {
        routing {
            get("/reply") {
                call.respondText(
                    call.parameters["body"]!!,
                    ContentType.Application.Json,
                    HttpStatusCode.fromValue(call.parameters["status"]!!.toInt()),
                )
            }
            get("/v1/me") {
                call.respondText("""{"success":true,"statusCode":200,"data":{"id":"u-7"}}""", ContentType.Application.Json)
            }
        }
    }.start(wait = false)

    /**
     * Port 0 leaves the choice of port to the system, so the bound port is read from the resolved
     * connector after start. That read suspends, hence runBlocking.
     */
    val baseUrl = "http://127.0.0.1:" + runBlocking { server.engine.resolvedConnectors().first().port }

    /**
     * Gives calls in progress 100 ms of grace and 500 ms in all before the server stops.
     */
    override fun close() = server.stop(100, 500)
}
