/*
 * Shows the report preview content inside a full-width panel card that has a minimum height.
 */
package com.dalberia.quavaZaLive.modules.features.report.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard

@Composable
fun ReportPreview() {
    // The 510dp minimum matches the options panel, so both cards start at the same height even
    // when the preview content is shorter.
    PanelCard(Modifier.fillMaxWidth().heightIn(min = 510.dp)) {
        reportPreviewContent()
    }
}
