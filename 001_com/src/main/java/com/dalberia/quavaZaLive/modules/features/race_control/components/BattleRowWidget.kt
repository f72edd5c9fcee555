/*
 * Draws one battle row from three preformatted strings: position, team name and gap, laid out left
 * to right in a full-width Row. The selected flag changes the row's look in three places: a faint
 * Accent badge background, the position in Accent instead of TextSecondary, and the team name in
 * bold instead of medium weight.
 */
package com.dalberia.quavaZaLive.modules.features.race_control.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.Accent
import com.dalberia.quavaZaLive.modules.core.designsystem.TextPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.TextSecondary

@Composable
fun BattleRow(
    position: String,
    team: String,
    gap: String,
    selected: Boolean,
) {
    // An alpha of 0.1255 gives only a light wash of Accent. Unselected rows stay transparent, so
    // whatever lies behind the row shows through.
    val containerColor = if (selected) Accent.copy(alpha = 0.1255f) else Color.Transparent

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(containerColor, AppShapes.badge)
            .padding(horizontal = AppSpacing.group, vertical = 11.dp),
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.content),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A fixed 35.dp width and a monospace font keep short position labels lined up in one
        // column from row to row.
        Text(
            text = position,
            modifier = Modifier.width(35.dp),
            color = if (selected) Accent else TextSecondary,
            fontSize = AppType.compact,
            fontFamily = IbmPlexMonoFontFamily(),
        )

        // weight(1f) gives the team name all the width left after the position column and the gap.
        // This pushes the gap to the row's right end.
        Text(
            text = team,
            modifier = Modifier.weight(1f),
            color = TextPrimary,
            fontSize = AppType.compact,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
        )

        // The monospace font makes gap strings of equal length take the same width on every row.
        Text(
            text = gap,
            color = TextPrimary,
            fontSize = AppType.compact,
            fontFamily = IbmPlexMonoFontFamily(),
        )
    }
}
