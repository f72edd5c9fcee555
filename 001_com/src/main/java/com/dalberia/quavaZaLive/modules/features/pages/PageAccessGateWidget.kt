/*
 * Gates a page's content on race access. PageAccessGate builds one view model per page, token,
 * race and participation, and collects its state. PageAccessContent then either shows the content
 * with the loaded access provided through LocalRaceAccess, or shows a notice widget wired to retry
 * and navigation callbacks.
 */
package com.dalberia.quavaZaLive.modules.features.pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.dalberia.quavaZaLive.modules.core.LocalRaceAccess
import com.dalberia.quavaZaLive.modules.data.ApiRuntime
import com.dalberia.quavaZaLive.modules.data.KtorRaceAccessRepository
import com.dalberia.quavaZaLive.modules.domain.RaceAccess
import com.dalberia.quavaZaLive.modules.domain.usecases.LoadRaceAccess
import com.dalberia.quavaZaLive.modules.features.pages.components.PageAccessNoticeWidget

@Composable
fun PageAccessGate(
    pageId: String,
    token: String,
    raceId: String,
    participationId: String?,
    modifier: Modifier,
    onOpenBilling: () -> Unit,
    onOpenRaces: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Changing any key builds a new view model, whose init starts a fresh load.
    val viewModel = remember(pageId, token, raceId, participationId) {
        PageAccessViewModel(
            load = LoadRaceAccess(KtorRaceAccessRepository(ApiRuntime.client, ApiRuntime.baseUrl, token)),
            raceId = raceId,
            participationId =  participationId,
        )
    }
    // Keyed on the view model, so clear runs for a replaced view model as well as when the gate
    // leaves composition.
    DisposableEffect(viewModel) { onDispose { viewModel.clear() } }
    val state by viewModel.uiState.collectAsState()

    PageAccessContent(
        pageId = pageId,
        participationId = participationId,
        modifier = modifier,
        state = state,
        refresh = viewModel::refresh,
        onOpenBilling = onOpenBilling,
        onOpenRaces = onOpenRaces,
        content = content,
    )
}

@Composable
private fun PageAccessContent(
    pageId: String,
    participationId: String?,
    modifier: Modifier,
    state: PageAccessState,
    refresh: () -> Unit,
    onOpenBilling: () -> Unit,
    onOpenRaces: () -> Unit,
    content: @Composable () -> Unit,
) {
    // A failed load leaves the default RaceAccess in state, so for protected pages failure alone
    // blocks the content whatever that default allows.
    val protectedUnavailable = pageId in RaceAccess.protectedPages && state.failed
    // The content appears only after loading finishes, the page isn't a failed protected one, and
    // the access allows this page and participation; otherwise the notice shows, including during
    // loading.
    if (!state.loading && !protectedUnavailable && state.access.allows(pageId, participationId)) {
        // The content reads the loaded access through LocalRaceAccess.
        CompositionLocalProvider(LocalRaceAccess provides state.access, content)
    } else {
        PageAccessNoticeWidget(
            pageId = pageId,
            participationId = participationId,
            state = state,
            modifier = modifier,
            refresh = refresh,
            onOpenBilling = onOpenBilling,
            onOpenRaces = onOpenRaces,
        )
    }
}
