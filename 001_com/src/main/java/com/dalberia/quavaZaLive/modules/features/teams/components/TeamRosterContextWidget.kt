/*
 * Shows a tinted, bordered panel of three label-and-value cells: the event and team passed in,
 * plus a fixed visibility value. Cells sit in a FlowRow, share each line's width equally and wrap
 * to a new line when the panel is too narrow.
 */
package com.dalberia.quavaZaLive.modules.features.teams.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.ui_gara
import com.dalberia.quavaZaLive.generated.resources.teams_participation
import com.dalberia.quavaZaLive.generated.resources.teams_visibility
import com.dalberia.quavaZaLive.generated.resources.teams_organization_access
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import org.jetbrains.compose.resources.stringResource

/**
 * Both strings are shown exactly as given, with no formatting or check. An empty string still gets
 * its label, with a blank value under it.
 */
@Composable
internal fun TeamRosterContextWidget(
    event: String,
    team: String,
) {
    // The background comes before the border and padding, so the tint also fills the padded area.
    // The padding is applied last, which puts it inside the border.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(accent.copy(alpha = 0.05f))
            .border(1.dp, borderSubtle)
            .padding(AppSpacing.content),
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.content),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.content),
    ) {
        // Each Pair is destructured into label and value. The third value is a fixed resource
        // string, not a parameter. Weight(1f) gives each cell an equal share of the line's spare
        // width. A cell that cannot get at least 180dp moves down to the next line.
        listOf(
            stringResource(Res.string.ui_gara) to event,
            stringResource(Res.string.teams_participation) to team,
            stringResource(Res.string.teams_visibility) to stringResource(Res.string.teams_organization_access),
        ).forEach { (label, value) ->
            Column(
                modifier = Modifier
                    .weight(1f)
                    .widthIn(min = 180.dp),
                verticalArrangement = Arrangement.spacedBy(AppSpacing.small),
                horizontalAlignment = Alignment.Start,
            ) {
                // The label uses the smaller eyebrow size in the secondary colour.
                Text(
                    text = label,
                    color = textSecondary,
                    fontSize = AppType.eyebrow,
                )
                // The value is bold, in caption size and the primary colour, so it stands out over
                // its label.
                Text(
                    text = value,
                    color = textPrimary,
                    fontSize = AppType.caption,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}
