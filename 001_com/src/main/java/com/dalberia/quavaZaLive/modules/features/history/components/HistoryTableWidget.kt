/*
 * Renders history as a table by passing headers and string rows unchanged to DataTableWidget.
 */
package com.dalberia.quavaZaLive.modules.features.history.components

import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.modules.presentation.components.DataTableWidget

@Composable
fun HistoryTableWidget(headers: List<String>, rows: List<List<String>>) {
    DataTableWidget(headers, rows)
}
