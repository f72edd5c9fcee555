/*
 * Shows the live state of the team selected in the active race snapshot. The snapshot is read from
 * a composition local and pushed into the view model. It drives a summary band with kart number,
 * driver slot, position and laps, and pit count. A roster widget is fed by the view model's roster
 * flow. A stints widget appears only when the view model exposes a history view model, which is
 * refreshed one second after each newly received snapshot.
 */
package com.dalberia.quavaZaLive.modules.features.teams

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.ui_cambi
import com.dalberia.quavaZaLive.generated.resources.ui_lap_count
import com.dalberia.quavaZaLive.generated.resources.ui_numero_ufficiale
import com.dalberia.quavaZaLive.generated.resources.ui_pilota_corrente
import com.dalberia.quavaZaLive.generated.resources.ui_posizione_giri
import com.dalberia.quavaZaLive.generated.resources.weather_unknown
import com.dalberia.quavaZaLive.modules.core.LocalActiveRaceSnapshot
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.features.teams.components.ObservedTeamStintsWidget
import com.dalberia.quavaZaLive.modules.features.teams.components.TeamRosterWidget
import com.dalberia.quavaZaLive.modules.presentation.components.SummaryBand
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.stringResource

@Composable
fun LiveTeamsScreen(
    viewModel: LiveTeamsViewModel,
    onManage: () -> Unit = {},
) {
    // collectAsState recomposes the screen on every roster emission; this state supplies the
    // roster widget and its team name.
    val state by viewModel.roster.collectAsState()
    val activeSnapshot = LocalActiveRaceSnapshot.current

    val team = activeSnapshot.selectedTeam
    // A team named Rossi with kart 12 gives "Rossi · #12"; with no selected team the label is a
    // dash.
    val teamName = team?.let { "${it.name} · #${it.kartNumber}" } ?: "—"

    // Keyed on the view model and receivedAt, so the effect restarts only for a newly received
    // snapshot or a different view model.
    LaunchedEffect(viewModel, activeSnapshot.receivedAt) {
        viewModel.updateSnapshot(activeSnapshot)

        // Refresh the history shortly after a received snapshot.
        if (activeSnapshot.receivedAt != null) {
            // A restart of the effect cancels this pending delay, so the refresh runs only for a
            // snapshot that stays current for a full second.
            delay(1_000)
            viewModel.historyViewModel?.refresh()
        }
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(AppSpacing.section),
    ) {
        SummaryBand(
            items = listOf(
                Triple(
                    stringResource(Res.string.ui_numero_ufficiale),
                    team?.kartNumber?.let { "#$it" } ?: "—",
                    "APEX"
                ),
                Triple(
                    stringResource(Res.string.ui_pilota_corrente),
                    stringResource(Res.string.weather_unknown),
                    "APEX"
                ),
                Triple(
                    stringResource(Res.string.ui_posizione_giri),
                    "P${team?.position ?: "—"} · ${stringResource(Res.string.ui_lap_count, team?.laps?.toString() ?: "—")}",
                    "APEX"
                ),
                Triple(
                    stringResource(Res.string.ui_cambi),
                    team?.pitCount?.toString() ?: "—",
                    "APEX"
                ),
            )
        )

        // The team name is taken from the roster state, not from the snapshot's selected team.
        TeamRosterWidget(
            event = activeSnapshot.eventName,
            team = state.team?.name ?: "—",
            demo = false,
            onManage = onManage,
            roster = state,
        )

        // The stints widget is left out when there is no history view model; participant is null
        // when no team is selected.
        viewModel.historyViewModel?.let { historyViewModel ->
            ObservedTeamStintsWidget(
                viewModel = historyViewModel,
                teamsViewModel = viewModel,
                participant = team?.id,
                team = teamName,
            )
        }
    }
}
