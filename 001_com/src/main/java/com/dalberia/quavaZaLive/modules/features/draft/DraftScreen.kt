/*
 * Adds one list item that forwards the active snapshot's demo flag to the view model and draws the
 * analysis card from the state it emits.
 */
package com.dalberia.quavaZaLive.modules.features.draft

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.dalberia.quavaZaLive.modules.core.LocalActiveRaceSnapshot
import com.dalberia.quavaZaLive.modules.features.draft.components.DraftAnalysisCard

fun LazyListScope.DraftScreen(viewModel: DraftViewModel) = item {
    val snapshot = LocalActiveRaceSnapshot.current
    // Reruns whenever isDemo changes, so the card follows switches between demo and live.
    LaunchedEffect(viewModel, snapshot.isDemo) { viewModel.updateContext(snapshot.isDemo) }
    val state by viewModel.uiState.collectAsState()
    DraftAnalysisCard(demo = state.demo)
}
