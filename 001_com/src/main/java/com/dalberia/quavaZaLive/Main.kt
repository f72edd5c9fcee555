/*
 * Runs a desktop application with one 1280 by 850 dp window titled Kart Watcher that hosts App;
 * closing the window ends the application.
 */
package com.dalberia.quavaZaLive

import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.application
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.rememberWindowState
import com.dalberia.quavaZaLive.modules.data.DesktopInstallationRegistration
import com.dalberia.quavaZaLive.modules.presentation.App

fun main() = application {
    Window(
        title = "Kart Watcher",
        state = rememberWindowState(
            width = 1280.dp,
            height = 850.dp,
        ),
        onCloseRequest = ::exitApplication,
    ) {
        // record is passed uncalled, as a function reference.
        App(DesktopInstallationRegistration::record)
    }
}
