package com.dalberia.quavaZaLive.modules.data.local

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import com.dalberia.quavaZaLive.contracts.RaceStreamMessageDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class RaceMessageDatabase(private val path: () -> String = ::raceDatabasePath) {
    private val mutex = Mutex()

    /**
     * The row with the highest sequence wins, and the result is null when the race has no active
     * rows.
     */
    suspend fun lastId(account: String, raceId: String): String? = access { connection ->
        connection.prepare(
            "SELECT id FROM race_messages WHERE account = ? AND race_id = ? AND status = 'active' " +
                "ORDER BY sequence DESC LIMIT 1",
        ).use { statement ->
            statement.bindText(1, account)
            statement.bindText(2, raceId)
            if (statement.step()) statement.getText(0) else null
        }
    }

    /**
     * A message already stored under the same account, race and id is left unchanged, so repeated
     * saves are ignored. created_at and updated_at are set to the current UTC time in ISO form.
     */
    suspend fun save(account: String, raceId: String, message: RaceStreamMessageDto): Unit = access { connection ->
        connection.prepare(
            """
            INSERT INTO race_messages (id, account, race_id, sequence, payload, created_at, updated_at, status)
            VALUES (?, ?, ?, ?, ?, strftime('%Y-%m-%dT%H:%M:%fZ', 'now'), strftime('%Y-%m-%dT%H:%M:%fZ', 'now'), 'active')
            ON CONFLICT(account, race_id, id) DO NOTHING
            """.trimIndent(),
        ).use { statement ->
            statement.bindText(1, message.id)
            statement.bindText(2, account)
            statement.bindText(3, raceId)
            statement.bindLong(4, message.sequence)
            statement.bindText(5, Json.encodeToString(RaceStreamMessageDto.serializer(), message))
            statement.step()
            Unit
        }
    }

    /**
     * Dispatchers.Default moves the blocking driver calls off the caller's thread.
     */
    private suspend fun <T> access(block: (SQLiteConnection) -> T): T = withContext(Dispatchers.Default) {
        mutex.withLock {
            // busy_timeout makes SQLite wait up to 5000 ms for another connection's lock instead
            // of failing at once.
            BundledSQLiteDriver().open(path()).use { connection ->
                connection.prepare("PRAGMA busy_timeout = 5000").use { it.step() }
                connection.prepare("PRAGMA synchronous = FULL").use { it.step() }
                connection.prepare(
                    """
                    CREATE TABLE IF NOT EXISTS race_messages (
                        id TEXT NOT NULL, account TEXT NOT NULL, race_id TEXT NOT NULL,
                        sequence INTEGER NOT NULL, payload TEXT NOT NULL,
                        created_at TEXT NOT NULL, updated_at TEXT NOT NULL,
                        status TEXT NOT NULL DEFAULT 'active', PRIMARY KEY(account, race_id, id)
                    )
                    """.trimIndent(),
                ).use { it.step() }
                // The index matches lastId's filter and descending order, so that query can stop
                // after reading one row.
                connection.prepare(
                    "CREATE INDEX IF NOT EXISTS race_messages_cursor ON race_messages(account, race_id, sequence DESC)",
                ).use { it.step() }
                block(connection)
            }
        }
    }
}
