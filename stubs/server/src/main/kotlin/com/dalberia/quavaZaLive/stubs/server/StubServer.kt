// STAND-IN: a small working replacement for the Kart Watcher API server and the outside weather
// services, which cannot be reached here. Not a product: state lives in memory, seeded from
// seed.json. Start: `mvn -q -pl stubs/server exec:java` (arguments: [seed.json path] [--port=N]).
package com.dalberia.quavaZaLive.stubs.server

import com.dalberia.quavaZaLive.contracts.ApiResponseDto
import com.dalberia.quavaZaLive.contracts.AuthSessionDto
import com.dalberia.quavaZaLive.contracts.DataProvenanceDto
import com.dalberia.quavaZaLive.contracts.DataSource
import com.dalberia.quavaZaLive.contracts.RaceSnapshotDto
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.Application
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.application.call
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.pingPeriod
import java.io.File
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json

/** Answers are written with every key, nulls included, as the app's decoder expects. */
val outJson = Json { encodeDefaults = true; explicitNulls = true }

/** Requests are read leniently: unknown keys are ignored, missing nullable fields read as null. */
val inJson = Json { ignoreUnknownKeys = true; explicitNulls = false }

/** A running stand-in: [port] it listens on, [store] its state, [stop] ends it. */
class StubServerHandle internal constructor(val port: Int, val store: StubStore, private val stopServer: () -> Unit) {
    fun stop() = stopServer()

    /** For tests only (no HTTP route does this): marks a checkout order paid, granting its plan. */
    fun markOrderPaid(orderId: String): Boolean = store.locked {
        val order = orders[orderId] ?: return@locked false
        order.granted = true
        order.validUntil = when (order.plan) {
            "race", "pro_race", "race_to_pro_upgrade" -> null
            "pro_monthly", "subscription" -> Instant.now().plus(30, ChronoUnit.DAYS).toString()
            else -> Instant.now().plus(365, ChronoUnit.DAYS).toString()
        }
        true
    }

    /** Same as POST /stub/races/{raceId}/feed: applies a timing update to a race. */
    fun feed(raceId: String, snapshot: RaceSnapshotDto) = store.locked { feed(raceId, snapshot) }
}

/**
 * Starts the stand-in in this process (port 0 picks a free one) and returns at once.
 * [seed] is a seed.json path; null uses the one in the jar.
 */
fun startStubServer(port: Int = 8080, seed: File? = null, host: String = "127.0.0.1"): StubServerHandle {
    val text = seed?.readText() ?: StubStore::class.java.getResource("/seed.json")!!.readText()
    val store = StubStore(inJson.decodeFromString(Seed.serializer(), text))
    val server = embeddedServer(CIO, port = port, host = host) { stubModule(store) }.start(wait = false)
    val actual = runBlocking { server.engine.resolvedConnectors().first().port }
    return StubServerHandle(actual, store) { server.stop(200, 1000) }
}

fun Application.stubModule(store: StubStore) {
    install(WebSockets) { pingPeriod = 15.seconds }
    // Every failure, wherever thrown, leaves as an envelope whose statusCode is the HTTP status.
    intercept(ApplicationCallPipeline.Setup) {
        try {
            proceed()
        } catch (failure: ApiFailure) {
            call.error(failure.status, failure.code, failure.detail)
        } catch (error: Exception) {
            call.error(500, "INTERNAL_ERROR", error.message)
        }
    }
    routing {
        apiRoutes(store)
        weatherRoutes(store.places)
        route("{...}") { handle { fail(404, "RESOURCE_NOT_FOUND") } }
    }
}

suspend inline fun <reified T> ApplicationCall.ok(data: T) =
    respondText(outJson.encodeToString(ApiResponseDto(true, 200, data)), ContentType.Application.Json, HttpStatusCode.OK)

suspend fun ApplicationCall.error(status: Int, code: String, message: String? = null) =
    respondText(outJson.encodeToString(ApiResponseDto<Boolean>(false, status, null, message, code)), ContentType.Application.Json, HttpStatusCode.fromValue(status))

/** The request body; a body that does not fit the DTO answers 400 INVALID_REQUEST. */
suspend inline fun <reified T> ApplicationCall.body(): T =
    try { inJson.decodeFromString<T>(receiveText()) } catch (_: IllegalArgumentException) { fail(400, "INVALID_REQUEST") }

/** The signed-in user of a bearer token (401 UNAUTHORIZED / TOKEN_EXPIRED otherwise). */
fun StubStore.user(call: ApplicationCall): User {
    val token = call.request.headers[HttpHeaders.Authorization]?.removePrefix("Bearer")?.trim() ?: fail(401, "UNAUTHORIZED")
    val (userId, expires) = tokens[token] ?: fail(401, "UNAUTHORIZED")
    if (expires < Instant.now()) fail(401, "TOKEN_EXPIRED")
    return users[userId] ?: fail(401, "UNAUTHORIZED")
}

fun StubStore.session(user: User): AuthSessionDto {
    val token = "stub-" + UUID.randomUUID()
    val expires = Instant.now().plus(30, ChronoUnit.DAYS)
    tokens[token] = user.id to expires
    return AuthSessionDto(token, "Bearer", expires.toString(), user.id, user.email, user.displayName, user.role)
}

/**
 * Optional timing driver (`--drive=SECONDS`): every period each live race's teams run a lap, with a
 * pit stop now and then, through the same path as POST /stub/races/{raceId}/feed.
 */
private suspend fun drive(handle: StubServerHandle, period: Long) {
    val random = java.util.Random(7)
    while (true) {
        delay(period * 1000)
        handle.store.locked { races.values.filter { it.snapshot.status.name == "LIVE" } }.forEach { race ->
            val teams = race.snapshot.teams.map { team ->
                val best = team.bestLap?.let(StubStore::lapSeconds) ?: 62.0
                val pit = team.inPit != true && random.nextInt(25) == 0
                val lap = best + random.nextDouble() * 1.5 + if (team.inPit == true) 40.0 else 0.0
                val last = "%02d:%06.3f".format(lap.toInt() / 60, lap % 60)
                team.copy(
                    laps = (team.laps ?: 0) + 1, lastLap = last, bestLap = if (lap < best) last else team.bestLap,
                    inPit = pit, pitEnteredAt = if (pit) Instant.now().toString() else null,
                    pitCount = (team.pitCount ?: 0) + if (pit) 1 else 0,
                )
            }.sortedWith(compareByDescending<com.dalberia.quavaZaLive.contracts.TeamSnapshotDto> { it.laps ?: 0 }.thenBy { it.lastLap })
                .mapIndexed { index, team -> team.copy(position = index + 1, leaderGap = if (index == 0) "—" else "+%.3f".format(index * 1.7)) }
            // The race clock runs down with the period, stamped so the app counts on between updates.
            val left = race.snapshot.remaining?.split(':')?.mapNotNull(String::toLongOrNull)?.takeIf { it.size == 3 }
                ?.let { (h, m, s) -> (h * 3600 + m * 60 + s - period).coerceAtLeast(0) }
            val remaining = left?.let { "%02d:%02d:%02d".format(it / 3600, it / 60 % 60, it % 60) } ?: race.snapshot.remaining
            handle.feed(race.id, race.snapshot.copy(teams = teams, receivedAt = null, remaining = remaining,
                fieldProvenance = race.snapshot.fieldProvenance + ("remaining" to DataProvenanceDto(DataSource.APEX, receivedAt = now()))))
        }
    }
}

fun main(args: Array<String>) {
    val port = args.firstOrNull { it.startsWith("--port=") }?.substringAfter('=')?.toInt()
        ?: System.getenv("QUAVAZA_STUB_PORT")?.toInt() ?: 8080
    val seed = args.firstOrNull { !it.startsWith("--") }?.let(::File)
    val handle = startStubServer(port, seed)
    println("[stub] Kart Watcher stand-in API server on http://127.0.0.1:${handle.port} (weather stand-in under /weather)")
    println("[stub] run the app with -Dquavaza.flavor=dev -Dquavaza.weather.base=http://127.0.0.1:${handle.port}/weather")
    runBlocking {
        args.firstOrNull { it.startsWith("--drive=") }?.let { launch { drive(handle, it.substringAfter('=').toLong()) } }
        Runtime.getRuntime().addShutdownHook(Thread { handle.stop() })
        while (true) delay(60_000)
    }
}
