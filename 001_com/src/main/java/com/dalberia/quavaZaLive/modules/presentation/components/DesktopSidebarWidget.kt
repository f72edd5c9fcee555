/*
 * Draws a fixed-width desktop navigation sidebar as one Compose column: a brand header, a
 * feed-status badge taken from the active race snapshot, a scrolling list of navigation entries
 * and a footer pinned at the bottom. The caller owns the selected Section. Each entry compares
 * itself with that value to decide whether it is highlighted, and sends clicks back through
 * onSection, so the sidebar keeps no selection state of its own. Race entries come from
 * RaceNavigationGroups, and the home, weather, team access, settings and billing entries are
 * placed by hand around them.
 */
package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.dati_demo_non_live
import com.dalberia.quavaZaLive.generated.resources.kart_watcher
import com.dalberia.quavaZaLive.generated.resources.race_intelligence
import com.dalberia.quavaZaLive.generated.resources.sidebar_account
import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.LocalActiveRaceSnapshot
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.accentShade8
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceShade20
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceShade21
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.localization.AppLocale
import com.dalberia.quavaZaLive.modules.core.localization.feedStatusLabel
import com.dalberia.quavaZaLive.modules.core.navigation.RaceNavigationGroups
import com.dalberia.quavaZaLive.modules.core.navigation.Section
import com.dalberia.quavaZaLive.modules.features.auth.DemoUser
import com.dalberia.quavaZaLive.modules.features.auth.components.QuavaZaMark

import org.jetbrains.compose.resources.stringResource

/**
 * Stateless sidebar: section decides which entry is highlighted, and every navigation click only
 * calls onSection, so nothing changes until the caller passes a new section. onLogout defaults to
 * a no-op. The footer also gets onLocale and a callback that always selects Section.RACES.
 */
@Composable
fun DesktopSidebar(
    section: Section,
    onSection: (Section) -> Unit,
    user: DemoUser,
    onLocale: (AppLocale) -> Unit,
    onLogout: () -> Unit = {},
) {
    // The snapshot comes from a composition local, so the badge follows whatever snapshot an
    // ancestor provides without it being passed as a parameter.
    val snapshot = LocalActiveRaceSnapshot.current
    // The 1dp border in surfaceShade21 outlines the 264dp column, setting the sidebar apart from
    // the content next to it.
    Column(
        modifier = Modifier
            .width(264.dp)
            .fillMaxHeight()
            .background(surfaceShade20)
            .border(1.dp, surfaceShade21),
    ) {
        // The accent bar is 142dp wide, so it covers only a little over half (142/264) of the
        // sidebar's top edge.
        Box(
            modifier = Modifier
                .width(142.dp)
                .height(2.dp)
                .background(accent),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 26.dp, vertical = 27.dp),
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.section),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 30dp mark sits centred in a 36dp accent tile, leaving a 3dp margin on each side.
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .background(accent, AppShapes.button),
                contentAlignment = Alignment.Center,
            ) {
                QuavaZaMark(Modifier.size(30.dp))
            }
            Column {
                Text(
                    stringResource(Res.string.kart_watcher),
                    color = textPrimary,
                    fontSize = AppType.heading,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.8.sp,
                )
                Text(
                    stringResource(Res.string.race_intelligence),
                    color = textSecondary,
                    fontSize = AppType.micro,
                    letterSpacing = 1.7.sp,
                )
            }
        }
        // Demo snapshots always show the demo label whatever their status; only non-demo snapshots
        // have their status mapped through feedStatusLabel. Modifier order matters here: the first
        // padding sets a 20dp outer margin, then background and drawBehind paint only the inset
        // area, then the inner padding spaces the text. Moving background ahead of the first
        // padding would paint into the margin.
        Text(
            text = if (snapshot.isDemo) stringResource(Res.string.dati_demo_non_live) else feedStatusLabel(snapshot.status),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .background(accent.copy(alpha = 0.08f), AppShapes.badge)
                .drawBehind {
                    // Thin accent stripe along the left edge of the badge
                    val accentWidth = 2.dp.toPx()
                    // drawRect's top-left defaults to the origin, so the 2dp stripe (converted to
                    // pixels) runs the full badge height at its left edge.
                    drawRect(
                        color = accent,
                        size = Size(accentWidth, size.height),
                    )
                }
                .padding(horizontal = AppSpacing.content, vertical = AppSpacing.item),
            color = accentShade8,
            fontSize = AppType.eyebrow,
            fontWeight = FontWeight.Bold,
            fontFamily = IbmPlexMonoFontFamily(),
            letterSpacing = 0.7.sp,
        )
        // weight(1f) gives this list all the height left after the header, badge and footer, which
        // keeps the footer at the bottom. verticalScroll lets the entries scroll once they need
        // more than that height.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(top = 16.dp),
        ) {
            // Highlighting is plain equality, so exactly the entry matching the current section is
            // shown as selected.
            SidebarNavigationItem(Section.HOME, section == Section.HOME) { onSection(Section.HOME) }
            // Each group adds a heading followed by its own sections, in the order
            // RaceNavigationGroups yields them.
            RaceNavigationGroups.forEach { group ->
                Text(
                    stringResource(group.title),
                    modifier = Modifier.padding(start = 22.dp, top = 18.dp, bottom = 6.dp),
                    color = textSecondary,
                    fontSize = AppType.micro,
                    fontWeight = FontWeight.Bold,
                    fontFamily = IbmPlexMonoFontFamily(),
                )
                group.sections.forEach { item ->
                    SidebarNavigationItem(item, section == item) { onSection(item) }
                }
            }
            // These fixed entries always come after every race group.
            SidebarNavigationItem(Section.WEATHER, section == Section.WEATHER) { onSection(Section.WEATHER) }
            SidebarNavigationItem(Section.TEAM_ACCESS, section == Section.TEAM_ACCESS) { onSection(Section.TEAM_ACCESS) }
            SidebarNavigationItem(Section.SETTINGS, section == Section.SETTINGS) { onSection(Section.SETTINGS) }
            // The account heading separates billing from the general entries above it.
            Text(
                stringResource(Res.string.sidebar_account),
                modifier = Modifier.padding(start = 22.dp, top = 24.dp, bottom = 10.dp),
                color = textSecondary,
                fontSize = AppType.micro,
                fontWeight = FontWeight.Bold,
                fontFamily = IbmPlexMonoFontFamily(),
                letterSpacing = 1.7.sp,
            )
            SidebarNavigationItem(Section.BILLING, section == Section.BILLING) { onSection(Section.BILLING) }
        }
        // The footer sits outside the scrolling column, so it stays visible however long the list
        // grows.
        SidebarFooter(
            user,
            onLogout,
            { onSection(Section.RACES) },
            onLocale,
        )
    }
}
