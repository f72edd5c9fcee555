/*
 * Renders a full-width panel with a bold heading and a notice text, both taken from string
 * resources. When the snapshot is live rather than demo and has no selected team, the panel also
 * shows a divider and a wrapping row with a missing-team message and a primary button that calls
 * onSelectTeam. The composable keeps no state and reads only isDemo and selectedTeam from the
 * RaceSnapshot, so a new snapshot passed by the caller is what shows or hides the prompt.
 */
package com.dalberia.quavaZaLive.modules.features.race_control.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.race_control_data_notice
import com.dalberia.quavaZaLive.generated.resources.race_control_data_notice_title
import com.dalberia.quavaZaLive.generated.resources.race_control_select_team
import com.dalberia.quavaZaLive.generated.resources.race_control_team_missing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import org.jetbrains.compose.resources.stringResource

@Composable
fun RaceControlDataNotice(
    race: RaceSnapshot,
    onSelectTeam: () -> Unit
) {
    PanelCard(modifier = Modifier.fillMaxWidth()) {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppSpacing.content)
        ) {
            Text(
                text = stringResource(Res.string.race_control_data_notice_title),
                color = textPrimary,
                fontSize = AppType.heading,
                fontWeight = FontWeight.Bold
            )

            // The 960 dp cap limits line length on wide screens, and the text can still shrink
            // below it on narrow ones.
            Text(
                text = stringResource(Res.string.race_control_data_notice),
                modifier = Modifier.widthIn(max = 960.dp),
                color = textSecondary,
                fontSize = AppType.bodySmall
            )

            // Live sessions without a chosen team get a prompt to pick one
            if (!race.isDemo && race.selectedTeam == null) {
                // The divider sits inside the condition, so demo sessions and sessions with a
                // chosen team show no trailing separator.
                HorizontalDivider(color = borderSubtle)
                // FlowRow moves the button under the message when both do not fit on one line, and
                // the vertical spacing then applies between the wrapped rows.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(AppSpacing.page),
                    verticalArrangement = Arrangement.spacedBy(AppSpacing.content),
                    itemVerticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(Res.string.race_control_team_missing),
                        modifier = Modifier.widthIn(max = 680.dp),
                        color = textPrimary,
                        fontSize = AppType.bodySmall
                    )
                    // The click goes straight to onSelectTeam and changes nothing here, so the
                    // prompt stays until the caller passes a snapshot whose selectedTeam is not
                    // null.
                    RacingButton(
                        label = stringResource(Res.string.race_control_select_team),
                        onClick = onSelectTeam,
                        primary = true
                    )
                }
            }
        }
    }
}
