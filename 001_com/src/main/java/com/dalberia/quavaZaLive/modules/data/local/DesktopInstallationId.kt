/*
 * Returns a UUID that stays the same for this directory across calls and processes. The first
 * caller writes a random UUID to a file, and later callers read it back. The synchronized monitor
 * serialises threads and an exclusive file lock serialises processes, so only one writer creates
 * the file.
 */
package com.dalberia.quavaZaLive.modules.data.local

import java.io.File
import java.io.RandomAccessFile
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.UUID

class DesktopInstallationId(private val directory: File) {
    @Synchronized
    fun getOrCreate(): UUID {
        // mkdirs returns false when the directory already exists, so the isDirectory check keeps
        // that case from failing.
        if (!directory.mkdirs() && !directory.isDirectory) error("Cannot create installation directory")
        val destination = File(directory, "installation-id").toPath()
        // File lock guards against other processes creating the id at the same time.
        RandomAccessFile(File(directory, "installation-id.lock"), "rw").use { file ->
            file.channel.lock().use {
                if (Files.exists(destination)) return UUID.fromString(Files.readString(destination))
                val id = UUID.randomUUID()
                // Writing to a temp file in the same directory and then moving it atomically means
                // a reader never sees a partly written id.
                val staged = Files.createTempFile(directory.toPath(), "installation-id-", ".tmp")
                try {
                    Files.writeString(staged, id.toString())
                    Files.move(staged, destination, StandardCopyOption.ATOMIC_MOVE)
                } finally {
                    Files.deleteIfExists(staged)
                }
                return id
            }
        }
    }
}
