/*
 * Renders the pit lane screen from PitViewModel state: a demo warning, four count metrics, two pit
 * columns, an activity widget and, when one is selected, a correction dialog. State flows down
 * from the view model's uiState. User actions flow back up as method references to the view model.
 * Each new emission recomposes the screen, so the dialog and the columns always show the latest
 * values.
 */
package com.dalberia.quavaZaLive.modules.features.pit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.dati_demo
import com.dalberia.quavaZaLive.generated.resources.dati_demo_non_live
import com.dalberia.quavaZaLive.generated.resources.matrix_karts
import com.dalberia.quavaZaLive.generated.resources.pit_association
import com.dalberia.quavaZaLive.generated.resources.pit_detected_label
import com.dalberia.quavaZaLive.generated.resources.registered_pits
import com.dalberia.quavaZaLive.generated.resources.teams_currently_pit
import com.dalberia.quavaZaLive.generated.resources.ui_configurato
import com.dalberia.quavaZaLive.generated.resources.ui_kart_presenti
import com.dalberia.quavaZaLive.generated.resources.ui_stima
import com.dalberia.quavaZaLive.modules.core.LocalCanEdit
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.domain.DemoPitMatrix
import com.dalberia.quavaZaLive.modules.features.pit.components.PitActivityWidget
import com.dalberia.quavaZaLive.modules.features.pit.components.PitColumn
import com.dalberia.quavaZaLive.modules.features.pit.dialogs.PitCorrectionDialog
import com.dalberia.quavaZaLive.modules.presentation.components.AdaptiveColumns
import com.dalberia.quavaZaLive.modules.presentation.components.Metric
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.PanelHeading
import org.jetbrains.compose.resources.stringResource

@Composable
fun PitLaneScreen(viewModel: PitViewModel) {
    // collectAsState subscribes to the view model's state holder, and each emitted value triggers
    // recomposition; the delegate means every read of state below sees the current value.
    val state by viewModel.uiState.collectAsState()
    val canEdit = LocalCanEdit.current
    Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.content)) {
        Text(stringResource(Res.string.dati_demo_non_live), color = warning, fontSize = AppType.caption)
        AdaptiveColumns(
            first = {
                Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.item), verticalAlignment = Alignment.Top) {
                    // The second argument is the displayed count, computed from collection sizes
                    // in state; the fourth is a caption string resource under the value.
                    Metric(stringResource(Res.string.pit_detected_label), state.detected.size.toString(), Modifier.weight(1f), stringResource(Res.string.dati_demo))
                    Metric(stringResource(Res.string.teams_currently_pit), state.currentPitCount.toString(), Modifier.weight(1f), stringResource(Res.string.dati_demo))
                }
            },
            second = {
                Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.item), verticalAlignment = Alignment.Top) {
                    Metric(stringResource(Res.string.registered_pits), state.sequence.size.toString(), Modifier.weight(1f), stringResource(Res.string.ui_stima))
                    // The kart count comes from the static DemoPitMatrix, not from state, so it
                    // does not change with pit events; for example, columns holding 5 and 4 karts
                    // give 9.
                    Metric(stringResource(Res.string.matrix_karts), DemoPitMatrix.columns.values.sumOf { it.size }.toString(), Modifier.weight(1f), stringResource(Res.string.ui_configurato))
                }
            },
        )
        PanelCard(Modifier.fillMaxWidth()) {
            PanelHeading(stringResource(Res.string.pit_association), stringResource(Res.string.ui_kart_presenti))
            BoxWithConstraints(Modifier.fillMaxWidth()) {
                // maxWidth comes from the BoxWithConstraints scope; at 800dp the two columns sit
                // side by side, while at 400dp they stack, each at full width.
                if (maxWidth >= 760.dp) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(AppSpacing.content),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Column numbers 1 and 2 are passed explicitly, and equal weight(1f)
                        // splits the row's width evenly between them.
                        PitColumn(1, state, viewModel, Modifier.weight(1f))
                        PitColumn(2, state, viewModel, Modifier.weight(1f))
                    }
                } else {
                    Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.group)) {
                        PitColumn(1, state, viewModel, Modifier.fillMaxWidth())
                        PitColumn(2, state, viewModel, Modifier.fillMaxWidth())
                    }
                }
            }
        }

        // Method references let the widget call markExited and openCorrection on the view model
        // directly; the resulting state change comes back through uiState.
        PitActivityWidget(state, viewModel::markExited, viewModel::openCorrection)
        // The dialog appears only when correctionIndex is set and falls inside sequence; getOrNull
        // makes an out-of-range index, such as 5 with 3 events, show nothing instead of throwing.
        // The column and kart switch callbacks update the view model, which re-emits state and
        // redraws the dialog with the new values.
        state.correctionIndex?.let { selectedIndex ->
            state.sequence.getOrNull(selectedIndex)?.let { selectedPit ->
                PitCorrectionDialog(
                    event = selectedPit,
                    column = state.correctionColumn,
                    kart = state.correctionKart,
                    onColumn = viewModel::switchCorrectionColumn,
                    onKart = viewModel::switchCorrectionKart,
                    onDismiss = viewModel::dismissCorrection,
                    onSave = viewModel::saveCorrection,
                )
            }
        }
    }
}
