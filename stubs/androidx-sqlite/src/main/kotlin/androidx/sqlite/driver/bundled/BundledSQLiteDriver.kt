// Stand-in for androidx.sqlite (not served here): only the members the app calls, handed on to sqlite-jdbc.
package androidx.sqlite.driver.bundled

import androidx.sqlite.SQLiteConnection
import java.sql.DriverManager

/** Opens SQLite database files through the xerial sqlite-jdbc driver. */
class BundledSQLiteDriver {
    fun open(fileName: String): SQLiteConnection = SQLiteConnection(DriverManager.getConnection("jdbc:sqlite:$fileName"))
}
