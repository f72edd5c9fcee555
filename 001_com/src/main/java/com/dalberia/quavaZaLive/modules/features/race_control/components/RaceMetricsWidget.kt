/*
 * Shows eight race-timing metrics for one team snapshot in a grid that adapts to the width.
 * RaceMetrics reads the available width, picks how many metrics fit on a row, and builds label and
 * value pairs from the snapshot. It then splits them into rows of equal-weight Metric cells. Each
 * cell's position in the flat list picks its unit and compact style, so the list order matters.
 */
package com.dalberia.quavaZaLive.modules.features.race_control.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.timing_best
import com.dalberia.quavaZaLive.generated.resources.timing_last_lap
import com.dalberia.quavaZaLive.generated.resources.ui_gap_leader
import com.dalberia.quavaZaLive.generated.resources.ui_giri_completati
import com.dalberia.quavaZaLive.generated.resources.ui_media_giri_validi
import com.dalberia.quavaZaLive.generated.resources.ui_posizione_reale
import com.dalberia.quavaZaLive.generated.resources.ui_posizione_virtuale
import com.dalberia.quavaZaLive.generated.resources.ui_stima
import com.dalberia.quavaZaLive.generated.resources.ui_stint_corrente
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.domain.TeamSnapshot
import com.dalberia.quavaZaLive.modules.presentation.components.Metric
import org.jetbrains.compose.resources.stringResource

/**
 * A null team still draws the full grid, with a dash in every value.
 */
@Composable
fun RaceMetrics(team: TeamSnapshot?) {
    // BoxWithConstraints supplies maxWidth, so the column count follows the space the parent
    // gives.
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        // Number of metrics per row depends on the available width
        val perRow = when {
            // For example, a width of 700dp falls to the next branch and gives two rows of four;
            // anything under 560dp gives four rows of two.
            maxWidth >= 940.dp -> 8
            maxWidth >= 560.dp -> 4
            else -> 2
        }
        // Position fields get a "P" prefix, so position 3 shows as "P3".
        val values = listOf(
            stringResource(Res.string.ui_posizione_reale) to (team?.position?.let { "P$it" } ?: "—"),
            stringResource(Res.string.ui_posizione_virtuale) to (team?.virtualPosition?.let { "P$it" } ?: "—"),
            stringResource(Res.string.ui_giri_completati) to (team?.laps?.toString() ?: "—"),
            stringResource(Res.string.ui_gap_leader) to (team?.leaderGap ?: "—"),
            stringResource(Res.string.timing_last_lap) to (team?.lastLap ?: "—"),
            stringResource(Res.string.timing_best) to (team?.bestLap ?: "—"),
            stringResource(Res.string.ui_media_giri_validi) to (team?.averageLap ?: "—"),
            stringResource(Res.string.ui_stint_corrente) to (team?.stintElapsed ?: "—")
        )
        Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.item), horizontalAlignment = Alignment.Start) {
            // 8, 4 and 2 all divide the eight entries evenly, so every row is full and the cells
            // line up across rows.
            values.chunked(perRow).forEachIndexed { rowIndex, row ->
                Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.item), verticalAlignment = Alignment.Top) {
                    // rowIndex * perRow + index rebuilds the flat list index; with four per row,
                    // the second row's third cell is 6, the valid-lap average. Only flat indices 0
                    // and 1, the two positions, are drawn compact.
                    row.forEachIndexed { index, item ->
                        Metric(
                            label = item.first,
                            value = item.second,
                            modifier = Modifier.weight(1f),
                            unit = when ((rowIndex * perRow) + index) {
                                // Flat indices 1 and 6 (virtual position and valid-lap average)
                                // get the ui_stima unit, and every other cell gets the literal
                                // "APEX".
                                1, 6 -> stringResource(Res.string.ui_stima)
                                else -> "APEX"
                            },
                            compact = ((rowIndex * perRow) + index) < 2
                        )
                    }
                }
            }
        }
    }
}
