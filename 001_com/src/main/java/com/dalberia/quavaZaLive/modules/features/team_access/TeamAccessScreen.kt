/*
 * Renders the team page, switching between live team management and fixed sample content. It reads
 * the active race snapshot and the edit permission from composition locals and passes both to the
 * view model through a keyed effect. It then collects the view model's uiState and branches on its
 * demo flag: when that flag is false, it hands the state and view model to ManagedTeamsWidget;
 * otherwise it draws hard-coded sample members, participations and a disabled invite button. The
 * heading label follows the snapshot's isDemo, but the body follows uiState.demo, so the two come
 * from separate sources and need not agree at every moment.
 */
package com.dalberia.quavaZaLive.modules.features.team_access

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.dati_demo
import com.dalberia.quavaZaLive.generated.resources.my_team_all
import com.dalberia.quavaZaLive.generated.resources.my_team_back
import com.dalberia.quavaZaLive.generated.resources.my_team_capacity
import com.dalberia.quavaZaLive.generated.resources.my_team_demo_note
import com.dalberia.quavaZaLive.generated.resources.my_team_driver
import com.dalberia.quavaZaLive.generated.resources.my_team_invite_note
import com.dalberia.quavaZaLive.generated.resources.my_team_members
import com.dalberia.quavaZaLive.generated.resources.my_team_none
import com.dalberia.quavaZaLive.generated.resources.my_team_owner
import com.dalberia.quavaZaLive.generated.resources.my_team_participations
import com.dalberia.quavaZaLive.generated.resources.my_team_races
import com.dalberia.quavaZaLive.generated.resources.my_team_space
import com.dalberia.quavaZaLive.generated.resources.my_team_subtitle
import com.dalberia.quavaZaLive.generated.resources.my_team_three_members
import com.dalberia.quavaZaLive.generated.resources.my_team_three_races
import com.dalberia.quavaZaLive.generated.resources.my_team_title
import com.dalberia.quavaZaLive.generated.resources.my_team_two_members
import com.dalberia.quavaZaLive.generated.resources.my_team_two_races
import com.dalberia.quavaZaLive.generated.resources.ui_invita_membro
import com.dalberia.quavaZaLive.generated.resources.ui_stratega
import com.dalberia.quavaZaLive.modules.core.LocalActiveRaceSnapshot
import com.dalberia.quavaZaLive.modules.core.LocalCanEdit
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.info
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.features.team_access.components.ManagedTeamsWidget
import com.dalberia.quavaZaLive.modules.features.team_access.components.TeamMemberWidget
import com.dalberia.quavaZaLive.modules.features.team_access.components.TeamParticipationWidget
import com.dalberia.quavaZaLive.modules.features.team_access.components.TeamSectionHeadingWidget
import com.dalberia.quavaZaLive.modules.features.team_access.components.TeamSummaryWidget
import com.dalberia.quavaZaLive.modules.presentation.components.PageHeadingWidget
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import com.dalberia.quavaZaLive.modules.presentation.components.SourceBadge

import org.jetbrains.compose.resources.stringResource

/** Shows the managed teams, or sample team content when the view model is in demo mode. */
@Composable
fun TeamAccessScreen(
    viewModel: TeamAccessViewModel,
    onOpenRaces: () -> Unit = {},
) {
    // Both values come from composition locals, so they must be provided by an ancestor; a change
    // in either recomposes this screen.
    val activeSnapshot = LocalActiveRaceSnapshot.current
    val canEdit = LocalCanEdit.current
    // The keys make the effect run once on first composition and again, cancelling the previous
    // run, whenever the view model instance, the demo flag or canEdit changes; without them the
    // view model would keep a stale context.
    LaunchedEffect(viewModel, activeSnapshot.isDemo, canEdit) {
        viewModel.updateContext(
            activeSnapshot.isDemo,
            canEdit,
        )
    }
    // Collecting with the delegated `by` recomposes the screen on every new state the view model
    // emits.
    val teamState by viewModel.uiState.collectAsState()
    // This flag, not activeSnapshot.isDemo, decides which body is drawn below.
    val demoMode = teamState.demo
    Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.section)) {
        // The event label picks dati_demo when the snapshot is a demo and my_team_space otherwise,
        // so the heading always renders, in both branches.
        PageHeadingWidget(
            event = stringResource(if (activeSnapshot.isDemo) Res.string.dati_demo else Res.string.my_team_space),
            title = stringResource(Res.string.my_team_title),
            subtitle = stringResource(Res.string.my_team_subtitle),
        ) {
            // Passed as the trailing content slot of the heading; with the default onOpenRaces,
            // pressing it does nothing.
            RacingButton(
                label = stringResource(Res.string.my_team_back),
                onClick = onOpenRaces,
                primary = false,
            )
        }
        // In live mode, the early return@Column ends the Column's content after the managed teams
        // widget. Without it, the sample cards below would also render under the live data.
        if (!demoMode) {
            ManagedTeamsWidget(teamState, viewModel)
            return@Column
        }
        // Everything from here on is static sample content and reads nothing from teamState.
        TeamSummaryWidget()
        PanelCard(Modifier.fillMaxWidth()) {
            TeamSectionHeadingWidget(Res.string.my_team_space, Res.string.my_team_members)
            SourceBadge(stringResource(Res.string.my_team_capacity), info)
            // Sample rows are fixed literals; the first is the only one given the owner role and
            // my_team_all.
            TeamMemberWidget("MR", "Marco Rossi", "marco.demo@example.com", Res.string.my_team_owner, Res.string.my_team_all)
            TeamMemberWidget("GR", "Giulia Riva", "giulia.riva@example.com", Res.string.ui_stratega, Res.string.my_team_three_races)
            TeamMemberWidget("MB", "Marco Bianchi", "marco.bianchi@example.com", Res.string.my_team_driver, Res.string.my_team_two_races)
            // The only sample member still pending.
            TeamMemberWidget("LF", "Luca Ferri", "luca.ferri@example.com", Res.string.my_team_driver, Res.string.my_team_none, pending = true)
            Text(stringResource(Res.string.my_team_invite_note), color = textSecondary, fontSize = AppType.caption)
            // Disabled with an empty click handler, so inviting cannot be triggered from the
            // sample view.
            RacingButton(
                stringResource(Res.string.ui_invita_membro),
                onClick = { },
                primary = true,
                enabled = false,
            )
            // The demo note closes the members card, below the disabled invite action.
            Text(stringResource(Res.string.my_team_demo_note), color = textSecondary, fontSize = AppType.caption)
        }
        // The second card lists fixed sample participations, each pairing a race label with a
        // member-count string.
        PanelCard(Modifier.fillMaxWidth()) {
            TeamSectionHeadingWidget(Res.string.my_team_participations, Res.string.my_team_races)
            TeamParticipationWidget("Endurance 6H", "KW Racing · #17 · PRO-AM", Res.string.my_team_three_members)
            TeamParticipationWidget("Sprint 3H", "KW Racing · #08 · SPRINT", Res.string.my_team_two_members)
            TeamParticipationWidget("Endurance 12H", "KW Racing · #24 · PRO", Res.string.my_team_three_members)
            // Repeats the heading's back action with the same callback, so both buttons lead to
            // the same place.
            RacingButton(stringResource(Res.string.my_team_back), onClick = onOpenRaces, primary = false)
        }
    }
}
