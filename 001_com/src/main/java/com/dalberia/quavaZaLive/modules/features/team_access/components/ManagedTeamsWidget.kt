/*
 * Renders a team-management screen entirely from a TeamAccessUiState snapshot and forwards every
 * user action to TeamAccessViewModel callbacks. A top card holds refresh, progress, error and
 * connection status, plus a team-name field and create button. Below it, each team gets its own
 * card listing members; teams with canManage also get role toggles, removal, participation
 * registration and a member-add form. Almost every control is disabled while state.loading is
 * true, so no new request can be started from here during a load.
 */
package com.dalberia.quavaZaLive.modules.features.team_access.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.live_action_failed
import com.dalberia.quavaZaLive.generated.resources.live_participation_admin
import com.dalberia.quavaZaLive.generated.resources.live_retry
import com.dalberia.quavaZaLive.generated.resources.live_team_create
import com.dalberia.quavaZaLive.generated.resources.my_team_empty
import com.dalberia.quavaZaLive.generated.resources.my_team_owner
import com.dalberia.quavaZaLive.generated.resources.my_team_space
import com.dalberia.quavaZaLive.generated.resources.my_team_unavailable
import com.dalberia.quavaZaLive.generated.resources.utente
import com.dalberia.quavaZaLive.generated.resources.weather_refresh
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.features.team_access.TeamAccessUiState
import com.dalberia.quavaZaLive.modules.features.team_access.TeamAccessViewModel
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.RacingActionButton
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import com.dalberia.quavaZaLive.modules.presentation.components.RacingTextField

import org.jetbrains.compose.resources.stringResource

/** Team access and participant registration controls. */
@Composable
fun ManagedTeamsWidget(state: TeamAccessUiState, vm: TeamAccessViewModel) {
    Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.section)) {
        PanelCard(Modifier.fillMaxWidth()) {
            FlowRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalArrangement = Arrangement.spacedBy(AppSpacing.content), itemVerticalAlignment = Alignment.CenterVertically) {
                TeamSectionHeadingWidget(Res.string.my_team_space, Res.string.live_team_create)
                // Refresh is enabled only while no load is running; the progress bar below appears
                // for the same flag.
                RacingButton(stringResource(Res.string.weather_refresh), vm::refresh, false, enabled = !state.loading)
            }
            if (state.loading) LinearProgressIndicator(Modifier.fillMaxWidth(), color = accent)
            if (state.failed) Text(stringResource(Res.string.live_action_failed), color = warning)
            // The disconnected message takes precedence. The empty message needs a completed,
            // non-failing, idle load with zero teams, so it never flashes during the first fetch.
            if (!state.connected) {
                Text(stringResource(Res.string.my_team_unavailable), color = textSecondary)
            } else if (state.loaded && !state.loading && !state.failed && state.teams.isEmpty()) {
                Text(stringResource(Res.string.my_team_empty), color = textSecondary, style = MaterialTheme.typography.bodyMedium)
            }
            HorizontalDivider(color = borderSubtle)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(AppSpacing.content), verticalArrangement = Arrangement.spacedBy(AppSpacing.content), itemVerticalAlignment = Alignment.CenterVertically) {
                // The name field is locked while creationPending is true, so the name being
                // retried stays unchanged, but it is editable again once that flag clears.
                RacingTextField(state.name, vm::name, Modifier.widthIn(max = 420.dp).fillMaxWidth(), state.connected && !state.loading && !state.creationPending, label = ManagedTeamsLabels.teamNameLabel, singleLine = true)
                // The label switches to retry when a creation is pending; in both cases it calls
                // vm::create and needs a connected, idle state with a non-blank name.
                RacingButton(stringResource(if (state.creationPending) Res.string.live_retry else Res.string.live_team_create), vm::create, true, enabled = state.connected && !state.loading && state.name.isNotBlank())
            }
        }
        state.teams.forEach { team ->
            PanelCard(Modifier.fillMaxWidth()) {
                Text(team.name, style = MaterialTheme.typography.titleLarge)
                // Only the exact role string "ADMIN_TEAM" is shown with the owner label; any other
                // value, including "USER", gets the generic user label.
                team.members.forEach { member ->
                    Text("${member.name} · ${stringResource(if (member.role == "ADMIN_TEAM") Res.string.my_team_owner else Res.string.utente)}")
                    if (team.canManage) {
                        // Removal passes the member's current role unchanged together with false.
                        RacingActionButton({ vm.member(team.id, member.userId, member.role, false) }, enabled = !state.loading, content = ManagedTeamsLabels.memberRemoveLabel)
                        // The new role is chosen by flipping: "ADMIN_TEAM" becomes "USER", and any
                        // other role becomes "ADMIN_TEAM", sent with true.
                        RacingActionButton({ vm.member(team.id, member.userId, if (member.role == "ADMIN_TEAM") "USER" else "ADMIN_TEAM", true) }, enabled = !state.loading, content = ManagedTeamsLabels.memberRoleLabel)
                    }
                }
                if (team.canManage) {
                    Text(stringResource(Res.string.live_participation_admin))
                    // category, participant and memberId are single fields in state rather than
                    // per team, so text typed in one managed team's card appears in every managed
                    // card.
                    RacingTextField(state.category, vm::category, enabled = !state.loading, label = ManagedTeamsLabels.categoryLabel)
                    RacingTextField(state.participant, vm::participant, enabled = !state.loading, label = ManagedTeamsLabels.participantReferenceLabel)
                    // Registration needs both the category and the participant to be non-blank and
                    // targets only this card's team.id.
                    RacingActionButton({ vm.register(team.id) }, enabled = !state.loading && state.category.isNotBlank() && state.participant.isNotBlank(), content = ManagedTeamsLabels.registerParticipationLabel)
                    RacingTextField(state.memberId, vm::memberId, enabled = !state.loading, label = ManagedTeamsLabels.memberIdLabel)
                    // The id is trimmed before sending, so " 42 " is sent as "42". A
                    // whitespace-only id keeps the button disabled because isNotBlank fails. New
                    // members are always added with the "USER" role.
                    RacingActionButton({ vm.member(team.id, state.memberId.trim(), "USER", true) }, enabled = !state.loading && state.memberId.isNotBlank(), content = ManagedTeamsLabels.memberAddLabel)
                }
            }
        }
    }
}
