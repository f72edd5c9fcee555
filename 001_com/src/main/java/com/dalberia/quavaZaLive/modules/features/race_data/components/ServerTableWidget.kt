/*
 * Shows preformatted string rows in a DataTableWidget under localized headers, or a muted
 * no-records label when there are no rows.
 */
package com.dalberia.quavaZaLive.modules.features.race_data.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.server_no_records
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.presentation.components.DataTableWidget
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun ServerTableWidget(
    headers: List<StringResource>,
    rows: List<List<String>>,
) {
    // Only the rows are checked, so an empty result shows the message instead of a table with
    // headers alone.
    if (rows.isEmpty()) {
        Text(
            stringResource(Res.string.server_no_records),
            color = textSecondary,
            fontSize = AppType.label,
        )
        return
    }
    // Header resources are resolved during composition, and the rows are passed through unchanged.
    DataTableWidget(headers.map { stringResource(it) }, rows)
}
