package com.dalberia.quavaZaLive.modules.data.local

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import com.dalberia.quavaZaLive.modules.domain.RacePreferences
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** Stores race preferences per scope and section as JSON in a local SQLite database. */
class SqliteRacePreferences(
    private val path: () -> String = ::raceDatabasePath,
    private val scope: suspend () -> String,
) : RacePreferences {
    override suspend fun load(section: String): Map<String, List<String>> {
        val owner = scope()
        return withDatabase { db ->
            db.prepare("SELECT payload FROM race_preferences WHERE scope = ? AND section = ? AND status = 'active'").use { s ->
                s.bindText(1, owner); s.bindText(2, section)
                // UNIQUE(scope, section) allows at most one row. No row yields an empty map, and
                // duplicate categories keep the last entry.
                if (s.step()) Json.decodeFromString(ListSerializer(PreferenceRecord.serializer()), s.getText(0)).associate { it.category to it.values } else emptyMap()
            }
        }
    }

    @OptIn(ExperimentalUuidApi::class)
    override suspend fun save(section: String, values: Map<String, List<String>>) {
        val owner = scope()
        // An empty map is stored as "[]" rather than removing the row.
        val payload = Json.encodeToString(ListSerializer(PreferenceRecord.serializer()), values.map { PreferenceRecord(it.key, it.value) })
        // On a repeated (scope, section), the existing row keeps its id and created_at, so the
        // fresh random id only matters for a first insert; status is forced back to 'active'.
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
        // busy_timeout makes SQLite wait up to 5000 ms for a lock held by another connection
        // instead of failing at once. The table is created on every open, so a fresh file works.
        mutex.withLock { BundledSQLiteDriver().open(path()).use { db -> db.prepare("PRAGMA busy_timeout = 5000").use { it.step() }; db.prepare("CREATE TABLE IF NOT EXISTS race_preferences(id TEXT PRIMARY KEY, scope TEXT NOT NULL, section TEXT NOT NULL, payload TEXT NOT NULL, created_at TEXT NOT NULL, updated_at TEXT NOT NULL, status TEXT NOT NULL DEFAULT 'active', UNIQUE(scope, section))").use { it.step() }; block(db) } }
    }
    private companion object { private val mutex = Mutex() }
}
