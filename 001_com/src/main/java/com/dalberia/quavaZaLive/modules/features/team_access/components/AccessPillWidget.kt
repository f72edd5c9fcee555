/*
 * Draws a team role as an outlined pill, with an accent icon followed by a one-line label, and
 * exposes the icon to use for a role. The pill matches TagPill in border, shape, padding and
 * caption size, with an icon added in front of the label.
 */
package com.dalberia.quavaZaLive.modules.features.team_access.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary

/** The icon shown beside a team role. */
object TeamRoleUi {
    /**
     * One vector is shared by every role, so roles get no distinct icons here.
     */
    val icon: ImageVector = Icons.Default.Badge
}

/** One team role as an outlined pill: its icon, then its label. */
@Composable
fun AccessPill(label: String, icon: ImageVector) = Row(
    modifier = Modifier
        .border(1.dp, borderSubtle, AppShapes.pill)
        .padding(horizontal = AppSpacing.item, vertical = AppSpacing.compact),
    horizontalArrangement = Arrangement.spacedBy(AppSpacing.compact),
    verticalAlignment = Alignment.CenterVertically,
) {
    // A null content description makes screen readers skip the icon and read only the label. The
    // fixed 14dp size keeps the icon close to the caption text's height.
    Icon(icon, contentDescription = null, tint = accent, modifier = Modifier.size(14.dp))
    // maxLines 1 keeps a long role name on one line.
    Text(label, color = textSecondary, fontSize = AppType.caption, maxLines = 1)
}
