/*
 * Keeps race preference maps in a local SQLite table behind RacePreferences. SqliteRacePreferences
 * stores each map as a JSON list of records under a scope string. It fetches that scope again on
 * every call, and all database access goes through one shared mutex. verifiedRacePreferences
 * builds the scope from the server's /v1/me identity, caches it, and sends each section to either
 * a participation-level store or a race-level store. Race-level sections take a one-time copy of
 * their participation-level rows, tracked by a "_scope_version" marker section.
 */
package com.dalberia.quavaZaLive.modules.data.local

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import com.dalberia.quavaZaLive.contracts.ApiResponseDto
import com.dalberia.quavaZaLive.modules.domain.ApplicationException
import com.dalberia.quavaZaLive.modules.domain.RacePreferences
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Stores race preferences per scope and section as JSON in a local SQLite database. */
class SqliteRacePreferences(
    private val path: () -> String = ::raceDatabasePath,
    private val scope: suspend () -> String,
) : RacePreferences {
    override suspend fun load(section: String): Map<String?, List<String>> {
        val owner = scope()
        return withDatabase { db ->
            db.prepare("SELECT payload FROM race_preferences WHERE scope = ? AND section = ? AND status = 'active'").use { s ->
                s.bindText(1, owner); s.bindText(2, section)
                // UNIQUE(scope, section) allows at most one row. No row gives an empty map, and if
                // two records share a category, associate keeps the last one.
                if (s.step()) Json.decodeFromString(ListSerializer(PreferenceRecord.serializer()), s.getText(0)).associate { it.category to it.values } else emptyMap()
            }
        }
    }

    @OptIn(ExperimentalUuidApi::class)
    override suspend fun save(section: String, values: Map<String?, List<String>>) {
        val owner = scope()
        val payload = Json.encodeToString(ListSerializer(PreferenceRecord.serializer()), values.map { PreferenceRecord(it.key, it.value) })
        // The random UUID is used only on insert. On a (scope, section) conflict the id and
        // created_at stay, while payload, updated_at and status are replaced.
        withDatabase<Unit> { db ->
            db.prepare(
                "INSERT INTO race_preferences(id, scope, section, payload, created_at, updated_at, status) VALUES (?, ?, ?, ?, strftime('%Y-%m-%dT%H:%M:%fZ','now'), strftime('%Y-%m-%dT%H:%M:%fZ','now'), 'active') ON CONFLICT(scope, section) DO UPDATE SET payload=excluded.payload, updated_at=excluded.updated_at, status='active'",
            ).use { s ->
                s.bindText(1, Uuid.random().toString()); s.bindText(2, owner); s.bindText(3, section); s.bindText(4, payload); s.step()
            }
        }
    }

    // Opens the database under a process-wide lock, ensures the table exists, then runs the block.
    private suspend fun <T> withDatabase(block: (SQLiteConnection) -> T): T = withContext(Dispatchers.Default) {
        // Each call opens and closes a fresh connection and waits up to 5000 ms on a locked
        // database. It creates the table before running the block, so load and save also work on a
        // new file.
        mutex.withLock { BundledSQLiteDriver().open(path()).use { db -> db.prepare("PRAGMA busy_timeout = 5000").use { it.step() }; db.prepare("CREATE TABLE IF NOT EXISTS race_preferences(id TEXT PRIMARY KEY, scope TEXT NOT NULL, section TEXT NOT NULL, payload TEXT NOT NULL, created_at TEXT NOT NULL, updated_at TEXT NOT NULL, status TEXT NOT NULL DEFAULT 'active', UNIQUE(scope, section))").use { it.step() }; block(db) } }
    }
    /**
     * The mutex lives in the companion object, so all instances, including both stores built
     * below, take turns on the database.
     */
    private companion object { private val mutex = Mutex() }
}

fun verifiedRacePreferences(
    client: HttpClient,
    baseUrl: String,
    token: String,
    raceId: String,
    participation: String?
): RacePreferences {
    // This is set only after a successful lookup, so a failed lookup throws and the next call asks
    // the server again.
    var verifiedScope: String? = null
    val identityMutex = Mutex()

    // Resolves the owner scope once; the mutex keeps concurrent callers from fetching it twice.
    suspend fun verifiedOwner(): String = identityMutex.withLock {
        val resolvedScope = verifiedScope
        if (resolvedScope != null) {
            resolvedScope
        } else {
            val response = client.get(baseUrl.trimEnd('/') + "/v1/me") { bearerAuth(token) }
            val envelope = response.body<ApiResponseDto<JsonObject>>()
            // The checks run in order. A statusCode that disagrees with the HTTP status fails
            // first. A false success then throws the server's own code. After that, a non-2xx
            // status or missing data throws INVALID_API_RESPONSE.
            if (envelope.statusCode != response.status.value) {
                throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
            }
            if (!envelope.success) {
                throw ApplicationException(
                    envelope.statusCode,
                    envelope.code ?: "UNKNOWN_API_ERROR",
                    envelope.message,
                    envelope.errors
                )
            }
            if (response.status.value !in 200..299) {
                throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
            }
            val identity = envelope.data
                ?: throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")

            // The scope is a JSON array of the trimmed base URL, the identity's "id", raceId and
            // the nullable participation. getValue throws if "id" is absent.
            Json.encodeToString<List<String?>>(
                listOf(
                    baseUrl.trimEnd('/'),
                    identity.getValue("id").jsonPrimitive.content,
                    raceId,
                    participation
                )
            ).also { verifiedScope = it }
        }
    }

    val scoped = SqliteRacePreferences { verifiedOwner() }

    // Race sections are shared by server, user and race, without the participation part.
    val raceScope = SqliteRacePreferences {
        // Keeps the first three entries, so ["base","u1","r9","p2"] becomes ["base","u1","r9"].
        Json.encodeToString<List<String?>>(Json.decodeFromString<List<String?>>(verifiedOwner()).take(3))
    }

    return object : RacePreferences {
        /**
         * "initial_matrix", "pit_loss" and any "category_" section go to the race-level store, and
         * all others go to the participation-level one.
         */
        private fun repository(section: String): RacePreferences =
            if (!section.startsWith("category_") && section != "initial_matrix" && section != "pit_loss") {
                scoped
            } else {
                raceScope
            }

        override suspend fun load(section: String): Map<String?, List<String>> {
            val current = repository(section).load(section)
            if (!section.startsWith("category_") && section != "initial_matrix" && section != "pit_loss") {
                return current
            }
            // Once a save or an earlier load has written the marker, the race row is returned as
            // is.
            if (raceScope.load("${section}_scope_version").isNotEmpty()) {
                return current
            }

            // Legacy rows are adopted only the first time the race scope is used.
            val legacy = scoped.load(section)
            // The participation-level rows replace the race row even when they are empty. The
            // marker is written afterwards, so this copy repeats until that write succeeds.
            raceScope.save(section, legacy)
            raceScope.save("${section}_scope_version", mapOf(null to listOf("1")))
            return legacy
        }

        override suspend fun save(section: String, values: Map<String?, List<String>>) {
            repository(section).save(section, values)
            if (!section.startsWith("category_") && section != "initial_matrix" && section != "pit_loss") {
                return
            }
            // Marking after each race-section save keeps a later load from overwriting these
            // values with participation-level rows.
            raceScope.save("${section}_scope_version", mapOf(null to listOf("1")))
        }
    }
}
