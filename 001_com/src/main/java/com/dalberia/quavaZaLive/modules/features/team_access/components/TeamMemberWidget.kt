/*
 * Renders one team member as a divider followed by a wrapping row: an initials badge with name and
 * email, labelled access and role columns, and a status badge. The caller passes role and access
 * as string resources, which are resolved here, while initials, name and email are shown as given.
 */
package com.dalberia.quavaZaLive.modules.features.team_access.components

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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.my_team_access
import com.dalberia.quavaZaLive.generated.resources.my_team_pending
import com.dalberia.quavaZaLive.generated.resources.my_team_role
import com.dalberia.quavaZaLive.generated.resources.ui_attivo
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.success
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.presentation.components.SourceBadge

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun TeamMemberWidget(
    initials: String,
    name: String,
    email: String,
    role: StringResource,
    access: StringResource,
    pending: Boolean = false
) {
    // The divider is drawn above each member, so members rendered one after another are separated
    // by a line.
    HorizontalDivider(color = borderSubtle)
    // FlowRow moves items onto a new line when they do not fit. On a narrow screen the access,
    // role and status items drop below the name block instead of being squeezed.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.page),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.content)
    ) {
        // weight(1f) lets the name block take the space the fixed-width items leave on its line.
        // widthIn keeps it at 230dp or more, so a line needs at least 230 + 120 + 100dp, plus
        // spacing and the status badge, to hold everything.
        Row(
            modifier = Modifier
                .widthIn(min = 230.dp)
                .weight(1f),
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.content),
            verticalAlignment = Alignment.Top
        ) {
            SourceBadge(initials, accent)
            Column {
                Text(name, color = textPrimary, fontSize = AppType.label, fontWeight = FontWeight.Bold)
                Text(email, color = textSecondary, fontSize = AppType.caption)
            }
        }
        // Fixed widths keep the access and role columns aligned from one member to the next.
        Column(Modifier.width(120.dp)) {
            Text(stringResource(Res.string.my_team_access), color = textSecondary, fontSize = AppType.eyebrow)
            Text(stringResource(access), fontSize = AppType.label)
        }
        Column(Modifier.width(100.dp)) {
            Text(stringResource(Res.string.my_team_role), color = textSecondary, fontSize = AppType.eyebrow)
            Text(stringResource(role), fontSize = AppType.label)
        }
        // The pending flag picks both the label and the colour: the pending text uses the warning
        // colour, otherwise the active text uses the success colour.
        SourceBadge(stringResource(if (pending) Res.string.my_team_pending else Res.string.ui_attivo), if (pending) warning else success)
    }
}
