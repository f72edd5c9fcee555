/*
 * Stores one login session per API server in a local SQLite database and reads it back as a
 * DemoUser. Each of load, save and clear passes one statement to access, which runs on the default
 * dispatcher under the companion mutex. access opens the connection, ensures the auth_session
 * table exists, runs the statement and closes the connection. ApiRuntime.baseUrl is read at each
 * call, so changing it selects a different row.
 */
package com.dalberia.quavaZaLive.modules.data.local

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import com.dalberia.quavaZaLive.modules.data.ApiRuntime
import com.dalberia.quavaZaLive.modules.features.auth.DemoRole
import com.dalberia.quavaZaLive.modules.features.auth.DemoUser
import com.dalberia.quavaZaLive.modules.features.auth.domain.AuthSessionStore
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * path is invoked on every access, so the file location is resolved per call rather than once.
 */
class StoredAuthSession(private val path: () -> String = { raceDatabasePath() }) : AuthSessionStore {
    // Sessions are keyed by the API base URL; expired or unreadable rows count as no session.
    override suspend fun load(): DemoUser? = access { db ->
        db.prepare("SELECT email, display_name, role, access_token, user_id, expires_at FROM auth_session WHERE server = ?").use { query ->
            query.bindText(1, ApiRuntime.baseUrl)
            if (!query.step()) return@use null
            val expiry = runCatching { Instant.parse(query.getText(5)) }.getOrNull()
            // expires_at is kept as text; unparseable text or an expiry at or before now both give
            // null.
            if (expiry == null || expiry <= Clock.System.now()) return@use null
            // Role text must exactly match a DemoRole constant name, as save writes it via
            // role.name.
            val role = runCatching { DemoRole.valueOf(query.getText(2)) }.getOrNull() ?: return@use null
            // The raw expires_at text is passed on, not the parsed Instant.
            DemoUser(query.getText(0), query.getText(1), role, query.getText(3), query.getText(4), query.getText(5))
        }
    }

    override suspend fun save(user: DemoUser) = access { db ->
        db.prepare("INSERT OR REPLACE INTO auth_session(server, email, display_name, role, access_token, user_id, expires_at) VALUES (?, ?, ?, ?, ?, ?, ?)").use { query ->
            query.bindText(1, ApiRuntime.baseUrl)
            query.bindText(2, user.email)
            query.bindText(3, user.displayName)
            query.bindText(4, user.role.name)
            query.bindText(5, user.accessToken)
            query.bindText(6, user.userId)
            query.bindText(7, user.expiresAt)
            // INSERT OR REPLACE on the server primary key overwrites the prior session, keeping at
            // most one row per server.
            query.step()
        }
    }.let {}

    // The trailing let {} turns the step result into Unit.
    override suspend fun clear() = access { db ->
        db.prepare("DELETE FROM auth_session WHERE server = ?").use { query ->
            query.bindText(1, ApiRuntime.baseUrl)
            query.step()
        }
    }.let {}

    // Opens a fresh connection per call, serialized across all instances by a shared lock.
    private suspend fun <T> access(block: (SQLiteConnection) -> T): T = withContext(Dispatchers.Default) {
        mutex.withLock {
            // busy_timeout makes SQLite wait up to 5000 ms for a lock held by another connection
            // before failing.
            BundledSQLiteDriver().open(path()).use { db ->
                db.prepare("PRAGMA busy_timeout = 5000").use { it.step() }
                // IF NOT EXISTS makes this a no-op after the first call on a given file.
                db.prepare("CREATE TABLE IF NOT EXISTS auth_session(server TEXT PRIMARY KEY, email TEXT NOT NULL, display_name TEXT NOT NULL, role TEXT NOT NULL, access_token TEXT NOT NULL, user_id TEXT NOT NULL, expires_at TEXT NOT NULL)").use { it.step() }
                block(db)
            }
        }
    }

    private companion object {
        val mutex = Mutex()
    }
}
