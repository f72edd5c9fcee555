/*
 * Draws the teams page from TeamsViewModel's uiState. The page shows a caption marking the data as
 * demo and not live, a four-entry summary band and the roster widget, then stint analysis, stint
 * history and draft review. Only the kart number, the history rows and the marked value come from
 * state; every other text is a fixed resource string or literal. Drafting toggles go through the
 * view model, and the screen redraws from each new uiState it emits.
 */
package com.dalberia.quavaZaLive.modules.features.teams

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.dati_demo
import com.dalberia.quavaZaLive.generated.resources.dati_demo_non_live
import com.dalberia.quavaZaLive.generated.resources.ui_2_fatti_3_rimasti
import com.dalberia.quavaZaLive.generated.resources.ui_cambi
import com.dalberia.quavaZaLive.generated.resources.ui_configurato
import com.dalberia.quavaZaLive.generated.resources.ui_numero_ufficiale
import com.dalberia.quavaZaLive.generated.resources.ui_p7_186_giri
import com.dalberia.quavaZaLive.generated.resources.ui_pilota_corrente
import com.dalberia.quavaZaLive.generated.resources.ui_posizione_giri
import com.dalberia.quavaZaLive.generated.resources.ui_stima
import com.dalberia.quavaZaLive.generated.resources.weather_unknown
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.features.teams.components.TeamDraftReview
import com.dalberia.quavaZaLive.modules.features.teams.components.TeamRosterWidget
import com.dalberia.quavaZaLive.modules.features.teams.components.TeamStintAnalysis
import com.dalberia.quavaZaLive.modules.features.teams.components.TeamStintHistory
import com.dalberia.quavaZaLive.modules.presentation.components.SummaryBand
import org.jetbrains.compose.resources.stringResource

@Composable
fun TeamsScreen(
    viewModel: TeamsViewModel,
    onManage: () -> Unit = {},
) {
    // collectAsState makes each new uiState value recompose this column.
    val uiState by viewModel.uiState.collectAsState()
    // Read once, so the analysis and the draft review get the same marked value in each
    // recomposition.
    val marked = uiState.marked
    Column(
        verticalArrangement = Arrangement.spacedBy(AppSpacing.content),
        horizontalAlignment = Alignment.Start,
    ) {
        // Placed first so the figures below are always labelled as demo rather than live.
        Text(
            stringResource(Res.string.dati_demo_non_live),
            color = warning,
            fontSize = AppType.caption,
        )
        // Only the first entry takes its value from state; the other three pair their labels with
        // fixed demo strings.
        SummaryBand(
            listOf(
                Triple(
                    stringResource(Res.string.ui_numero_ufficiale),
                    uiState.demoKartNumber,
                    stringResource(Res.string.ui_configurato),
                ),
                Triple(
                    stringResource(Res.string.ui_pilota_corrente),
                    stringResource(Res.string.weather_unknown),
                    stringResource(Res.string.dati_demo),
                ),
                Triple(
                    stringResource(Res.string.ui_posizione_giri),
                    stringResource(Res.string.ui_p7_186_giri),
                    stringResource(Res.string.dati_demo),
                ),
                Triple(
                    stringResource(Res.string.ui_cambi),
                    stringResource(Res.string.ui_2_fatti_3_rimasti),
                    stringResource(Res.string.ui_stima),
                ),
            ),
        )
        // Event, team and the demo flag are fixed here and ignore the roster state.
        TeamRosterWidget(
            event = "Endurance 6H",
            team = "KW Racing · #17",
            demo = true,
            onManage = onManage,
        )
        // Toggles are passed to viewModel.toggleDrafting; marked is only read here, from uiState.
        TeamStintAnalysis(
            marked = marked,
            onToggle = viewModel::toggleDrafting,
        )
        // Rows come from the view model's demo history, not from LiveTeamsViewModel's teamHistory.
        TeamStintHistory(rows = uiState.demoHistory)
        // Gets the same marked value as the analysis above, so both show one selection.
        TeamDraftReview(marked = marked)
    }
}
