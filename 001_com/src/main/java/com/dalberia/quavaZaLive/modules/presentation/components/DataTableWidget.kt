/*
 * Lays out a table as one header row followed by data rows, all inside a horizontal scroll. One
 * shared width is computed from the viewport width and the column count, and it is applied to
 * every row. Every cell has equal weight, so column boundaries line up from row to row. The header
 * list alone sets the number of columns that each data row renders.
 */
package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceBase
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary

/**
 * Renders a lightweight data table using [headers] as the column titles and
 * [rows] as the data rows. Missing cells in a row are filled with an em-dash.
 */
@Composable
fun DataTableWidget(headers: List<String>, rows: List<List<String>>) {
    // Inside horizontalScroll the available width is unbounded, so the table
    // gets a minimum width proportional to the number of columns.
    val minColumnWidthDp = 150
    // This box is measured outside the scroll with fillMaxWidth, so maxWidth here is the visible
    // viewport width rather than an unbounded value.
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        // With 3 headers on a 360dp screen the width is max(360, 450) = 450dp and the table
        // scrolls. With 2 headers it is 360dp and fills the screen. With no headers the width is
        // just maxWidth.
        val tableWidth = maxOf(maxWidth, (headers.size * minColumnWidthDp).dp)
        Column(
            Modifier.horizontalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header row uses the same tableWidth as the data rows, so each weighted column
            // gets tableWidth / headers.size in every row.
            Row(
                Modifier
                    .width(tableWidth)
                    .background(surfaceBase)
                    .padding(vertical = AppSpacing.content),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Each header takes weight 1f, matching the weight of the data cells beneath it.
                headers.forEach { header ->
                    Text(
                        text = header,
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = AppSpacing.item),
                        color = textSecondary,
                        fontSize = AppType.eyebrow,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }

            // A hairline divider is drawn above every data row, including the first one, which
            // separates it from the header. No divider follows the last row, and an empty rows
            // list shows only the header.
            rows.forEach { row ->
                Box(
                    Modifier
                        .width(tableWidth)
                        .height(AppSpacing.hairline)
                        .background(borderSubtle),
                )
                Row(
                    Modifier
                        .width(tableWidth)
                        .padding(vertical = AppSpacing.section),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Looping over header indices instead of row cells drops any cells beyond the
                    // header count.
                    for (index in headers.indices) {
                        // For headers of size 3 and a row ["a"], the cells shown are "a", "—",
                        // "—".
                        val cellValue = if (index in row.indices) row[index] else "—"

                        // Because the cell has a fixed weighted width, long values wrap inside
                        // their column instead of widening it.
                        Text(
                            text = cellValue,
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = AppSpacing.item),
                            color = textPrimary,
                            fontSize = AppType.compact,
                            fontFamily = IbmPlexMonoFontFamily(),
                        )
                    }
                }
            }
        }
    }
}
