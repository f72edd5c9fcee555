/*
 * Splits rows into pages of 50 and shows the current page in a history table, with previous and
 * next buttons and a page indicator. The caller owns the selected page and receives the requested
 * page through onPage.
 */
package com.dalberia.quavaZaLive.modules.features.history.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.history_next
import com.dalberia.quavaZaLive.generated.resources.history_previous
import com.dalberia.quavaZaLive.generated.resources.server_no_records
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import org.jetbrains.compose.resources.stringResource

@Composable
fun PagedHistoryTableWidget(headers: List<String>, rows: List<List<String>>, selectedPage: Int, onPage: (Int) -> Unit) {
    // The table and paging row still render when rows are empty, with the indicator reading "1 /
    // 1".
    if (rows.isEmpty()) Text(stringResource(Res.string.server_no_records), color = textSecondary)
    // Pages hold 50 rows each
    val page = selectedPage.coerceAtMost(((rows.size - 1) / 50).coerceAtLeast(0))
    HistoryTableWidget(headers, rows.drop(page * 50).take(50))
    FlowRow(horizontalArrangement = Arrangement.spacedBy(AppSpacing.item), verticalArrangement = Arrangement.spacedBy(AppSpacing.item)) {
        RacingButton(stringResource(Res.string.history_previous), { onPage(page - 1) }, false, enabled = page > 0)
        // The total uses ceiling division: 120 rows gives 169 / 50 = 3 pages.
        Text("${page + 1} / ${((rows.size + 49) / 50).coerceAtLeast(1)}")
        // On page 2 with 120 rows, 3 * 50 = 150 is not below 120, so next is disabled.
        RacingButton(stringResource(Res.string.history_next), { onPage(page + 1) }, false, enabled = (page + 1) * 50 < rows.size)
    }
}
