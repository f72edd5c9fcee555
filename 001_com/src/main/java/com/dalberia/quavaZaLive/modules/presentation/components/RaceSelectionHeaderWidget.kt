/*
 * Draws a stateless race-selection header bar, 94 dp tall, on a translucent background. A content
 * row sits above a 1 dp divider. The brand group (logo mark on a gradient tile, app title and
 * subtitle) is on the left, and the user group (initials badge, name, role and a logout link) is
 * on the right. All it shows comes from currentUser, so a new user value redraws the header.
 * Tapping the logout text only invokes the supplied onLogout callback.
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.kart_watcher
import com.dalberia.quavaZaLive.generated.resources.ui_esci
import com.dalberia.quavaZaLive.generated.resources.ui_selezione_gara
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accentShade15
import com.dalberia.quavaZaLive.modules.core.designsystem.accentShade16
import com.dalberia.quavaZaLive.modules.core.designsystem.background
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceShade15
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.features.auth.DemoUser
import com.dalberia.quavaZaLive.modules.features.auth.components.QuavaZaMark

import org.jetbrains.compose.resources.stringResource

@Composable
fun RaceSelectionHeader(currentUser: DemoUser, onLogout: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(94.dp)
            .background(background.copy(alpha = .902f)),
    ) {
        // weight(1f) gives this row whatever height the divider leaves, 94 − 1 = 93 dp, and
        // SpaceBetween pins the brand group to the left edge and the user group to the right.
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 26.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(AppSpacing.content)) {
                Box(
                    modifier = Modifier.size(44.dp).background(Brush.linearGradient(listOf(accentShade15, accentShade16)), AppShapes.input),
                    contentAlignment = Alignment.Center,
                ) {
                    QuavaZaMark(Modifier.size(28.dp))
                }
                Column {
                    Text(stringResource(Res.string.kart_watcher), color = textPrimary, fontSize = AppType.headingSmall, fontWeight = FontWeight.Black)
                    Text(stringResource(Res.string.ui_selezione_gara), color = textSecondary, fontSize = AppType.micro, letterSpacing = 1.4.sp)
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(AppSpacing.group)) {
                // Splits on single spaces and keeps at most the first two pieces. Empty pieces
                // from leading or doubled spaces give null from firstOrNull and are dropped. For
                // example, "anna maria rossi" gives "AM", " Luca" gives "L", and an empty name
                // gives an empty badge.
                val initials = currentUser.displayName.split(" ").take(2).mapNotNull { it.firstOrNull()?.toString()?.uppercase() }.joinToString("")
                Box(
                    modifier = Modifier.size(32.dp).background(Brush.linearGradient(listOf(accentShade15, accentShade16)), AppShapes.button),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(initials, color = textPrimary, fontSize = AppType.eyebrow, fontStyle = FontStyle.Italic, fontWeight = FontWeight.Black)
                }
                Column {
                    Text(currentUser.displayName, color = textPrimary, fontSize = AppType.caption, fontWeight = FontWeight.Bold)
                    // The role's label is a string resource, so it is resolved for the current
                    // locale like the fixed texts.
                    Text(stringResource(currentUser.role.label), color = textSecondary, fontSize = AppType.micro)
                }
                Text(
                    stringResource(Res.string.ui_esci),
                    modifier = Modifier.clickable(onClick = onLogout).padding(start = AppSpacing.section, top = AppSpacing.group, bottom = AppSpacing.group),
                    color = textPrimary,
                    fontSize = AppType.eyebrow,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        // Drawn after the weighted row, this divider keeps a fixed 1 dp at the bottom of the
        // header.
        Box(Modifier.fillMaxWidth().height(1.dp).background(surfaceShade15))
    }
}
