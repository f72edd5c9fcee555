/*
 * Adds one lazy-list item that draws the race selection page: a width-capped centered column with
 * a heading, a refresh button and a race count badge, then filter, sort and search controls,
 * status messages and one card per visible race. Values flow in from RacesUiState, and every user
 * action leaves through the callbacks, so the screen keeps no state of its own. The control area
 * switches between a row and a stacked column depending on the available width. cleanApexLabel
 * strips edge pipes and spaces so that a card title can fall back when a label is effectively
 * empty.
 */
package com.dalberia.quavaZaLive.modules.features.races

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.accessi_autorizzati_apex_live
import com.dalberia.quavaZaLive.generated.resources.controllo_gare_attive
import com.dalberia.quavaZaLive.generated.resources.gare_label
import com.dalberia.quavaZaLive.generated.resources.nessuna_gara_filtri
import com.dalberia.quavaZaLive.generated.resources.race_status_help
import com.dalberia.quavaZaLive.generated.resources.scegli_evento_da_aprire
import com.dalberia.quavaZaLive.generated.resources.seleziona_una_gara
import com.dalberia.quavaZaLive.generated.resources.server_refresh_failed
import com.dalberia.quavaZaLive.generated.resources.weather_refresh
import com.dalberia.quavaZaLive.modules.core.designsystem.Accent
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.InfoShade1
import com.dalberia.quavaZaLive.modules.core.designsystem.InfoShade2
import com.dalberia.quavaZaLive.modules.core.designsystem.TextPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.TextSecondary
import com.dalberia.quavaZaLive.modules.core.localization.feedStatusLabel
import com.dalberia.quavaZaLive.modules.domain.RaceCard
import com.dalberia.quavaZaLive.modules.features.races.components.FilterControls
import com.dalberia.quavaZaLive.modules.features.races.components.RaceEntryCard
import com.dalberia.quavaZaLive.modules.features.races.components.RaceSortWidget
import com.dalberia.quavaZaLive.modules.features.races.components.TrackSearchWidget
import com.dalberia.quavaZaLive.modules.features.races.domain.RaceListFilter
import com.dalberia.quavaZaLive.modules.features.races.domain.RaceListSort
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import com.dalberia.quavaZaLive.modules.presentation.components.RacingStripe
import org.jetbrains.compose.resources.stringResource

/**
 * As a LazyListScope extension this must be called inside a lazy list builder; onRefresh defaults
 * to a no-op, so callers without a reload action can omit it.
 */
fun LazyListScope.RacesScreen(
    state: RacesUiState,
    onSearch: (String) -> Unit,
    onFilter: (RaceListFilter) -> Unit,
    onOpenRace: (RaceCard) -> Unit,
    reportMissingRace: @Composable () -> Unit,
    onSort: (RaceListSort) -> Unit,
    onRefresh: () -> Unit = {},
) {
    // The whole page, including every race card, sits in a single list item, so the cards are not
    // composed lazily one by one.
    item {
    BoxWithConstraints(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
        // The width is capped and centered by TopCenter, for example 1400 dp available gives 1120
        // dp, while 600 dp stays 600 dp.
        val contentWidth = minOf(maxWidth, 1120.dp)
        Column(Modifier.width(contentWidth), verticalArrangement = Arrangement.spacedBy(25.dp)) {
            Row(verticalAlignment = Alignment.Bottom, modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // weight(1f) gives the heading column all leftover width, so the refresh button
                // and count badge keep their natural size at the right edge.
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(AppSpacing.small), horizontalAlignment = Alignment.Start) {
                    Text(stringResource(Res.string.accessi_autorizzati_apex_live), color = Accent, fontSize = AppType.eyebrow, fontWeight = FontWeight.Bold, letterSpacing = 1.1.sp)
                    Text(stringResource(Res.string.seleziona_una_gara), color = TextPrimary, fontSize = AppType.banner, fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic, letterSpacing = (-2).sp)
                    Text(stringResource(Res.string.scegli_evento_da_aprire), color = TextSecondary, fontSize = AppType.label)
                    RacingStripe(Modifier.padding(top = AppSpacing.micro).width(224.dp))
                }
                // Reloads the list on demand; disabled while a load runs.
                RacingButton(stringResource(Res.string.weather_refresh), onRefresh, false, enabled = !state.loading)
                // The badge counts state.races, not visibleRaces, so it shows the total even when
                // filters or search hide some races.
                Text(
                    "${state.races.size} ${stringResource(Res.string.gare_label)}",
                    color = InfoShade1,
                    fontSize = AppType.micro,
                    modifier = Modifier.padding(start = AppSpacing.content, bottom = AppSpacing.tight).border(1.dp, InfoShade2.copy(alpha = 0.3333f), AppShapes.badge).padding(horizontal = AppSpacing.control, vertical = AppSpacing.small),
                    fontWeight = FontWeight.Bold,
                )
            }
            // The check uses the capped width, so 1120 dp or 800 dp lays the controls out in one
            // row, while 690 dp stacks them.
            if (contentWidth >= 700.dp) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start, modifier = Modifier.fillMaxWidth()) {
                    FilterControls(state.filter, onFilter)
                    // This flexible spacer pushes sort and search to the right end of the row.
                    Spacer(Modifier.weight(1f))
                    RaceSortWidget(state.sort, onSort)
                    Spacer(Modifier.width(AppSpacing.content))
                    TrackSearchWidget(state.searchQuery, onSearch, Modifier.width(240.dp))
                }
            } else {
                Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.content), horizontalAlignment = Alignment.Start) {
                    FilterControls(state.filter, onFilter)
                    RaceSortWidget(state.sort, onSort)
                    // In the stacked layout the search widget gets no fixed 240 dp width.
                    TrackSearchWidget(state.searchQuery, onSearch)
                }
            }
            // The caller decides what this slot shows; it is placed between the controls and the
            // status help text.
            reportMissingRace()
            Text(stringResource(Res.string.race_status_help), color = TextSecondary, fontSize = AppType.compact)
            // Only the presence of an error code matters here. The error, loading and empty
            // messages are checked independently, so several can show at once.
            if (state.errorCode != null) {
                Text(stringResource(Res.string.server_refresh_failed), color = Accent, fontSize = AppType.compact)
            }
            if (state.loading) {
                Text(stringResource(Res.string.controllo_gare_attive), color = TextSecondary, fontSize = AppType.compact)
            }
            // Because this check ignores loading, the empty-filter message also appears during a
            // first load, before any races arrive.
            if (state.visibleRaces.isEmpty()) {
                Text(stringResource(Res.string.nessuna_gara_filtri), color = TextSecondary, fontSize = AppType.compact)
            } else {
                Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.group), horizontalAlignment = Alignment.Start) {
                    // A plain forEach composes every visible card at once, in the order
                    // visibleRaces already has.
                    state.visibleRaces.forEach { race ->
                        // Falls back from track name to event name to the race id
                        val title = race.trackName.cleanApexLabel().ifBlank { race.eventName.cleanApexLabel() }.ifBlank { race.id }
                        RaceEntryCard(
                            track = title,
                            status = feedStatusLabel(race.status),
                            canOpen = true,
                            onOpenRace = { onOpenRace(race) },
                        )
                    }
                }
            }
        }
    }
    }
}

/**
 * Trims whitespace, then strips any run of pipes and spaces at both ends, then trims again for
 * whitespace that was exposed, for example "|\tMonza |" becomes "\tMonza" and then "Monza". Pipes
 * inside the text stay, so "A | B" is unchanged.
 */
fun String.cleanApexLabel(): String {
    return trim().trim('|', ' ').trim()
}
