/*
 * Renders a live kart overview as two adaptive columns: a horizontally scrollable table with one
 * row per kart, and a detail panel for one selected kart. The caller owns all data and state. It
 * passes in the rows, the manual ratings keyed by kart id, the selected id, edit permission and
 * the id being saved, and it gets row taps back through onSelect and rating changes through
 * onStatus. Apart from the table's scroll position, this function remembers nothing itself. The
 * header and every data row build their cells through KartCellWidget with the same weights in the
 * same order, so a column change must be made in both places.
 */
package com.dalberia.quavaZaLive.modules.features.kart.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.history_performance_note
import com.dalberia.quavaZaLive.generated.resources.history_suggestion
import com.dalberia.quavaZaLive.generated.resources.kart_advantage_per_lap
import com.dalberia.quavaZaLive.generated.resources.kart_full_history
import com.dalberia.quavaZaLive.generated.resources.kart_id_label
import com.dalberia.quavaZaLive.generated.resources.kart_live_note
import com.dalberia.quavaZaLive.generated.resources.kart_manual_status
import com.dalberia.quavaZaLive.generated.resources.kart_performance
import com.dalberia.quavaZaLive.generated.resources.kart_pit
import com.dalberia.quavaZaLive.generated.resources.kart_recent_laps
import com.dalberia.quavaZaLive.generated.resources.server_no_records
import com.dalberia.quavaZaLive.generated.resources.timing_last_lap
import com.dalberia.quavaZaLive.generated.resources.ui_applica_proposta
import com.dalberia.quavaZaLive.generated.resources.ui_best
import com.dalberia.quavaZaLive.generated.resources.ui_giri_analizzati
import com.dalberia.quavaZaLive.generated.resources.ui_giri_validi
import com.dalberia.quavaZaLive.generated.resources.ui_kart_selezionato
import com.dalberia.quavaZaLive.generated.resources.ui_media
import com.dalberia.quavaZaLive.generated.resources.ui_squadra_attuale
import com.dalberia.quavaZaLive.generated.resources.ui_stint_osservati
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.info
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceBase
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceShade8
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.localization.LocalAppLocale
import com.dalberia.quavaZaLive.modules.domain.KartRating
import com.dalberia.quavaZaLive.modules.features.kart.domain.KartOverviewRow
import com.dalberia.quavaZaLive.modules.presentation.components.AdaptiveColumns
import com.dalberia.quavaZaLive.modules.presentation.components.Metric
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import com.dalberia.quavaZaLive.modules.presentation.components.SourceBadge
import kotlin.math.abs
import kotlin.math.roundToInt
import org.jetbrains.compose.resources.stringResource

/**
 * Builds both panels from the same resolved selection, so the highlighted table row and the detail
 * panel always describe the same kart. Every edit control is enabled only when canEdit is true and
 * savingId is null.
 */
@Composable
fun LiveKartOverviewWidget(
    karts: List<KartOverviewRow>,
    statuses: Map<String, KartRating>,
    selectedId: String?,
    canEdit: Boolean,
    savingId: String?,
    onSelect: (String) -> Unit,
    onStatus: (String, KartRating?) -> Unit,
) {
    // Falls back to the first row when selectedId is null or matches no row. For example,
    // selectedId "K9" with rows K1 and K2 selects K1. Only an empty list leaves selected null,
    // which the detail panel handles separately.
    val selected = karts.firstOrNull { it.id == selectedId } ?: karts.firstOrNull()
    AdaptiveColumns(
        0.65f,
        first = {
            PanelCard(Modifier.fillMaxWidth(), spacing = 0.dp, contentPadding = 0.dp) {
                // With no rows, only the no-records text is drawn and the header row is skipped
                // entirely.
                if (karts.isEmpty()) {
                    Text(
                        stringResource(Res.string.server_no_records),
                        color = textSecondary,
                        modifier = Modifier.padding(AppSpacing.content),
                    )
                } else {
                    BoxWithConstraints(Modifier.fillMaxWidth()) {
                        // The table is at least 920 dp wide. In a 600 dp panel the table stays 920
                        // dp and scrolls sideways, while in a 1200 dp panel it takes the full 1200
                        // dp. The cell weights divide whichever width results.
                        val tableWidth = maxOf(maxWidth, 920.dp)
                        // The outer column fills the visible width and scrolls, and the inner
                        // column's fixed width gives the scroll content its size. Without the
                        // fixed width, the weighted cells would have nothing to divide.
                        Column(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
                            Column(Modifier.width(tableWidth)) {
                                KartTableHeaderWidget()
                                // The active check compares against the resolved selected row
                                // rather than selectedId, so the fallback first row is highlighted
                                // too.
                                karts.forEach { kart ->
                                    val active = kart.id == selected?.id
                                    // The clickable modifier comes before padding, so the padded
                                    // area is part of the tap target. The background and border
                                    // cover the whole row.
                                    Row(
                                            Modifier.fillMaxWidth()
                                                    .background(
                                                            if (active) accent.copy(alpha = .11f)
                                                            else surfaceBase
                                                    )
                                                    .border(
                                                            BorderStroke(
                                                                    0.5.dp,
                                                                    textPrimary.copy(alpha = 0.07f)
                                                            ),
                                                            RectangleShape
                                                    )
                                                    .clickable { onSelect(kart.id) }
                                                    .padding(
                                                            horizontal = AppSpacing.item,
                                                            vertical = AppSpacing.section
                                                    ),
                                            verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The weights in one row add up to exactly 1.0
                                        // (0.08+0.16+0.18+0.07+0.10+0.12+0.12+0.08+0.09). Each
                                        // must equal the header cell at the same position, or the
                                        // columns drift out of line.
                                        KartCellWidget(kart.id, 0.08f, active)
                                        // The status picker is not a text cell, so it is wrapped
                                        // in a Column given the same 0.16 weight as the header's
                                        // status cell.
                                        Column(Modifier.weight(0.16f)) {
                                            // A kart with no entry in statuses passes a null
                                            // rating. The picker is disabled while any kart is
                                            // being saved, not just this one.
                                            KartStatusPickerWidget(
                                                    rating = statuses[kart.id],
                                                    enabled = canEdit && savingId == null,
                                                    onChange = { onStatus(kart.id, it) },
                                            )
                                        }
                                        // Missing values show as a dash, and the numeric counts
                                        // are turned into text with toString.
                                        KartCellWidget(kart.team ?: "—", 0.18f)
                                        KartCellWidget(kart.stints?.toString() ?: "—", 0.07f)
                                        KartCellWidget(kart.laps?.toString() ?: "—", 0.10f)
                                        KartCellWidget(kart.average ?: "—", 0.12f)
                                        KartCellWidget(kart.best ?: "—", 0.12f)
                                        KartCellWidget(kart.pits?.toString() ?: "—", 0.08f)
                                        KartCellWidget(kart.lastLap ?: "—", 0.09f)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        },
        second = {
            PanelCard(Modifier.fillMaxWidth(), spacing = AppSpacing.page, contentPadding = AppSpacing.page) {
                // Title block, with the selected id on the left and its manual rating badge on the
                // right.
                Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.inline)) {
                    Text(
                            stringResource(Res.string.ui_kart_selezionato),
                            color = accent,
                            fontSize = AppType.label,
                            fontWeight = FontWeight.Bold
                    )
                    Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                                selected?.id ?: "—",
                                color = textPrimary,
                                fontSize = AppType.number,
                                fontWeight = FontWeight.Bold
                        )
                        // The badge appears only when the selected kart has an entry in statuses.
                        // Its text is the rating label in upper case.
                        selected?.let { kart ->
                            statuses[kart.id]?.let { rating ->
                                SourceBadge(kartStatusLabel(rating).uppercase(), info)
                            }
                        }
                    }
                }
                // This branch is reached only when karts is empty, because selected otherwise
                // falls back to the first row.
                if (selected == null) {
                    Text(stringResource(Res.string.server_no_records), color = textSecondary)
                } else {
                    // The three metrics each have weight 1f, so each takes a third of the row
                    // width.
                    Row(
                            horizontalArrangement = Arrangement.spacedBy(AppSpacing.item),
                            verticalAlignment = Alignment.Top,
                            modifier = Modifier.fillMaxWidth()
                    ) {
                        Metric(
                                stringResource(Res.string.ui_stint_osservati),
                                selected.stints?.toString() ?: "—",
                                Modifier.weight(1f),
                                compact = true,
                        )
                        Metric(
                                stringResource(Res.string.ui_giri_validi),
                                selected.laps?.toString() ?: "—",
                                Modifier.weight(1f),
                                compact = true,
                        )
                        Metric(
                                stringResource(Res.string.ui_best),
                                selected.best ?: "—",
                                Modifier.weight(1f),
                                compact = true,
                        )
                    }
                    KartTrendChartWidget(selected.trend)
                    // These three captions are plain text with no click handling.
                    Row(
                            horizontalArrangement = Arrangement.spacedBy(AppSpacing.item),
                            verticalAlignment = Alignment.Top
                    ) {
                        Text(
                                stringResource(Res.string.kart_recent_laps),
                                color = textSecondary,
                                fontSize = AppType.caption
                        )
                        Text(
                                stringResource(Res.string.kart_performance),
                                color = textSecondary,
                                fontSize = AppType.caption
                        )
                        Text(
                                stringResource(Res.string.kart_full_history),
                                color = textSecondary,
                                fontSize = AppType.caption
                        )
                    }
                    // The suggestion card is drawn only when the selected row carries a suggested
                    // rating.
                    selected.suggestion?.let { suggestion ->
                        PanelCard(
                                modifier = Modifier.fillMaxWidth(),
                                accent = true,
                                contentPadding = AppSpacing.content
                        ) {
                            Text(
                                    stringResource(Res.string.history_suggestion).uppercase(),
                                    color = info,
                                    fontSize = AppType.micro,
                                    fontWeight = FontWeight.Bold
                            )
                            Text(
                                    kartStatusLabel(suggestion).uppercase(),
                                    color = textPrimary,
                                    fontSize = AppType.title,
                                    fontWeight = FontWeight.Bold
                            )
                            // The advantage line is drawn only when the row has an advantage
                            // value. The card still shows the label, the note and the button
                            // without it.
                            selected.advantage?.let { value ->
                                // Signed value with two decimals and the locale's decimal separator
                                val hundredths = abs(value * 100).roundToInt()
                                // Only the exact locale value "en" gets a period. Every other
                                // locale value, including an empty one, gets a comma.
                                val separator = if (LocalAppLocale.current == "en") "." else ","
                                // The sign comes from the raw value, not from the rounded one. So
                                // -0.004 rounds to 0 hundredths but still shows "−0,00", and -0.0
                                // counts as at least zero and shows "+". The negative sign is the
                                // typographic minus character, not a hyphen.
                                val sign = if (value >= 0.0) "+" else "−"
                                val formatted =
                                        "$sign${hundredths / 100}$separator${(hundredths % 100).toString().padStart(2, '0')}"
                                Text(
                                        stringResource(Res.string.kart_advantage_per_lap, formatted),
                                        color = accent,
                                        fontSize = AppType.heroSmall,
                                        fontWeight = FontWeight.Bold
                                )
                            }
                            Text(
                                    stringResource(Res.string.history_performance_note),
                                    color = textSecondary,
                                    fontSize = AppType.caption
                            )
                            // The apply button disappears once the manual rating equals the
                            // suggestion. Pressing it sends the suggestion through onStatus, and
                            // it follows the same enable rule as the row pickers.
                            if (statuses[selected.id] != suggestion) {
                                RacingButton(
                                        stringResource(Res.string.ui_applica_proposta),
                                        { onStatus(selected.id, suggestion) },
                                        true,
                                        true,
                                        canEdit && savingId == null
                                )
                            }
                        }
                    }
                    // This note is shown for any selected kart, whether or not it has a
                    // suggestion.
                    Text(
                            stringResource(Res.string.kart_live_note),
                            color = textSecondary,
                            fontSize = AppType.caption
                    )
                }
            }
        }
    )
}

/**
 * Header labels use the same weights and order as the data rows in LiveKartOverviewWidget, and
 * both must be kept in step.
 */
@Composable
private fun KartTableHeaderWidget() {
    // Uses top alignment, so header labels that wrap differently still start on one line, while
    // data rows are centred vertically.
    Row(
            Modifier.fillMaxWidth()
                    .background(surfaceShade8)
                    .padding(horizontal = AppSpacing.item, vertical = AppSpacing.content),
            verticalAlignment = Alignment.Top
    ) {
        KartCellWidget(stringResource(Res.string.kart_id_label), 0.08f, header = true)
        KartCellWidget(stringResource(Res.string.kart_manual_status), 0.16f, header = true)
        KartCellWidget(stringResource(Res.string.ui_squadra_attuale), 0.18f, header = true)
        KartCellWidget(stringResource(Res.string.ui_stint_osservati), 0.07f, header = true)
        KartCellWidget(stringResource(Res.string.ui_giri_analizzati), 0.10f, header = true)
        KartCellWidget(stringResource(Res.string.ui_media), 0.12f, header = true)
        KartCellWidget(stringResource(Res.string.ui_best), 0.12f, header = true)
        KartCellWidget(stringResource(Res.string.kart_pit), 0.08f, header = true)
        KartCellWidget(stringResource(Res.string.timing_last_lap), 0.09f, header = true)
    }
}

/**
 * Declared on RowScope so that weight is available. The fraction is the cell's share of the row
 * width. For colour, the selected flag takes precedence over the header flag, and either flag
 * makes the text bold. maxLines = 1 keeps a long value such as a team name to a single line, so
 * every row keeps the same height.
 */
@Composable
private fun RowScope.KartCellWidget(value: String, fraction: Float, selected: Boolean = false, header: Boolean = false) =
        Text(
                value,
                Modifier.weight(fraction).padding(horizontal = AppSpacing.compact),
                color = if (selected) accent else if (header) textSecondary else textPrimary,
                fontSize = if (header) AppType.micro else AppType.compact,
                fontWeight = if (selected || header) FontWeight.Bold else FontWeight.Normal,
                maxLines = 1
        )
