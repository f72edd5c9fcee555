/*
 * Holds the report screen's preview slot as a ready-made composable lambda that draws
 * ReportPreview.
 */
package com.dalberia.quavaZaLive.modules.features.report

import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.modules.features.report.components.ReportPreview

internal object ReportScreenSlots {
    /**
     * Held in an object, so this lambda is created once and shared by every use.
     */
    val preview: @Composable () -> Unit = { ReportPreview() }
}
