/*
 * Wraps the report history content in a full-width panel card for the report screen.
 */
package com.dalberia.quavaZaLive.modules.features.report.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard

@Composable
fun ReportHistory() {
    // Unlike the preview and options panels, this card sets no minimum height, so it is only as
    // tall as its content.
    PanelCard(Modifier.fillMaxWidth()) {
        reportHistoryContent()
    }
}
