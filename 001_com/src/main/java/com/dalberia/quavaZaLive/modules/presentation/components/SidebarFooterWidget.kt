/*
 * Builds the sidebar footer from three stacked sections separated by 1dp dividers: a feed status
 * block, a user card with a change-race action, and a bottom row with logout and the language
 * switcher. The feed block reads the active race snapshot from a composition local rather than a
 * parameter, so the caller only supplies the user and three callbacks. Those callbacks are passed
 * straight to click handlers or to the switcher. The footer keeps no state of its own.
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.design_updated_2s
import com.dalberia.quavaZaLive.generated.resources.feed_operativo
import com.dalberia.quavaZaLive.generated.resources.sidebar_change_race
import com.dalberia.quavaZaLive.generated.resources.ui_esci_47
import com.dalberia.quavaZaLive.modules.core.LocalActiveRaceSnapshot
import com.dalberia.quavaZaLive.modules.core.designsystem.AccentShade8
import com.dalberia.quavaZaLive.modules.core.designsystem.Accent
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.BorderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.TextPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.TextSecondary
import com.dalberia.quavaZaLive.modules.core.localization.AppLocale
import com.dalberia.quavaZaLive.modules.core.localization.LanguageSwitcher
import com.dalberia.quavaZaLive.modules.core.localization.LocalAppLocale
import com.dalberia.quavaZaLive.modules.core.localization.displayDateTime
import com.dalberia.quavaZaLive.modules.core.localization.feedStatusLabel
import com.dalberia.quavaZaLive.modules.domain.FeedStatus
import com.dalberia.quavaZaLive.modules.features.auth.DemoUser

import org.jetbrains.compose.resources.stringResource

@Composable
fun SidebarFooter(
    user: DemoUser,
    onLogout: () -> Unit,
    onChangeRace: () -> Unit,
    onLocale: (AppLocale) -> Unit,
) {
    // The snapshot comes from a composition local, so an ancestor must provide it, and a new
    // snapshot recomposes this footer.
    val snapshot = LocalActiveRaceSnapshot.current
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp)) {
        PrivacyPolicyLink()
        // The full-width 1dp box in the BorderSubtle colour acts as a divider; the same pattern
        // appears twice more below.
        Box(Modifier.fillMaxWidth().height(1.dp).background(BorderSubtle))
        Row(
            Modifier.padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.control),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.size(8.dp).background(Accent, CircleShape))
            Column {
                // Demo snapshots and LIVE feeds both show the operational label, so a demo
                // snapshot in any other status still shows it. Every other non-demo status goes
                // through feedStatusLabel.
                Text(
                    if (snapshot.isDemo || snapshot.status == FeedStatus.LIVE) stringResource(Res.string.feed_operativo) else feedStatusLabel(snapshot.status),
                    color = TextPrimary,
                    fontWeight = FontWeight.Bold,
                    fontSize = AppType.eyebrow,
                )
                // A demo snapshot shows a fixed string. Otherwise receivedAt is formatted with the
                // current app locale, so switching locale reformats the time.
                Text(
                    if (snapshot.isDemo) stringResource(Res.string.design_updated_2s) else displayDateTime(
                        snapshot.receivedAt, LocalAppLocale.current
                    ),
                    color = TextSecondary,
                    fontSize = AppType.micro,
                )
            }
        }
        Column {
            Box(Modifier.fillMaxWidth().height(1.dp).background(BorderSubtle))
            Row(
                Modifier.padding(vertical = AppSpacing.group),
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.control),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 30dp avatar shows the first character of up to two non-blank words. For
                // example, "ab  cd ef" splits into "ab", "", "cd" and "ef", the blank piece is
                // dropped, and the result is "ac". Letter case is kept as written, and a blank
                // name gives empty text.
                Box(
                    Modifier.size(30.dp).background(Accent, AppShapes.button),
                    contentAlignment = Alignment.Center
                ) {
                    // Initials from the first two words of the display name
                    Text(
                        user.displayName.split(" ").filter { it.isNotBlank() }.take(2)
                            .joinToString("") { it.take(1) },
                        color = TextPrimary,
                        fontWeight = FontWeight.Bold,
                        fontSize = AppType.eyebrow,
                    )
                }
                // weight(1f) gives the name column whatever width is left after the avatar and the
                // fixed 66dp link. maxLines = 1 keeps a long name from growing the row.
                Column(Modifier.weight(1f)) {
                    Text(
                        user.displayName,
                        color = TextPrimary,
                        fontSize = AppType.eyebrow,
                        maxLines = 1
                    )
                    // role.label is used as a string resource key and resolved for the current
                    // language.
                    Text(
                        stringResource(user.role.label),
                        color = TextSecondary,
                        fontSize = AppType.micro
                    )
                }
                // The fixed width stops the label from pushing the name column as the translation
                // length changes. Tapping it calls onChangeRace.
                Text(
                    stringResource(Res.string.sidebar_change_race),
                    Modifier.width(66.dp).clickable(onClick = onChangeRace),
                    color = AccentShade8,
                    fontSize = AppType.micro
                )
            }
            Box(Modifier.fillMaxWidth().height(1.dp).background(BorderSubtle))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // clickable comes before padding, so the tap area includes the vertical padding
                // around the logout text.
                Text(
                    stringResource(Res.string.ui_esci_47),
                    Modifier.clickable(onClick = onLogout).padding(vertical = AppSpacing.content),
                    color = AccentShade8,
                    fontSize = AppType.micro
                )
                // Text inside the switcher that relies on the default style picks up the secondary
                // colour and micro size provided here.
                CompositionLocalProvider(LocalTextStyle provides TextStyle(color = TextSecondary, fontSize = AppType.micro)) {
                    LanguageSwitcher(onLocale = onLocale)
                }
            }
        }
    }
}
