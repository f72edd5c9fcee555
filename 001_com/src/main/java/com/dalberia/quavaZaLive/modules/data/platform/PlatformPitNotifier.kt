/*
 * Shows pit notifications as balloon messages from a single system-tray icon, and permission is
 * simply whether the platform has a tray. Each notify call hops to the Swing event thread, creates
 * and registers the tray icon on first use, shows the message, then resumes the suspended caller
 * or passes it the failure.
 */
package com.dalberia.quavaZaLive.modules.data.platform

import com.dalberia.quavaZaLive.modules.domain.PitNotifier
import java.awt.SystemTray
import java.awt.TrayIcon
import java.awt.image.BufferedImage
import javax.swing.SwingUtilities
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class PlatformPitNotifier : PitNotifier {
    override suspend fun requestPermission(): Boolean = SystemTray.isSupported()

    override suspend fun notify(id: String, title: String, text: String) {
        suspendCancellableCoroutine<Unit> { continuation ->
            SwingUtilities.invokeLater {
                try {
                    val tray = SystemTray.getSystemTray()
                    // Locking on the class keeps the check and the creation together, so only one
                    // icon is added to the tray.
                    val icon = synchronized(PlatformPitNotifier::class.java) {
                        sharedIcon ?: TrayIcon(
                            BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB),
                            "Kart Watcher",
                        ).apply {
                            isImageAutoSize = true
                            tray.add(this)
                            sharedIcon = this
                        }
                    }
                    icon.displayMessage(title, text, TrayIcon.MessageType.INFO)
                    // Resuming only while active avoids touching a caller that was cancelled in
                    // the meantime.
                    if (continuation.isActive) continuation.resume(Unit)
                } catch (failure: Exception) {
                    if (continuation.isActive) continuation.resumeWithException(failure)
                }
            }
        }
    }

    companion object {
        /**
         * Shared by every instance; created on the first notify and left in the tray afterwards.
         */
        private var sharedIcon: TrayIcon? = null
    }
}
