/*
 * Builds the SQLite file path under the user's home folder, creating the folder first and failing
 * if it cannot.
 */
package com.dalberia.quavaZaLive.modules.data.local

import java.io.File

fun raceDatabasePath(): String {
    val directory = File(System.getProperty("user.home"), ".kart-watcher")
    if (!directory.isDirectory && !directory.mkdirs()) error("Cannot create race cache directory")
    return File(directory, "race-messages.sqlite").absolutePath
}
