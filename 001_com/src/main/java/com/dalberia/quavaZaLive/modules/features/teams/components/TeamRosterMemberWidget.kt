/*
 * Renders one team roster entry as a stateless Compose row built entirely from its parameters: a
 * divider, then a wrapping line of member identity, team participation, role, a status badge and a
 * manage button. FlowRow keeps the blocks side by side when their minimum widths fit and moves the
 * later ones onto new lines when they do not. Clicks go straight to the caller through onManage.
 */
package com.dalberia.quavaZaLive.modules.features.teams.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.my_team_pending
import com.dalberia.quavaZaLive.generated.resources.my_team_role
import com.dalberia.quavaZaLive.generated.resources.teams_manage
import com.dalberia.quavaZaLive.generated.resources.teams_participation
import com.dalberia.quavaZaLive.generated.resources.ui_attivo
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.success
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import com.dalberia.quavaZaLive.modules.presentation.components.SourceBadge
import org.jetbrains.compose.resources.stringResource

@Composable
fun TeamRosterMemberWidget(
    name: String,
    detail: String?,
    team: String,
    role: String,
    pending: Boolean = false,
    onManage: () -> Unit,
) {
    // Drawn above the content, so each entry is separated from whatever precedes it in the list.
    HorizontalDivider(color = borderSubtle)
    // The same spacing applies between items on a line and between wrapped lines.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.content),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.content),
    ) {
        // weight(1f) shares the line's leftover width equally with the team column, while widthIn
        // keeps it at least 210dp, so on narrow screens the following blocks wrap instead of
        // squeezing the name.
        Row(
            modifier = Modifier
                .weight(1f)
                .widthIn(min = 210.dp),
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.content),
            verticalAlignment = Alignment.Top,
        ) {
            // Initials: first letter of up to two words of the name
            SourceBadge(name.split(" ").mapNotNull { it.firstOrNull() }.take(2).joinToString(""), accent)
            Column {
                Text(name, color = textPrimary, fontSize = AppType.label)
                // A null detail omits the second line entirely rather than leaving an empty gap
                // under the name.
                if (detail != null) Text(detail, color = textSecondary, fontSize = AppType.caption)
            }
        }
        // Equal weight with the identity block, with a 170dp minimum before wrapping.
        Column(modifier = Modifier.weight(1f).widthIn(min = 170.dp)) {
            Text(stringResource(Res.string.teams_participation), color = textSecondary, fontSize = AppType.eyebrow)
            Text(team, color = textPrimary, fontSize = AppType.label)
        }
        // Fixed at 110dp, so the role column never grows with available width.
        Column(modifier = Modifier.width(110.dp)) {
            Text(stringResource(Res.string.my_team_role), color = textSecondary, fontSize = AppType.eyebrow)
            Text(role, color = textPrimary, fontSize = AppType.label)
        }
        // pending selects both the label and the colour: true gives the pending text with warning,
        // false gives the active text with success.
        SourceBadge(
            stringResource(if (pending) Res.string.my_team_pending else Res.string.ui_attivo),
            if (pending) warning else success,
        )
        RacingButton(stringResource(Res.string.teams_manage), onManage, false)
    }
}
