/*
 * Shows a pit view for the active race, built from a status widget, a kart matrix or a prompt to
 * choose participation, and a server pit widget. The race snapshot comes from a composition local
 * and is passed to the view model. The screen then reads the view model's uiState, which feeds the
 * status and pit widgets.
 */
package com.dalberia.quavaZaLive.modules.features.pit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.matrix_choose_participation
import com.dalberia.quavaZaLive.generated.resources.matrix_select_team
import com.dalberia.quavaZaLive.modules.core.LocalActiveRaceSnapshot
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.features.kart_matrix.KartMatrixScreen
import com.dalberia.quavaZaLive.modules.features.race_data.components.RaceDataStatusWidget
import com.dalberia.quavaZaLive.modules.features.race_data.components.ServerPitWidget
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import org.jetbrains.compose.resources.stringResource

@Composable
fun LivePitScreen(
    viewModel: LivePitViewModel,
    onOpenRaces: () -> Unit = {}
) {
    val snapshot = LocalActiveRaceSnapshot.current
    // The effect is keyed on both the view model and the snapshot, so updateSnapshot runs again
    // whenever either one changes.
    LaunchedEffect(viewModel, snapshot) {
        viewModel.updateSnapshot(snapshot)
    }
    // collectAsState makes the screen recompose on every new uiState value.
    val state by viewModel.uiState.collectAsState()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(AppSpacing.section),
        horizontalAlignment = Alignment.Start
    ) {
        RaceDataStatusWidget(state = state)
        val matrixViewModel = viewModel.matrixViewModel
        // When no matrix view model is present, the screen shows a prompt and a button that calls
        // onOpenRaces in place of the matrix.
        if (matrixViewModel != null) {
            KartMatrixScreen(viewModel = matrixViewModel)
        } else {
            Column(
                verticalArrangement = Arrangement.spacedBy(AppSpacing.item),
                horizontalAlignment = Alignment.Start
            ) {
                Text(stringResource(Res.string.matrix_select_team))
                RacingButton(
                    label = stringResource(Res.string.matrix_choose_participation),
                    onClick = onOpenRaces,
                    false
                )
            }
        }
        // The pit widget takes the snapshot straight from the composition local, alongside the
        // report and projection from uiState.
        ServerPitWidget(
            report = state.report,
            snapshot = snapshot,
            projection = state.projection
        )
    }
}
