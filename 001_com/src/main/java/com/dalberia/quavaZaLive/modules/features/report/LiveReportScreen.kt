/*
 * Shows the live report: it reads the active race snapshot from a composition local, passes it to
 * the view model, and draws widgets from the view model's UI state.
 */
package com.dalberia.quavaZaLive.modules.features.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dalberia.quavaZaLive.modules.core.LocalActiveRaceSnapshot
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.features.race_data.components.RaceDataStatusWidget
import com.dalberia.quavaZaLive.modules.features.race_data.components.ServerReportWidget

@Composable
fun LiveReportScreen(viewModel: LiveReportViewModel) {
    val snapshot = LocalActiveRaceSnapshot.current
    // Keyed on both view model and snapshot, so updateSnapshot runs once per new snapshot, not on
    // every recomposition.
    LaunchedEffect(viewModel, snapshot) {
        viewModel.updateSnapshot(snapshot)
    }
    // collectAsState recomposes this screen each time uiState emits.
    val state by viewModel.uiState.collectAsState()
    Column(
        Modifier,
        Arrangement.spacedBy(AppSpacing.section),
        Alignment.Start
    ) {
        RaceDataStatusWidget(state)
        // The report widget gets only the report and projection.
        ServerReportWidget(state.report, state.projection)
    }
}
