/*
 * Renders one race snapshot as a home-screen card: a two-slot header with the status badge, title
 * and track/category line on one side and the remaining time on the other, then a grid of four
 * metrics, a divider, and a footer with a source badge and an open-race button. Everything shown
 * is read from the RaceSnapshot during composition, and the only outward path is the onOpenRace
 * callback handed to RacingButton. When isDemo is set, several values are replaced by hard-coded
 * sample text and the demo-data label takes the place of "APEX" as the source.
 */
package com.dalberia.quavaZaLive.modules.features.races.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.race_remaining_unavailable
import com.dalberia.quavaZaLive.generated.resources.race_settings_race_status
import com.dalberia.quavaZaLive.generated.resources.race_settings_remaining
import com.dalberia.quavaZaLive.generated.resources.race_status_unknown
import com.dalberia.quavaZaLive.generated.resources.race_timing_entries
import com.dalberia.quavaZaLive.generated.resources.race_update_unavailable
import com.dalberia.quavaZaLive.generated.resources.race_settings_last_update
import com.dalberia.quavaZaLive.generated.resources.gare_attive_filtro
import com.dalberia.quavaZaLive.generated.resources.gare_concluse
import com.dalberia.quavaZaLive.generated.resources.dati_demo
import com.dalberia.quavaZaLive.generated.resources.design_feed_status
import com.dalberia.quavaZaLive.generated.resources.design_open_race
import com.dalberia.quavaZaLive.generated.resources.oggi
import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.info
import com.dalberia.quavaZaLive.modules.core.designsystem.success
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.localization.LocalAppLocale
import com.dalberia.quavaZaLive.modules.core.localization.displayDateTime
import com.dalberia.quavaZaLive.modules.core.localization.feedStatusLabel
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.domain.RaceStatus
import com.dalberia.quavaZaLive.modules.features.races.cleanApexLabel
import com.dalberia.quavaZaLive.modules.presentation.components.AdaptiveColumns
import com.dalberia.quavaZaLive.modules.presentation.components.Metric
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import com.dalberia.quavaZaLive.modules.presentation.components.SourceBadge

import org.jetbrains.compose.resources.stringResource

/**
 * Holds no state of its own, so passing a new snapshot is what updates the card.
 */
@Composable
fun HomeRaceCard(race: RaceSnapshot, onOpenRace: () -> Unit) {
    PanelCard(modifier = Modifier.fillMaxWidth()) {
        AdaptiveColumns(
            0.7f,
            first = {
                Column(
                    verticalArrangement = Arrangement.spacedBy(AppSpacing.section),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.group), verticalAlignment = Alignment.CenterVertically) {
                        // Being an expression over RaceStatus with no else branch, this when has
                        // to cover every status, so a new status cannot compile until it gets a
                        // string here.
                        val status = when (race.raceStatus) {
                            RaceStatus.ACTIVE -> Res.string.gare_attive_filtro
                            RaceStatus.CONCLUDED -> Res.string.gare_concluse
                            RaceStatus.UNKNOWN -> Res.string.race_status_unknown
                        }
                        // The badge joins two localized strings with ": ". Only ACTIVE is drawn in
                        // the success colour; CONCLUDED and UNKNOWN both fall back to
                        // textSecondary.
                        SourceBadge(stringResource(Res.string.race_settings_race_status) + ": " + stringResource(status), if (race.raceStatus == RaceStatus.ACTIVE) success else textSecondary)
                        if (race.isDemo) {
                            // Demo-only schedule line: the localized "today" word in upper case,
                            // then a fixed time range that is not taken from the snapshot.
                            Text("${stringResource(Res.string.oggi).uppercase()} · 10:00–16:00", fontSize = AppType.caption, color = textSecondary, fontFamily = IbmPlexMonoFontFamily())
                        }
                    }
                    // The cleaned track name becomes the title when the cleaned event name is
                    // blank. For example, an event name that cleans to "" with a track that cleans
                    // to "Monza" gives the title "Monza".
                    val eventTitle = race.eventName.cleanApexLabel().ifBlank { race.trackName.cleanApexLabel() }
                    Text(eventTitle, fontSize = AppType.display, fontWeight = FontWeight.Bold, color = textPrimary)
                    // Blank parts are filtered out before joining, so a missing category leaves
                    // just the track with no trailing " · ". If both parts are blank, the line
                    // renders as empty text.
                    Text(
                        listOf(race.trackName.cleanApexLabel(), race.category.cleanApexLabel()).filter { it.isNotBlank() }.joinToString(" · "),
                        fontSize = AppType.subtitle,
                        color = textSecondary
                    )
                }
            },
            second = {
                Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.spacedBy(AppSpacing.item)) {
                    Text(stringResource(Res.string.race_settings_remaining), fontSize = AppType.caption, color = textSecondary)
                    // A null remaining shows "—", but an empty or blank string is displayed as it
                    // is. The note below checks isNullOrBlank, so it appears in both cases.
                    Text(race.remaining ?: "—", fontSize = AppType.numberLarge, fontWeight = FontWeight.Bold, color = accent, fontFamily = IbmPlexMonoFontFamily())
                    if (race.remaining.isNullOrBlank()) {
                        Text(stringResource(Res.string.race_remaining_unavailable), fontSize = AppType.compact, color = textSecondary)
                    }
                    if (race.isDemo) {
                        // Demo-only fixed text; for real races this line is not shown.
                        Text("03:45:24 · 06:00:00", fontSize = AppType.caption, color = textSecondary)
                    }
                }
            }
        )

        // Keeps the header apart from the metrics grid, which has no top padding of its own.
        Spacer(Modifier.height(AppSpacing.content))

        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            // Below 640dp of available width the four metrics wrap into two rows of two. At 640dp
            // or wider they sit in a single row of four.
            val columns = if (maxWidth < 640.dp) 2 else 4
            // Each Triple is label, value and source badge. For a real race the entry count is
            // teams.size, and the last update is formatted with the current app locale, with a
            // localized placeholder when receivedAt is null or blank.
            val items = listOf(
                Triple(stringResource(Res.string.race_timing_entries), if (race.isDemo) "18" else race.teams.size.toString(), if (race.isDemo) stringResource(Res.string.dati_demo) else "APEX"),
                Triple("TIMING", "Apex LiveTiming", if (race.isDemo) stringResource(Res.string.dati_demo) else "APEX"),
                Triple(stringResource(Res.string.race_settings_last_update), if (race.receivedAt.isNullOrBlank()) stringResource(Res.string.race_update_unavailable) else displayDateTime(race.receivedAt, LocalAppLocale.current), "APEX"),
                Triple(stringResource(Res.string.design_feed_status), feedStatusLabel(race.status), "APEX")
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(AppSpacing.item),
                horizontalAlignment = Alignment.Start
            ) {
                // chunked splits the list into rows of `columns` items, and weight(1f) gives each
                // Metric an equal share of its row. With four items and either 2 or 4 columns,
                // every row is full.
                items.chunked(columns).forEach { rowItems ->
                    Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.item), verticalAlignment = Alignment.Top) {
                        rowItems.forEach { (label, value, source) ->
                            Metric(label, value, badge = source, emphasis = true, modifier = Modifier.weight(1f))
                        }
                    }
                }
            }
        }

        // A 1dp line in borderSubtle separates the metrics from the footer.
        Box(Modifier.fillMaxWidth().height(1.dp).background(borderSubtle))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // The footer badge follows the same demo/APEX switch as the metric badges, drawn in
            // the info colour.
            SourceBadge(if (race.isDemo) stringResource(Res.string.dati_demo) else "APEX", info)
            RacingButton(stringResource(Res.string.design_open_race), onOpenRace, true)
        }
    }
}
