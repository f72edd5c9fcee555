/*
 * Renders the home races screen from the view model's UI state, after first pushing the ambient
 * active race snapshot into that view model. While the state holds no snapshot, only a progress
 * spinner shows. Otherwise a search field and filter controls sit above help text, followed by
 * either the race card or an empty-filter widget, plus demo states for a demo snapshot. User input
 * goes back through search, filter and resetFilters. The two callbacks pass straight through to
 * child widgets.
 */
package com.dalberia.quavaZaLive.modules.features.races

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.race_status_help
import com.dalberia.quavaZaLive.modules.core.LocalActiveRaceSnapshot
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.features.races.components.FilterControls
import com.dalberia.quavaZaLive.modules.features.races.components.HomeDemoStates
import com.dalberia.quavaZaLive.modules.features.races.components.HomeRaceCard
import com.dalberia.quavaZaLive.modules.features.races.components.RaceFilterEmptyWidget
import com.dalberia.quavaZaLive.modules.features.races.components.TrackSearchWidget
import org.jetbrains.compose.resources.stringResource

@Composable
fun HomeRacesScreen(
    viewModel: HomeRacesViewModel,
    onOpenRace: () -> Unit,
    onSelectRace: () -> Unit
) {
    val liveSnapshot = LocalActiveRaceSnapshot.current
    // Keyed on both the view model and the snapshot, so the effect reruns and sends the snapshot
    // again whenever either one changes.
    LaunchedEffect(viewModel, liveSnapshot) {
        viewModel.updateSnapshot(liveSnapshot)
    }
    // collectAsState recomposes this screen on each new uiState value.
    val state by viewModel.uiState.collectAsState()
    val snapshot = state.snapshot
    // None of the controls appear until the view model's state holds a snapshot.
    if (snapshot == null) {
        CircularProgressIndicator()
    } else {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppSpacing.section),
            horizontalAlignment = Alignment.Start
        ) {
            // FlowRow moves the filter controls to a new line when the row is too narrow for them
            // beside the 240 dp search field.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.content),
                verticalArrangement = Arrangement.spacedBy(AppSpacing.content)
            ) {
                TrackSearchWidget(
                    query = state.query,
                    onQueryChange = viewModel::search,
                    modifier = Modifier.width(240.dp)
                )
                FilterControls(selected = state.filter, onSelect = viewModel::filter)
            }
            Text(
                text = stringResource(Res.string.race_status_help),
                color = textSecondary,
                fontSize = AppType.compact
            )
            // visible comes from the state and is not computed here, so the view model decides
            // when the card is hidden.
            if (state.visible) {
                HomeRaceCard(race = snapshot, onOpenRace = onOpenRace)
            } else {
                RaceFilterEmptyWidget(onReset = viewModel::resetFilters)
            }
            // Demo states are added below the card or empty widget and do not replace them.
            if (snapshot.isDemo) {
                HomeDemoStates(onSelectRace = onSelectRace)
            }
        }
    }
}
