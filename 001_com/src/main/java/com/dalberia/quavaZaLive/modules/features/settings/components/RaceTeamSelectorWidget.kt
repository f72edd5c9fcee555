/*
 * Renders a searchable team picker for a race: a text field with a dropdown of teams filtered by
 * the typed query, and a plain message when the race has no teams. The query and the menu's open
 * state are kept in local state. When a team is picked, the query is set to its "name #kart"
 * label, the menu closes, and the team's id goes to onSelectTeam. Whenever the race's selected
 * team id changes, the field is refilled from that team.
 */
package com.dalberia.quavaZaLive.modules.features.settings.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.race_settings_no_teams
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceBase
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.RacingTextField

import org.jetbrains.compose.resources.stringResource

@Composable
fun RaceTeamSelectorWidget(
    race: RaceSnapshot,
    onSelectTeam: (String) -> Unit
) {
    // Whether the dropdown is shown; it opens on typing or focus, and closes on dismiss or when an
    // item is clicked.
    var expanded by remember { mutableStateOf(false) }
    // Holds both the search text and the label of the chosen team, so the filter below runs on
    // whatever the field shows.
    var query by remember { mutableStateOf("") }
    // Runs on first composition and again only when the selected id changes; typing or focusing
    // does not rerun it, so after focus clears the field it stays empty until a team is picked or
    // the id changes.
    LaunchedEffect(race.selectedTeam?.id) {
        // With no selected team, the query becomes an empty string, and an empty query lets every
        // team through the filter.
        query = race.selectedTeam?.let { "${it.name} #${it.kartNumber}" }.orEmpty()
    }
    // A team matches by name, by kart number (with or without a leading '#') or by its full label
    val matches = race.teams.filter { team ->
        query.isBlank() ||
            team.name.contains(query, ignoreCase = true) ||
            team.kartNumber.contains(query.removePrefix("#"), ignoreCase = true) ||
            "${team.name} #${team.kartNumber}".contains(query, ignoreCase = true)
    }
    PanelCard(Modifier.fillMaxWidth()) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // With no teams, no field or menu is built at all, so the filter result is never
            // shown.
            if (race.teams.isEmpty()) {
                Text(stringResource(Res.string.race_settings_no_teams))
            } else {
                BoxWithConstraints(Modifier.fillMaxWidth()) {
                    // The width is capped at 480dp: a 600dp-wide parent gives 480dp, and a 360dp
                    // parent gives 360dp. The same value sizes the field's box and the menu so the
                    // two line up.
                    val selectorWidth = maxWidth.coerceAtMost(480.dp)
                    Box(modifier = Modifier.width(selectorWidth), contentAlignment = Alignment.TopStart) {
                        RacingTextField(
                            value = query,
                            onValueChange = {
                                query = it
                                expanded = true
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .onFocusChanged {
                                    // Clear the query on focus so the full team list is shown
                                    if (it.isFocused) {
                                        // Only the gain of focus acts; losing focus leaves the
                                        // query and menu as they are.
                                        query = ""
                                        expanded = true
                                    }
                                },
                            label = teamSelectorLabel,
                            placeholder = teamSearchPlaceholder,
                            singleLine = true
                        )
                        // The menu is capped at 320dp tall, so long team lists scroll inside it.
                        DropdownMenu(
                            expanded = expanded,
                            onDismissRequest = { expanded = false },
                            modifier = Modifier
                                .width(selectorWidth)
                                .heightIn(max = 320.dp),
                            // Not focusable, so typed text keeps reaching the search field.
                            properties = PopupProperties(focusable = false),
                            containerColor = surfaceBase
                        ) {
                            // When nothing matches, this disabled item is the only entry, since
                            // the loop below adds none. For example, query "zz" against a team
                            // labelled "Bolt #12".
                            if (matches.isEmpty()) {
                                DropdownMenuItem(
                                    text = teamNoMatchText,
                                    onClick = {
                                        expanded = false
                                    },
                                    enabled = false
                                )
                            }
                            // Clicking a team writes its label into the query before calling
                            // onSelectTeam, so the field shows the choice even before the race is
                            // updated.
                            matches.forEach { team ->
                                DropdownMenuItem(
                                    text = {
                                        Text(
                                            text = "${team.name} #${team.kartNumber}",
                                            color = textPrimary,
                                            fontSize = AppType.bodySmall
                                        )
                                    },
                                    onClick = {
                                        expanded = false
                                        query = "${team.name} #${team.kartNumber}"
                                        onSelectTeam(team.id)
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
