/*
 * Draws a fixed-height race header bar. On the left are accent bars and the race identity; on the
 * right are labelled facts (update time, race clock, feed status, selected team) and an overflow
 * menu for navigation, user info and logout. Race data comes from the snapshot supplied through
 * LocalActiveRaceSnapshot. The clock fact is recomputed against a local instant that a
 * LaunchedEffect refreshes every second. An optional API error line and a gradient divider sit
 * below the main row.
 */
package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.server_time
import com.dalberia.quavaZaLive.generated.resources.ui_aggiornato
import com.dalberia.quavaZaLive.generated.resources.ui_feed
import com.dalberia.quavaZaLive.generated.resources.ui_fine_gara
import com.dalberia.quavaZaLive.generated.resources.ui_ora_locale
import com.dalberia.quavaZaLive.generated.resources.ui_squadra
import com.dalberia.quavaZaLive.modules.core.LocalActiveRaceSnapshot
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.background as backgroundColor
import com.dalberia.quavaZaLive.modules.core.designsystem.success
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.core.localization.LocalAppLocale
import com.dalberia.quavaZaLive.modules.core.localization.displayDateTime
import com.dalberia.quavaZaLive.modules.core.localization.feedStatusLabel
import com.dalberia.quavaZaLive.modules.core.navigation.Section
import com.dalberia.quavaZaLive.modules.core.navigation.MainNavigation
import com.dalberia.quavaZaLive.modules.core.navigation.RaceNavigationGroups
import com.dalberia.quavaZaLive.modules.domain.FeedStatus
import com.dalberia.quavaZaLive.modules.features.auth.DemoUser
import com.dalberia.quavaZaLive.modules.presentation.displayRaceClock

import kotlin.time.Clock

import kotlinx.coroutines.delay

import org.jetbrains.compose.resources.stringResource

/**
 * A null onSection leaves navigation entries out of the menu, and a null apiError hides the
 * warning line, so the header can be reused with only user info and logout.
 */
@Composable
fun RaceHeader(
    currentUser: DemoUser,
    activeRace: String,
    apiError: String?,
    onLogout: () -> Unit,
    onSection: ((Section) -> Unit)? = null,
) {
    // Read from the composition local, so the header shows whichever snapshot the nearest provider
    // supplies and recomposes when it changes.
    val race = LocalActiveRaceSnapshot.current
    // Remembered, so the menu stays open across recompositions but starts closed again if the
    // header leaves and re-enters composition.
    var profileMenuOpen by remember { mutableStateOf(false) }
    // This is the reference instant passed to displayRaceClock; it only moves when the effect
    // below assigns it.
    var countdownNow by remember { mutableStateOf(Clock.System.now()) }
    // A change to any key cancels the running loop and starts a new one, which first sets
    // countdownNow at once. For example, if remaining updates 0.4 s into a tick, the clock is
    // redrawn immediately instead of up to a second later, and ticks then continue every 1 s from
    // that moment.
    LaunchedEffect(
        race.remaining,
        race.fieldProvenance["remaining"]?.receivedAt,
        race.raceStatus,
        race.status,
        race.clockMode,
        race.clockValue,
        race.clockObservedAt,
    ) {
        // Refresh the clock reference once per second while the header is shown.
        countdownNow = Clock.System.now()
        // The loop has no exit of its own; it ends only through cancellation at delay, which
        // happens when a key changes or the header leaves composition.
        while (true) {
            delay(1_000)
            countdownNow = Clock.System.now()
        }
    }
    // Height is fixed at 76.dp, so the error line never makes the header taller.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(76.dp)
            .background(backgroundColor.copy(alpha = 0.902f)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this row whatever height the error line and divider leave, so a shown
        // error squeezes this row instead. SpaceBetween pushes the identity group left and the
        // facts group right.
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 26.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.content),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Two accent bars, the second thinner and at roughly half alpha.
                Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(AppSpacing.compact)) {
                    Box(Modifier.width(4.dp).height(34.dp).background(accent))
                    Box(Modifier.width(2.dp).height(34.dp).background(accent.copy(alpha = 0.5333f)))
                }
                Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.control), verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.size(7.dp).background(success, AppShapes.pill))
                    Text(activeRace, color = textPrimary, fontSize = AppType.bodyLarge, fontWeight = FontWeight.Bold)
                    Text("${race.trackName} · ${race.category}", color = textSecondary, fontSize = AppType.label)
                }
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Demo snapshots show the local-time label with fixed text; real ones show
                // receivedAt formatted for the current app locale.
                HeaderFact(if (race.isDemo) stringResource(Res.string.ui_ora_locale) else stringResource(Res.string.ui_aggiornato), if (race.isDemo) "15:45:24" else displayDateTime(race.receivedAt, LocalAppLocale.current))
                // The label follows clockMode: null picks the end-of-race label, any other value
                // picks the server-time label. The value is recomputed on every countdownNow tick,
                // and a null result shows an em dash.
                HeaderFact(
                    if (race.clockMode == null) {
                        stringResource(Res.string.ui_fine_gara)
                    } else {
                        stringResource(Res.string.server_time)
                    },
                    displayRaceClock(race, countdownNow) ?: "—",
                    large = true,
                )
                // The badge flag is set only when the feed status is LIVE.
                HeaderFact(stringResource(Res.string.ui_feed), feedStatusLabel(race.status), badge = race.status == FeedStatus.LIVE)
                // A selected team named Rossi with kart 12 renders as "Rossi #12"; with no team,
                // an em dash.
                HeaderFact(stringResource(Res.string.ui_squadra), race.selectedTeam?.let { "${it.name} #${it.kartNumber}" } ?: "—")
                Box(contentAlignment = Alignment.TopStart) {
                    Text(
                        text = "⋮",
                        modifier = Modifier
                            .clickable { profileMenuOpen = true }
                            .padding(AppSpacing.inline),
                        color = textSecondary,
                        fontSize = AppType.heading,
                    )
                    DropdownMenu(
                        expanded = profileMenuOpen,
                        onDismissRequest = { profileMenuOpen = false },
                    ) {
                        // Navigation entries appear only when a handler is given. Before each
                        // MainNavigation section, a disabled group title is inserted if that
                        // section is the first one of a group in RaceNavigationGroups. If several
                        // groups qualify, the first matching group supplies the title.
                        onSection?.let { selectSection ->
                            MainNavigation.forEach { section ->
                                RaceNavigationGroups.firstOrNull { group ->
                                    group.sections.first() == section
                                }?.let { group -> DropdownMenuItem(text = { Text(stringResource(group.title)) }, onClick = {}, enabled = false) }
                                // Closing the menu before calling the handler means the menu is
                                // already dismissed when the section change takes effect.
                                DropdownMenuItem(text = { Text(stringResource(section.title)) }, onClick = { profileMenuOpen = false; selectSection(section) })
                            }
                        }
                        // Disabled, so this line only shows the user's name and localized role
                        // label and cannot be chosen.
                        DropdownMenuItem(text = { Text("${currentUser.displayName} · ${stringResource(currentUser.role.label)}") }, onClick = { profileMenuOpen = false }, enabled = false)
                        // The menu is closed first, then onLogout runs.
                        DropdownMenuItem(text = raceLogoutLabel, onClick = { profileMenuOpen = false; onLogout() })
                    }
                }
            }
        }
        // Shown in warning colour inside the fixed 76.dp column, between the main row and the
        // divider.
        apiError?.let {
            Text(
                it,
                modifier = Modifier.padding(horizontal = 26.dp, vertical = AppSpacing.compact),
                color = warning,
                fontSize = AppType.eyebrow,
            )
        }
        // A 1.dp divider whose gradient runs from full accent through a faint accent to
        // transparent, left to right.
        Box(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Brush.horizontalGradient(listOf(accent, accent.copy(alpha = 0.08f), Color.Transparent))),
        )
    }
}
