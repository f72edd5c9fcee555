/*
 * Asks the user where to save a PDF through a native save dialog, writes the bytes there off the
 * UI thread and returns the chosen absolute path. The dialog runs on the Swing event thread and
 * hands its choice back through a suspended continuation.
 */
package com.dalberia.quavaZaLive.modules.data.platform

import com.dalberia.quavaZaLive.modules.domain.DocumentExporter
import java.awt.FileDialog
import java.awt.Frame
import java.io.File
import java.util.concurrent.CancellationException
import javax.swing.SwingUtilities
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class PlatformDocumentExporter : DocumentExporter {
    override suspend fun save(name: String, bytes: ByteArray): String {
        val selected = suspendCancellableCoroutine<File?> { continuation ->
            SwingUtilities.invokeLater {
                val dialog = FileDialog(null as Frame?, "Kart Watcher · PDF", FileDialog.SAVE)
                try {
                    dialog.file = name
                    dialog.isVisible = true
                    // The caller may have been cancelled while the modal dialog was open, so it is
                    // resumed only if still active.
                    if (continuation.isActive) {
                        continuation.resume(dialog.file?.let { fileName -> File(dialog.directory, fileName) })
                    }
                } finally {
                    dialog.dispose()
                }
            }
        }
            ?: throw CancellationException("Export cancelled")

        withContext(Dispatchers.IO) {
            selected.writeBytes(bytes)
        }
        return selected.absolutePath
    }
}
