/*
 * Creates a page view model during composition, keyed on the page inputs and the current race
 * access, and clears it when it is dropped.
 */
package com.dalberia.quavaZaLive.modules.core.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember

import com.dalberia.quavaZaLive.modules.core.LocalRaceAccess
import com.dalberia.quavaZaLive.modules.features.pages.PageViewModel
import com.dalberia.quavaZaLive.modules.presentation.viewModelForPage

/**
 * Stellt ein PageViewModel bereit und raeumt es beim Verlassen der Page auf.
 */
@Composable
fun rememberPageViewModel(
    pageId: String,
    accessToken: String?,
    raceId: String?,
    participationId: String?,
): PageViewModel {
    val raceAccess = LocalRaceAccess.current
    // A change in any key, race access included, builds a new view model instead of reusing the
    // old one.
    val viewModel = remember(pageId, accessToken, raceId, participationId, raceAccess) {
        viewModelForPage(pageId, accessToken, raceId, participationId, raceAccess)
    }
    DisposableEffect(viewModel) {
        // Keyed on the instance, so the old view model is cleared both on leaving composition and
        // on replacement.
        onDispose { viewModel.clear() }
    }
    return viewModel
}
