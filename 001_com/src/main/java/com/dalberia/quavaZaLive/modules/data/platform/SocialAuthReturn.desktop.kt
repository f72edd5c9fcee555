/*
 * Brings the app's main window back to the front once social sign-in returns, working on the AWT
 * event thread.
 */
package com.dalberia.quavaZaLive.modules.data.platform

import java.awt.Desktop
import java.awt.EventQueue
import java.awt.Frame

@Suppress("ktlint:standard:filename")
fun returnFromSocialAuthentication() {
    EventQueue.invokeLater {
        // Nothing happens if no displayable frame titled Kart Watcher exists.
        val window = Frame.getFrames().firstOrNull { frame ->
            frame.isDisplayable && frame.title == "Kart Watcher"
        } ?: return@invokeLater

        // Clears only the iconified bit, so other states such as maximized remain.
        window.extendedState = window.extendedState and Frame.ICONIFIED.inv()
        if (Desktop.isDesktopSupported()) {
            val desktop = Desktop.getDesktop()
            if (desktop.isSupported(Desktop.Action.APP_REQUEST_FOREGROUND)) {
                desktop.requestForeground(true)
            }
        }
        window.toFront()
        window.requestFocus()
    }
}
