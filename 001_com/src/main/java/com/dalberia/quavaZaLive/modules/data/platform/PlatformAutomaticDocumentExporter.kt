/*
 * Saves report bytes silently into a fixed folder under the user's home and returns the saved
 * file's absolute path.
 */
package com.dalberia.quavaZaLive.modules.data.platform

import com.dalberia.quavaZaLive.modules.domain.DocumentExporter
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlatformAutomaticDocumentExporter : DocumentExporter {
    override suspend fun save(name: String, bytes: ByteArray): String = withContext(Dispatchers.IO) {
        // Only letters, digits, underscore, dot and hyphen pass, so the name cannot hold a path
        // separator.
        require(name.matches(Regex("[A-Za-z0-9_.-]+")))
        val directory = File(System.getProperty("user.home"), ".kart-watcher/reports")
        check(directory.isDirectory || directory.mkdirs())
        val destination = File(directory, name)
        val pending = File(directory, "$name.tmp")
        pending.writeBytes(bytes)
        // The atomic move swaps in the finished file in one step, replacing any older report.
        Files.move(pending.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
        destination.absolutePath
    }
}
