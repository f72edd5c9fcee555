/*
 * Renders the kart matrix screen. It collects the view model's UI state and pushes the current
 * race snapshot into the view model. It shows connection, failure and retry notices, then the
 * matrix itself once one with a positive version exists. The matrix part is made of the kart
 * sequence, one column widget per matrix column inside a horizontally scrolling row, an add-column
 * button and the observed pits widget. Every edit flows back through viewModel.command, with a
 * string command name, a column index and either a position or a participant.
 */
package com.dalberia.quavaZaLive.modules.features.kart_matrix

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.matrix_add_column
import com.dalberia.quavaZaLive.generated.resources.matrix_conflict
import com.dalberia.quavaZaLive.generated.resources.matrix_failed
import com.dalberia.quavaZaLive.generated.resources.matrix_karts_present
import com.dalberia.quavaZaLive.generated.resources.matrix_queue_hint
import com.dalberia.quavaZaLive.generated.resources.matrix_read_only
import com.dalberia.quavaZaLive.generated.resources.matrix_reconnecting
import com.dalberia.quavaZaLive.generated.resources.matrix_retry
import com.dalberia.quavaZaLive.generated.resources.pitlane_title
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.LocalActiveRaceSnapshot
import com.dalberia.quavaZaLive.modules.features.kart_matrix.components.KartMatrixColumnWidget
import com.dalberia.quavaZaLive.modules.features.kart_matrix.components.KartSequenceWidget
import com.dalberia.quavaZaLive.modules.features.kart_matrix.components.ObservedPitsWidget
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import org.jetbrains.compose.resources.stringResource

@Composable
fun KartMatrixScreen(viewModel: KartMatrixViewModel) {
    val state by viewModel.uiState.collectAsState()
    val activeSnapshot = LocalActiveRaceSnapshot.current
    // The effect restarts whenever the view model or the snapshot from the composition local
    // changes, so updateSnapshot runs once per change rather than on every recomposition.
    LaunchedEffect(viewModel, activeSnapshot) { viewModel.updateSnapshot(activeSnapshot) }
    Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.panel), horizontalAlignment = Alignment.Start) {
        Text(stringResource(Res.string.pitlane_title), style = MaterialTheme.typography.headlineLarge)
        Text(stringResource(Res.string.matrix_queue_hint), style = MaterialTheme.typography.bodySmall)
        if (!state.connected) Text(stringResource(Res.string.matrix_reconnecting))
        // A failure shows the conflict message when state.conflict is set, and the generic failure
        // message otherwise.
        if (state.failed) Text(stringResource(if (state.conflict) Res.string.matrix_conflict else Res.string.matrix_failed))
        // Retry appears only while a pending value exists and no save is running, so it stays
        // hidden during a save.
        if (state.pending != null && !state.saving) RacingButton(stringResource(Res.string.matrix_retry), viewModel::retry, true)
        val localMatrix = state.matrix
        if (localMatrix != null) {
            // The edit controls below follow state.editable, while the read-only notice on the
            // next line follows the matrix's own canEdit flag; the two flags are read separately.
            val canEdit = state.editable
            if (!localMatrix.canEdit) Text(stringResource(Res.string.matrix_read_only))
            // A matrix with version 0 or below shows only the notices above and no matrix content.
            if (localMatrix.version > 0L) {
                KartSequenceWidget(localMatrix, state.teams)
                PanelCard(Modifier.fillMaxWidth()) {
                    Text(stringResource(Res.string.matrix_karts_present), style = MaterialTheme.typography.titleLarge)
                    Text(stringResource(Res.string.matrix_queue_hint), style = MaterialTheme.typography.bodySmall)
                    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(AppSpacing.content), verticalAlignment = Alignment.Top) {
                        // The callbacks are remembered per view model and column index, so each
                        // column widget keeps the same lambda instances across recompositions; for
                        // example, inserting at position 3 in column 2 sends command("INSERT", 2,
                        // 3).
                        localMatrix.columns.forEachIndexed { index, cells ->
                            val insert = remember(viewModel, index) { { position: Int -> viewModel.command("INSERT", index, position) } }
                            val remove = remember(viewModel, index) { { position: Int -> viewModel.command("REMOVE", index, position) } }
                            // ARRIVE passes the participant by name and sends no position
                            // argument.
                            val arrive = remember(viewModel, index) { { participant: String -> viewModel.command("ARRIVE", index, participant = participant) } }
                            KartMatrixColumnWidget(index, cells, state.teams, localMatrix.assignments, canEdit, insert, remove, arrive, localMatrix.trackingEnabled)
                        }
                    }
                    // At most eight columns can be added
                    RacingButton(stringResource(Res.string.matrix_add_column), { viewModel.command("ADD_COLUMN") }, false, enabled = canEdit && localMatrix.columns.size < 8)
                }
                // The widget receives the command function itself, so it picks its own command
                // names and arguments.
                ObservedPitsWidget(localMatrix, state.teams, canEdit, viewModel::command)
            }
        }
    }
}
