/*
 * Renders a team summary block: a divider, then a wrapping row with the team name and detail, the
 * assigned-members caption and count, and a demo-data badge. The caller passes name and detail as
 * ready strings, while members is a string resource resolved inside the row.
 */
package com.dalberia.quavaZaLive.modules.features.team_access.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.dati_demo
import com.dalberia.quavaZaLive.generated.resources.my_team_assigned
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.info
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.presentation.components.SourceBadge

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun TeamParticipationWidget(
    name: String,
    detail: String,
    members: StringResource,
) {
    // The divider and the FlowRow are emitted as siblings with no wrapping container, so the
    // caller's parent layout decides how they stack.
    HorizontalDivider(color = borderSubtle)
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.page),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.content),
    ) {
        // weight(1f) stretches this column into the free space on its line of the FlowRow. The
        // 180dp minimum sets the smallest width it takes there.
        Column(
            modifier = Modifier.widthIn(min = 180.dp).weight(1f),
        ) {
            Text(name, fontSize = AppType.subtitle, fontWeight = FontWeight.Bold)
            Text(
                detail,
                color = textSecondary,
                fontSize = AppType.caption,
            )
        }
        // This column has no weight, so it keeps only the width of its two texts.
        Column {
            Text(
                stringResource(Res.string.my_team_assigned),
                color = textSecondary,
                fontSize = AppType.eyebrow,
            )
            Text(
                stringResource(members),
                fontSize = AppType.label,
                fontWeight = FontWeight.Bold,
            )
        }
        // The badge label is always the fixed dati_demo resource in the info colour, whatever data
        // the caller passes.
        SourceBadge(
            label = stringResource(Res.string.dati_demo),
            color = info,
        )
    }
}
