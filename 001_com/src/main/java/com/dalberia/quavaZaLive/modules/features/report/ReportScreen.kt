/*
 * Renders the report page from the view model's state: an adaptive two-slot layout holding a
 * preview and the report options, followed by the report history. Each option callback is a method
 * reference on the view model, so every toggle writes straight back into the state this screen
 * reads.
 */
package com.dalberia.quavaZaLive.modules.features.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment

import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.features.report.components.ReportHistory
import com.dalberia.quavaZaLive.modules.features.report.components.ReportOptions
import com.dalberia.quavaZaLive.modules.presentation.components.AdaptiveColumns

@Composable
fun ReportScreen(viewModel: ReportViewModel) {
    // Collecting the flow as state makes each new snapshot from the view model recompose this
    // screen.
    val uiState by viewModel.uiState.collectAsState()

    Column(
        verticalArrangement = Arrangement.spacedBy(AppSpacing.content),
        horizontalAlignment = Alignment.Start
    ) {
        AdaptiveColumns(
            fraction = 0.6f,
            first = {
                ReportScreenSlots.preview()
            },
            second = {
                ReportOptions(
                    state = uiState,
                    actions = ReportActions(
                        includeOverview = viewModel::includeOverview,
                        includeStints = viewModel::includeStints,
                        includeKartAndDraft = viewModel::includeKartAndDraft,
                        includeWeather = viewModel::includeWeather,
                        automaticExport = viewModel::setAutomaticExport,
                        export = viewModel::requestDemoPdf
                    )
                )
            }
        )

        ReportHistory()
    }
}
