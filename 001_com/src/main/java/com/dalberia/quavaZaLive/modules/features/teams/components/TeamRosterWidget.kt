/*
 * Renders a panel that lists a team's roster, with either three fixed sample members or the
 * members from a loaded roster state. A heading with an add button comes first. Its layout depends
 * on the panel's width. The event and team context follows, then the member rows and loading,
 * error or empty indicators, and a closing caption that differs between demo and live mode.
 */
package com.dalberia.quavaZaLive.modules.features.teams.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.dati_demo_non_live
import com.dalberia.quavaZaLive.generated.resources.history_error
import com.dalberia.quavaZaLive.generated.resources.my_team_driver
import com.dalberia.quavaZaLive.generated.resources.my_team_owner
import com.dalberia.quavaZaLive.generated.resources.server_no_records
import com.dalberia.quavaZaLive.generated.resources.teams_add
import com.dalberia.quavaZaLive.generated.resources.teams_race_access
import com.dalberia.quavaZaLive.generated.resources.teams_roster
import com.dalberia.quavaZaLive.generated.resources.teams_roster_note
import com.dalberia.quavaZaLive.generated.resources.ui_stratega
import com.dalberia.quavaZaLive.generated.resources.utente
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.features.teams.TeamRosterState
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.PanelHeading
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import org.jetbrains.compose.resources.stringResource

/**
 * The roster parameter defaults to a freshly built TeamRosterState, so callers that pass nothing
 * get whatever that constructor yields. In demo mode the roster is never read.
 */
@Composable
fun TeamRosterWidget(
    event: String,
    team: String,
    demo: Boolean,
    onManage: () -> Unit,
    roster: TeamRosterState = TeamRosterState(),
) {
    PanelCard(Modifier.fillMaxWidth()) {
        BoxWithConstraints(Modifier.fillMaxWidth()) {
            // At 500dp or wider, the heading and button share one row pushed to opposite edges. A
            // 360dp-wide panel falls below this and stacks them in a column, spaced by
            // AppSpacing.content.
            if (maxWidth >= 500.dp) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                    PanelHeading(stringResource(Res.string.teams_race_access), stringResource(Res.string.teams_roster))
                    RacingButton(stringResource(Res.string.teams_add), onManage, true)
                }
            } else {
                Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.content)) {
                    PanelHeading(stringResource(Res.string.teams_race_access), stringResource(Res.string.teams_roster))
                    RacingButton(stringResource(Res.string.teams_add), onManage, true)
                }
            }
        }
        // Shown in both modes, after the header and before any member rows.
        TeamRosterContextWidget(event, team)
        if (demo) {
            // Demo mode always shows these three hardcoded members with literal names and emails,
            // whatever the roster state holds.
            TeamRosterMemberWidget("Marco Bianchi", "marco.bianchi@example.com", team, stringResource(Res.string.my_team_driver), onManage = onManage)
            TeamRosterMemberWidget("Luca Ferri", "luca.ferri@example.com", team, stringResource(Res.string.my_team_driver), true, onManage)
            TeamRosterMemberWidget("Giulia Riva", "giulia.riva@example.com", team, stringResource(Res.string.ui_stratega), onManage = onManage)
        } else {
            // Loading and failed are checked independently, so if both are set the bar and the
            // error text appear together.
            if (roster.loading) LinearProgressIndicator(Modifier.fillMaxWidth())
            if (roster.failed) Text(stringResource(Res.string.history_error), color = warning)
            // A null team or a null members list renders no rows. Live rows pass a null detail.
            roster.team?.members?.forEach { member ->
                TeamRosterMemberWidget(
                    name = member.name,
                    detail = null,
                    team = team,
                    role = stringResource(if (member.role == "ADMIN_TEAM") Res.string.my_team_owner else Res.string.utente),
                    onManage = onManage,
                )
            }
            // The empty message is suppressed while loading or after a failure, so it never
            // competes with the progress bar or error text.
            if (!roster.loading && !roster.failed && roster.team?.members.isNullOrEmpty()) {
                Text(stringResource(Res.string.server_no_records), color = textSecondary)
            }
        }
        // Closes the panel in both modes. The caption text switches between the demo notice and
        // the roster note.
        Text(
            stringResource(if (demo) Res.string.dati_demo_non_live else Res.string.teams_roster_note),
            color = textSecondary,
            fontSize = AppType.caption,
        )
    }
}
