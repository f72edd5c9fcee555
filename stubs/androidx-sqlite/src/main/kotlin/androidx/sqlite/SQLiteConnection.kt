// Stand-in for androidx.sqlite (not served here): only the members the app calls, handed on to sqlite-jdbc.
package androidx.sqlite

import java.sql.Connection

/** An open database connection; [prepare] compiles one SQL statement. */
class SQLiteConnection internal constructor(private val connection: Connection) : AutoCloseable {
    fun prepare(sql: String): SQLiteStatement = SQLiteStatement(connection.prepareStatement(sql))

    override fun close() = connection.close()
}
