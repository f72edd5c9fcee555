/*
 * Draws the compact mobile top bar for the current race and section. The left column combines the
 * passed race name and section title with the track and feed status read from the ambient race
 * snapshot. The right column shows whether the data is demo or live API, along with the remaining
 * time. A menu button opens a dropdown with the user, every main navigation section with group
 * headers, and logout. A warning line appears below the bar only when an API error message is
 * present. The only local state is the menu's open flag, and it is cleared before any navigation
 * or logout callback runs.
 */
package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.dati_demo
import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.LocalActiveRaceSnapshot
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.info
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceBase
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.core.localization.feedStatusLabel
import com.dalberia.quavaZaLive.modules.core.navigation.Section
import com.dalberia.quavaZaLive.modules.core.navigation.MainNavigation
import com.dalberia.quavaZaLive.modules.core.navigation.RaceNavigationGroups
import com.dalberia.quavaZaLive.modules.features.auth.DemoUser

import org.jetbrains.compose.resources.stringResource

/**
 * Emits two sibling nodes, the bar Row and an optional error Text, so the caller's layout decides
 * how they stack.
 */
@Composable
fun MobileHeader(
    section: Section,
    onSection: (Section) -> Unit,
    currentUser: DemoUser,
    activeRace: String,
    apiError: String?,
    onLogout: () -> Unit
) {
    // The snapshot comes from a composition local, so the header recomposes whenever the provider
    // supplies a new race. The activeRace parameter only feeds the title text.
    val race = LocalActiveRaceSnapshot.current
    // remember keeps the flag across recompositions, and it starts closed again whenever the
    // header re-enters composition.
    var moreMenuOpen by remember { mutableStateOf(false) }
    Row(
        Modifier.fillMaxWidth().background(surfaceBase).padding(horizontal = AppSpacing.panel, vertical = 11.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this column whatever width is left after the status column and the menu
        // button are measured, which keeps the right-hand items at their natural size.
        Column(Modifier.weight(1f)) {
            Text("$activeRace · ${stringResource(section.title)}", color = textPrimary, fontSize = AppType.label, fontWeight = FontWeight.Bold)
            Text("${race.trackName} · ${feedStatusLabel(race.status)}", color = textSecondary, fontSize = AppType.eyebrow)
        }
        Column(horizontalAlignment = Alignment.End) {
            // The single isDemo flag selects both text and color: demo data shows the dati_demo
            // string in warning color, otherwise "API · " plus the feed status label in info
            // color.
            Text(
                if (race.isDemo) stringResource(Res.string.dati_demo) else "API · ${feedStatusLabel(race.status)}",
                color = if (race.isDemo) warning else info,
                fontSize = AppType.micro,
                fontWeight = FontWeight.Bold
            )
            // A null remaining time shows a dash, so the column keeps its height and alignment.
            Text(race.remaining ?: "—", color = textPrimary, fontSize = AppType.caption, fontFamily = IbmPlexMonoFontFamily())
        }
        Box {
            IconButton(onClick = { moreMenuOpen = true }, content = moreSectionsIcon)
            DropdownMenu(expanded = moreMenuOpen, onDismissRequest = { moreMenuOpen = false }) {
                // This user row and the group header rows have empty click handlers, so tapping
                // them neither navigates nor closes the menu.
                DropdownMenuItem(
                    text = { Text("${currentUser.displayName} · ${stringResource(currentUser.role.label)}") },
                    onClick = {}
                )
                // Each section that opens a race navigation group is preceded by the group title
                MainNavigation.forEach { item ->
                    RaceNavigationGroups.firstOrNull { it.sections.first() == item }?.let { group ->
                        DropdownMenuItem(text = { Text(stringResource(group.title)) }, onClick = {})
                    }
                    // The menu closes before onSection runs, and the header only changes section
                    // once the caller passes the new Section back in.
                    DropdownMenuItem(
                        text = { Text(stringResource(item.title)) },
                        onClick = {
                            moreMenuOpen = false
                            onSection(item)
                        }
                    )
                }
                // Logout follows the same order as navigation: it closes the menu first, then
                // hands control to the caller's onLogout.
                DropdownMenuItem(
                    text = mobileLogoutLabel,
                    onClick = {
                        moreMenuOpen = false
                        onLogout()
                    }
                )
            }
        }
    }
    // The error appears outside the Row, so it adds a line beneath the bar instead of squeezing
    // the bar's columns.
    apiError?.let {
        Text(it, modifier = Modifier.padding(horizontal = AppSpacing.panel, vertical = AppSpacing.compact), color = warning, fontSize = AppType.eyebrow)
    }
}
