// Stand-in for androidx.sqlite (not served here): only the members the app calls, handed on to sqlite-jdbc.
package androidx.sqlite

import java.sql.PreparedStatement
import java.sql.ResultSet

/**
 * A prepared statement. Bind indices start at 1, column indices at 0, as in androidx.sqlite.
 * [step] runs the statement on its first call and then moves to the next row; it returns true
 * while a row is available.
 */
class SQLiteStatement internal constructor(private val statement: PreparedStatement) : AutoCloseable {
    private var rows: ResultSet? = null
    private var executed = false

    fun bindText(index: Int, value: String) = statement.setString(index, value)

    fun bindLong(index: Int, value: Long) = statement.setLong(index, value)

    fun step(): Boolean {
        if (!executed) {
            executed = true
            rows = if (statement.execute()) statement.resultSet else null
        }
        return rows?.next() ?: false
    }

    fun getText(index: Int): String = checkNotNull(rows).getString(index + 1)

    override fun close() {
        rows?.close()
        statement.close()
    }
}
