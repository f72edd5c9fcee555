/*
 * Renders a stint history as a table inside a panel card, under a caption and a title. Each stint
 * becomes a list of twelve strings, and a header list of twelve column labels is placed first.
 * Every row is drawn on the same fixed width, and each cell gets its weight by column position
 * from one shared list, so header and data cells line up. The table scrolls sideways when it is
 * wider than the card, and a faint 1 dp line follows every row, the header included.
 */
package com.dalberia.quavaZaLive.modules.features.teams.components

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
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.dati_demo_non_live
import com.dalberia.quavaZaLive.generated.resources.pit_lane
import com.dalberia.quavaZaLive.generated.resources.storico_stint
import com.dalberia.quavaZaLive.generated.resources.ui_2_giri_esclusi
import com.dalberia.quavaZaLive.generated.resources.ui_annotazioni
import com.dalberia.quavaZaLive.generated.resources.ui_best
import com.dalberia.quavaZaLive.generated.resources.ui_durata
import com.dalberia.quavaZaLive.generated.resources.ui_fine
import com.dalberia.quavaZaLive.generated.resources.ui_giri_validi
import com.dalberia.quavaZaLive.generated.resources.ui_in_corso
import com.dalberia.quavaZaLive.generated.resources.ui_inizio
import com.dalberia.quavaZaLive.generated.resources.ui_kart_fisico
import com.dalberia.quavaZaLive.generated.resources.ui_media
import com.dalberia.quavaZaLive.generated.resources.ui_pilota
import com.dalberia.quavaZaLive.generated.resources.ui_pit_number
import com.dalberia.quavaZaLive.generated.resources.ui_regolare
import com.dalberia.quavaZaLive.generated.resources.ui_scia
import com.dalberia.quavaZaLive.generated.resources.weather_unknown
import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.features.teams.domain.DemoStintNote
import com.dalberia.quavaZaLive.modules.features.teams.domain.DemoStintRow
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import org.jetbrains.compose.resources.stringResource

@Composable
fun TeamStintHistory(rows: List<DemoStintRow>) {
    PanelCard(Modifier.fillMaxWidth()) {
        Text(stringResource(Res.string.dati_demo_non_live), color = accent, fontSize = AppType.eyebrow, fontWeight = FontWeight.Bold, fontFamily = IbmPlexMonoFontFamily())
        Text(stringResource(Res.string.storico_stint), color = textPrimary, fontSize = AppType.title, fontWeight = FontWeight.Bold)

        // BoxWithConstraints exposes the width actually available here, so the table can grow to
        // fill it.
        BoxWithConstraints(Modifier.fillMaxWidth()) {
            val minTableW = 1080.dp
            // The table is never narrower than 1080 dp. On a 400 dp wide card, tableW is 1080 dp
            // and the user scrolls; on a 1400 dp card, it is 1400 dp and fits.
            val tableW = maxOf(maxWidth, minTableW)
            // There is one weight per column, read by cell index. Every row must therefore have at
            // most twelve values, or the lookup goes out of range. The weights sum to 13.6, so the
            // 1.7 column gets 1.7/13.6 of the width left after spacing.
            val colWeights = listOf(0.5f, 1.7f, 1.3f, 1.1f, 1.1f, 1.1f, 1.3f, 1.2f, 1.2f, 0.7f, 0.9f, 1.5f)
            // Rows are set to tableW explicitly, so this scroll is what lets them run past the
            // visible edge.
            Column(Modifier.horizontalScroll(rememberScrollState())) {
                val header = listOf(
                    "N°",
                    stringResource(Res.string.ui_pilota),
                    stringResource(Res.string.ui_kart_fisico),
                    stringResource(Res.string.ui_inizio),
                    stringResource(Res.string.ui_fine),
                    stringResource(Res.string.ui_durata),
                    stringResource(Res.string.ui_giri_validi),
                    stringResource(Res.string.ui_best),
                    stringResource(Res.string.ui_media),
                    stringResource(Res.string.ui_scia),
                    stringResource(Res.string.pit_lane),
                    stringResource(Res.string.ui_annotazioni)
                )
                // The header is prepended, so index 0 in contentRows is always the header. A stint
                // with no pit value shows a dash in that column.
                val contentRows = listOf(header) + rows.map { row ->
                    listOf(
                        row.number.toString(),
                        stringResource(Res.string.weather_unknown),
                        row.kart,
                        row.start,
                        row.end,
                        row.duration,
                        row.validLaps.toString(),
                        row.best,
                        row.average,
                        row.drafting.toString(),
                        row.pit?.let { stringResource(Res.string.ui_pit_number, it.toString()) } ?: "—",
                        when (row.note) {
                            // The when is used as a value, so it must cover every note kind; a new
                            // kind needs its own branch here.
                            DemoStintNote.REGULAR -> stringResource(Res.string.ui_regolare)
                            DemoStintNote.EXCLUDED_LAPS -> stringResource(Res.string.ui_2_giri_esclusi)
                            DemoStintNote.ONGOING -> stringResource(Res.string.ui_in_corso)
                        }
                    )
                }

                // Styling is chosen per row by index: row 0 (the header) is secondary coloured,
                // micro sized and bold, and all stint rows are primary coloured, caption sized and
                // normal weight.
                contentRows.forEachIndexed { index, values ->
                    Row(
                        Modifier.width(tableW).padding(vertical = AppSpacing.group),
                        horizontalArrangement = Arrangement.spacedBy(AppSpacing.label),
                        verticalAlignment = Alignment.Top
                    ) {
                        // With softWrap off and a single line, an overlong value is cut off rather
                        // than wrapped. This keeps every row one line tall.
                        values.forEachIndexed { i, value ->
                            Text(
                                value,
                                Modifier.weight(colWeights[i]),
                                color = if (index == 0) textSecondary else textPrimary,
                                fontSize = if (index == 0) AppType.micro else AppType.caption,
                                fontWeight = if (index == 0) FontWeight.Bold else FontWeight.Normal,
                                fontFamily = IbmPlexMonoFontFamily(),
                                softWrap = false,
                                maxLines = 1
                            )
                        }
                    }
                    // The divider uses the same tableW as the rows, so it spans the whole scrolled
                    // table and not just the visible width.
                    Box(Modifier.width(tableW).height(1.dp).background(textPrimary.copy(alpha = 0.0863f)))
                }
            }
        }
    }
}
