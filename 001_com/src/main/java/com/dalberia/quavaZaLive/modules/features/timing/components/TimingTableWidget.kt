/*
 * Renders the live timing table as a card: a horizontally scrollable block of header and team
 * rows, then a footer with a data-source note and a row count. Each row turns a team and its local
 * estimates from TimingUiState into a list of strings, one per column. That list lines up by index
 * with the header list and the width list. Index positions also select the special renderings,
 * such as the category selector at column 7 and the pit badge in the second-to-last column. A
 * clock held in state ticks once a second while any team is in a timed pit stop, so pit durations
 * keep counting.
 */
package com.dalberia.quavaZaLive.modules.features.timing.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.timing_category_auto
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalberia.quavaZaLive.generated.resources.design_timing_footer
import com.dalberia.quavaZaLive.generated.resources.server_missing_fields
import com.dalberia.quavaZaLive.generated.resources.timing_all_categories
import com.dalberia.quavaZaLive.generated.resources.timing_average
import com.dalberia.quavaZaLive.generated.resources.timing_best
import com.dalberia.quavaZaLive.generated.resources.timing_category_short
import com.dalberia.quavaZaLive.generated.resources.timing_gap_leader
import com.dalberia.quavaZaLive.generated.resources.timing_gap_previous
import com.dalberia.quavaZaLive.generated.resources.timing_in_pit
import com.dalberia.quavaZaLive.generated.resources.timing_in_pit_duration
import com.dalberia.quavaZaLive.generated.resources.timing_kart_letter
import com.dalberia.quavaZaLive.generated.resources.timing_laps
import com.dalberia.quavaZaLive.generated.resources.timing_last_lap
import com.dalberia.quavaZaLive.generated.resources.timing_pits
import com.dalberia.quavaZaLive.generated.resources.timing_position
import com.dalberia.quavaZaLive.generated.resources.timing_recent_kart_sequence
import com.dalberia.quavaZaLive.generated.resources.timing_rows_summary
import com.dalberia.quavaZaLive.generated.resources.timing_stint
import com.dalberia.quavaZaLive.generated.resources.timing_stops_count
import com.dalberia.quavaZaLive.generated.resources.timing_team_name
import com.dalberia.quavaZaLive.generated.resources.timing_virtual_gap
import com.dalberia.quavaZaLive.generated.resources.timing_virtual_position
import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.info
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.features.timing.TimingUiState
import com.dalberia.quavaZaLive.modules.features.timing.domain.pitDuration
import kotlin.math.roundToLong
import kotlin.time.Clock
import kotlinx.coroutines.delay

/**
 * Text for the automatic-category entry in TimingCategorySelector.
 */
internal val timingCategoryAuto = @Composable { Text(stringResource(Res.string.timing_category_auto)) }

/**
 * Shared by the card border, each row's border and the neutral badge outline.
 */
private val TimingBorder = Color(0xFF2B3236)
private val TimingRowBackground = Color(0xFF14191C)

/**
 * totalTeams is used only in the footer count, where it is shown beside the number of rows.
 * onCategory defaults to a no-op, so without a handler the selector still opens but changes
 * nothing.
 */
@Composable
fun TimingTableWidget(
    state: TimingUiState,
    totalTeams: Int,
    onCategory: (String, String?) -> Unit = { _, _ -> },
) {
    // Read only by pitDuration for teams in the pit. It keeps its last value while no timed pit
    // exists.
    var now by remember { mutableStateOf(Clock.System.now()) }
    // A team counts only when inPit is exactly true and it has an entry time, so a null inPit does
    // not start the clock.
    val hasTimedPit = state.rows.any { it.team.inPit == true && it.team.pitEnteredAt != null }
    // Refresh the clock every second while a pit stop is being timed.
    LaunchedEffect(hasTimedPit) {
        // Because the effect is keyed on this flag, the loop is cancelled when the last timed pit
        // ends, and a fresh one starts when the next pit begins.
        if (!hasTimedPit) return@LaunchedEffect
        while (true) {
            now = Clock.System.now()
            delay(1_000)
        }
    }
    // Fourteen fixed columns come first, then one per sector, then pits and stint. Sector indices
    // are zero-based, so sector 0 is labelled S1.
    val headers = listOf(
        stringResource(Res.string.timing_position),
        stringResource(Res.string.timing_virtual_position),
        stringResource(Res.string.timing_virtual_gap),
        "#",
        stringResource(Res.string.timing_kart_letter),
        stringResource(Res.string.timing_recent_kart_sequence),
        stringResource(Res.string.timing_team_name),
        stringResource(Res.string.timing_category_short),
        stringResource(Res.string.timing_laps),
        stringResource(Res.string.timing_gap_leader),
        stringResource(Res.string.timing_gap_previous),
        stringResource(Res.string.timing_last_lap),
        stringResource(Res.string.timing_best),
        stringResource(Res.string.timing_average),
    ) + state.sectors.map { "S${it + 1}" } + listOf(
        stringResource(Res.string.timing_pits),
        stringResource(Res.string.timing_stint),
    )
    // The kart sequence column grows by 42dp per entry plus 16dp, with 220dp as the floor. A
    // longest sequence of 6 gives 6 × 42 + 16 = 268dp. A sequence of 4 gives 184dp and stays at
    // 220dp, as does an empty map.
    val kartSequenceWidth = maxOf(
        220,
        (state.kartLetterSequences.values.maxOfOrNull { it.size } ?: 0) * 42 + 16,
    )
    // Must stay in step with headers and cells, because widths are looked up by column index. A
    // column added to one list needs a matching entry in the other two.
    val widths = listOf(50, 100, 110, 66, 68, kartSequenceWidth, 178, 88, 60, 96, 96, 132, 108, 108) +
        state.sectors.map { 78 } + listOf(82, 148)
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = AppShapes.card,
        color = Color(0xFF101416),
        border = BorderStroke(1.dp, TimingBorder),
    ) {
        Column {
            // Header and team rows share this scroll state, so they scroll sideways together while
            // the footer stays in place.
            Column(modifier = Modifier.horizontalScroll(rememberScrollState())) {
                Row(
                    modifier = Modifier.background(Color(0xFF101416)).padding(horizontal = 12.dp, vertical = 15.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Header cells use the same prominent and muted flags as the row cells at the same
                    // indices, so the styling stays in one column.
                    headers.forEachIndexed { index, title ->
                        TimingCell(
                            title,
                            widths[index].dp,
                            header = true,
                            prominent = index == 11,
                            muted = index == 1 || index == 2,
                        )
                    }
                }
                // Rows appear in the order state.rows gives them.
                state.rows.forEachIndexed { rowIndex, row ->
                    val team = row.team
                    val selected = team.id == state.selectedTeam
                    val cells = listOf(
                        team.position?.let { "P$it" } ?: "—",
                        team.serverVirtualPosition?.let { "P$it" } ?: row.virtual?.let { "≈P${it.position}" } ?: "—",
                        when {
                            // The gap is shown only alongside the local estimate, so a server
                            // virtual position leaves this column as a dash.
                            team.serverVirtualPosition != null -> "—"
                            // The gap is rounded to whole milliseconds, then split into seconds
                            // and three padded digits. For example, gapSeconds 12.3456 becomes
                            // 12346 and shows as ≈12.346 s, and 0.05 becomes 50 and shows as
                            // ≈0.050 s.
                            row.virtual != null -> "≈${(row.virtual.gapSeconds * 1000.0).roundToLong().let { "${it / 1000}.${(it % 1000).toString().padStart(3, '0')} s" }}"
                            else -> "—"
                        },
                        "#${team.number}",
                        state.kartLetters[team.id] ?: "—",
                        state.kartLetterSequences[team.id]?.joinToString(" → ") ?: "—",
                        team.name,
                        team.category ?: "—",
                        team.laps?.toString() ?: "—",
                        team.gap ?: "—",
                        team.interval ?: "—",
                        team.lastLap ?: "—",
                        team.bestLap ?: "—",
                        team.averageLap ?: "—",
                    ) + state.sectors.map { team.sectors.getOrNull(it) ?: "—" } + listOf(
                        if (team.inPit == true) {
                            // While the team is in the pit, the stop count is replaced by the
                            // in-pit text.
                            stringResource(Res.string.timing_in_pit)
                        } else {
                            team.changes?.let { stringResource(Res.string.timing_stops_count, it) } ?: "—"
                        },
                        when {
                            // Outside the pit, including when inPit is null, the stint time is
                            // shown, with a warning sign when the row is flagged as near its
                            // maximum.
                            team.inPit != true -> (team.elapsed ?: "—") + if (row.nearMaximum) " ⚠" else ""
                            else -> {
                                // In the pit, the duration since entry is measured against the
                                // ticking now. If pitDuration returns null, the plain in-pit text
                                // is shown instead.
                                pitDuration(team.pitEnteredAt, now)?.let {
                                    stringResource(Res.string.timing_in_pit_duration, it)
                                } ?: stringResource(Res.string.timing_in_pit)
                            }
                        },
                    )
                    // Uses the team id, falling back to the number when the id is blank and to the
                    // name when both are blank. This is the key onCategory receives.
                    val stableCategoryKey = team.id.ifBlank { team.number.ifBlank { team.name } }
                    // Modifier order matters here. Border and background cover the whole row,
                    // drawBehind paints a 3dp accent bar on the left edge of selected rows, and
                    // padding is applied last so the cells are inset from both.
                    Row(
                        modifier = Modifier.fillMaxWidth().heightIn(min = 56.dp).border(0.5.dp, TimingBorder).background(
                            when {
                                selected -> accent.copy(alpha = 0.13f)
                                // Unselected rows alternate: TimingRowBackground on even indices
                                // and the card colour on odd ones.
                                rowIndex % 2 == 0 -> TimingRowBackground
                                else -> Color(0xFF101416)
                            },
                        ).drawBehind {
                            if (selected) drawRect(accent, size = size.copy(width = 3.dp.toPx()))
                        }.padding(horizontal = 12.dp, vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // Column 7 becomes an interactive selector only once category preferences
                        // are ready and at least one configured category exists. Otherwise it
                        // falls back to a neutral badge.
                        cells.forEachIndexed { index, cell ->
                            if (index == 7 && state.categoryPreferencesReady && state.configuredCategories.isNotEmpty()) {
                                TimingCategorySelector(
                                    teamKey = stableCategoryKey,
                                    category = team.category,
                                    categories = state.configuredCategories,
                                    onCategory = onCategory,
                                    modifier = Modifier.width(widths[index].dp),
                                )
                            } else if (index == 7 || (index == cells.lastIndex - 1 && team.inPit == true)) {
                                // The pits column, second to last, becomes a warning badge while
                                // the team is in the pit. Index 7 stays neutral here.
                                TimingBadgeCell(cell, widths[index].dp, emphasized = index != 7)
                            } else {
                                // In the selected row, only the team name column is bold.
                                TimingCell(
                                    cell,
                                    widths[index].dp,
                                    selected = selected && index == 6,
                                    prominent = index == 11,
                                    muted = index == 1 || index == 2,
                                )
                            }
                        }
                    }
                }
            }
            // The footer sits outside the scrolling column, so it keeps the card's width.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        "APEX",
                        modifier = Modifier.border(1.dp, info.copy(alpha = 0.5f), AppShapes.badge).padding(
                            horizontal = 6.dp,
                            vertical = 3.dp,
                        ),
                        color = info,
                        fontFamily = IbmPlexMonoFontFamily(),
                        fontSize = 10.sp,
                    )
                    // Demo data shows the design footer note, and live data shows the server
                    // missing-fields note.
                    Text(
                        text = stringResource(
                            if (state.demo) {
                                Res.string.design_timing_footer
                            } else {
                                Res.string.server_missing_fields
                            },
                        ),
                        color = textSecondary,
                        fontSize = 11.sp,
                    )
                }
                // Passes the number of rows shown and totalTeams, for example 12 and 30 when a
                // filter hides 18 teams.
                Text(
                    stringResource(Res.string.timing_rows_summary, state.rows.size, totalTeams),
                    color = textSecondary,
                    fontSize = 11.sp,
                )
            }
        }
    }
}

/**
 * Emphasized badges use warning colours for the fill, outline and text. Others use a neutral fill,
 * the table border and secondary text.
 */
@Composable
private fun TimingBadgeCell(value: String, width: Dp, emphasized: Boolean) {
    Box(
        Modifier.width(width).padding(horizontal = 3.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(
            value,
            modifier = Modifier.background(
                if (emphasized) warning.copy(alpha = 0.11f) else Color(0xFF252D31),
                AppShapes.badge,
            ).border(
                1.dp,
                if (emphasized) warning.copy(alpha = 0.5f) else TimingBorder,
                AppShapes.badge,
            ).padding(horizontal = 7.dp, vertical = 5.dp),
            color = if (emphasized) warning else textSecondary,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = IbmPlexMonoFontFamily(),
        )
    }
}

/**
 * Per-row category picker. The button shows the current category or a dash, and each choice calls
 * onCategory with the team key and the picked value.
 */
@Composable
private fun TimingCategorySelector(
    teamKey: String,
    category: String?,
    categories: List<String>,
    onCategory: (String, String?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each selector holds its own flag, so opening one row's menu leaves the others closed.
    var expanded by remember { mutableStateOf(false) }
    Box(modifier, contentAlignment = Alignment.TopStart) {
        TextButton(onClick = { expanded = true }) {
            Text("${category ?: "—"} ⌄")
        }
        // Height is capped at 300dp so a long category list scrolls inside the menu.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.heightIn(max = 300.dp),
        ) {
            // The automatic-category entry sends null, clearing the manual choice. It is offered only when there is more than
            // one category to choose among.
            if (categories.size > 1) {
                DropdownMenuItem(
                    text = timingCategoryAuto,
                    onClick = { onCategory(teamKey, null); expanded = false },
                )
            }
            // Choosing the category already shown still calls onCategory with it.
            categories.forEach { value ->
                DropdownMenuItem(
                    text = { Text(value) },
                    onClick = { onCategory(teamKey, value); expanded = false },
                )
            }
        }
    }
}
