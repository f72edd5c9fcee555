/*
 * Renders a page's content behind an optional access check, tied to a view model's lifecycle.
 * PageScreen sends real races that have a token and are on protected, timing or settings pages
 * through PageAccessGate, with ActivePage as the gate's content. All other cases render ActivePage
 * directly. ActivePage shows content only while its view model's state is active.
 */
package com.dalberia.quavaZaLive.modules.features.pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import com.dalberia.quavaZaLive.modules.core.navigation.rememberPageViewModel
import com.dalberia.quavaZaLive.modules.domain.RaceAccess

@Composable
fun PageScreen(
    pageId: String,
    modifier: Modifier = Modifier,
    accessToken: String? = null,
    raceId: String? = null,
    participationId: String? = null,
    onOpenBilling: () -> Unit = {},
    onOpenRaces: () -> Unit = {},
    content: @Composable (modifier: Modifier, viewModel: PageViewModel) -> Unit,
) {
    // Both a token and a race id are needed to gate; for example, raceId "demo-1" skips the gate
    // even on a protected page.
    if (
        accessToken != null &&
        raceId != null &&
        !raceId.startsWith("demo-") &&
        pageId in RaceAccess.protectedPages + setOf("TIMING", "SETTINGS")
    ) {
        PageAccessGate(
            pageId = pageId,
            token = accessToken,
            raceId = raceId,
            participationId = participationId,
            modifier = modifier,
            onOpenBilling = onOpenBilling,
            onOpenRaces = onOpenRaces,
        ) {
            ActivePage(
                pageId = pageId,
                modifier = modifier,
                accessToken = accessToken,
                raceId = raceId,
                participationId = participationId,
                content = content,
            )
        }
        // Returning here keeps the ungated ActivePage below from rendering as well.
        return
    }

    ActivePage(
        pageId = pageId,
        modifier = modifier,
        accessToken = accessToken,
        raceId = raceId,
        participationId = participationId,
        content = content,
    )
}

@Composable
private fun ActivePage(
    pageId: String,
    modifier: Modifier,
    accessToken: String?,
    raceId: String?,
    participationId: String?,
    content: @Composable (Modifier, PageViewModel) -> Unit,
) {
    val viewModel = rememberPageViewModel(
        pageId = pageId,
        accessToken = accessToken,
        raceId = raceId,
        participationId = participationId,
    )
    val lifecycleState by viewModel.lifecycleState.collectAsState()

    // Once clear() sets isActive to false, the content leaves composition.
    if (lifecycleState.isActive) {
        // Keying by pageId drops the content's remembered state when the page id changes.
        key(lifecycleState.pageId) {
            content(modifier, viewModel)
        }
    }
}
