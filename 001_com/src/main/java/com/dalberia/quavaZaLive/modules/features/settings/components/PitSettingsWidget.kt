/*
 * Renders one settings panel for a race with two sections: the starting kart matrix (its column
 * count and positions per column) and the pit-loss time. The matrix section picks one of three
 * modes from the race and matrix state: a live editor driven by KartMatrixViewModel, locally
 * stored fields driven by the caller's callbacks, or a read-only summary. The pit section is an
 * editable, validated field for real races and fixed display values for demo races. All input
 * values and saved or failed flags come in from SettingsUiState or KartMatrixUiState, and every
 * change goes back out through callbacks or editor methods, so the composable keeps no state of
 * its own.
 */
package com.dalberia.quavaZaLive.modules.features.settings.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.settings_initial_matrix
import com.dalberia.quavaZaLive.generated.resources.settings_initial_matrix_and_pit
import com.dalberia.quavaZaLive.generated.resources.settings_initial_matrix_description
import com.dalberia.quavaZaLive.generated.resources.settings_initial_matrix_local_saved
import com.dalberia.quavaZaLive.generated.resources.settings_matrix_live_note
import com.dalberia.quavaZaLive.generated.resources.settings_pit_loss
import com.dalberia.quavaZaLive.generated.resources.settings_pit_loss_saved
import com.dalberia.quavaZaLive.generated.resources.settings_pit_times
import com.dalberia.quavaZaLive.generated.resources.settings_positions_per_column
import com.dalberia.quavaZaLive.generated.resources.settings_save_initial_matrix
import com.dalberia.quavaZaLive.generated.resources.settings_save_pit_loss
import com.dalberia.quavaZaLive.generated.resources.initial_columns
import com.dalberia.quavaZaLive.generated.resources.matrix_conflict
import com.dalberia.quavaZaLive.generated.resources.matrix_failed
import com.dalberia.quavaZaLive.generated.resources.matrix_retry
import com.dalberia.quavaZaLive.generated.resources.matrix_setup
import com.dalberia.quavaZaLive.generated.resources.maximum_alert_threshold
import com.dalberia.quavaZaLive.generated.resources.preferences_error
import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.domain.usecases.PrepareKartMatrix
import com.dalberia.quavaZaLive.modules.features.kart_matrix.KartMatrixUiState
import com.dalberia.quavaZaLive.modules.features.kart_matrix.KartMatrixViewModel
import com.dalberia.quavaZaLive.modules.features.settings.SettingsUiState
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.PanelHeading
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import com.dalberia.quavaZaLive.modules.presentation.components.RacingTextField
import org.jetbrains.compose.resources.stringResource

/**
 * Settings widget: initial kart matrix and pit-loss configuration
 * (read-only for demo races).
 */
@Composable
fun PitSettings(
    race: RaceSnapshot,
    settings: SettingsUiState,
    matrixState: KartMatrixUiState?,
    matrixEditor: KartMatrixViewModel?,
    onColumns: (String) -> Unit,
    onRows: (String) -> Unit,
    onSaveInitialMatrix: () -> Unit,
    onPitLoss: (String) -> Unit,
    onSavePitLoss: () -> Unit,
    onOpenStrategy: () -> Unit,
    onOpenPit: () -> Unit,
) {
    // The minimum height keeps the card a steady size whichever matrix mode is shown, since the
    // three modes have different numbers of rows.
    PanelCard(modifier = Modifier.fillMaxWidth().heightIn(min = 376.dp)) {
        PanelHeading(stringResource(Res.string.settings_initial_matrix), stringResource(Res.string.settings_initial_matrix_and_pit))
        Text(stringResource(Res.string.settings_initial_matrix_description), color = textSecondary, fontSize = AppType.compact)
        PitSettingsSectionLabel(stringResource(Res.string.settings_initial_matrix))
        // Read-only columns and rows come from the matrix's SETUP change.
        val matrix = matrixState?.matrix
        // afterSizes holds one entry per column giving that column's position count, so its size
        // is the column count, and a null result here leaves both derived values null.
        val initialColumnsSizes = matrix?.changes?.firstOrNull { it.operation == "SETUP" }?.afterSizes
        // Demo races ignore the matrix entirely and always report 4 columns and 2 rows.
        val columns = if (race.isDemo) 4 else initialColumnsSizes?.size
        // Rows are known only when every column has the same size, for example [3,3,3,3] gives 3,
        // but [3,3,2] has two distinct values, so singleOrNull yields null and the summary shows a
        // dash.
        val rows = if (race.isDemo) 2 else initialColumnsSizes?.distinct()?.singleOrNull()
        // The live editor is offered only while the server matrix is still at version 0, is
        // editable, and has an editor. A real race with no server matrix falls back to the locally
        // stored settings below; any other server matrix shows its SETUP columns and rows read-only.
        if (!race.isDemo && matrixState != null && matrix?.version == 0L && matrixState.editable && matrixEditor != null) {
            Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.group), verticalAlignment = Alignment.Top) {
                // Input goes straight to the editor's columns method, and the raw text is read
                // back from matrixState.columnsInput on the next recomposition.
                RacingTextField(
                    matrixState.columnsInput,
                    matrixEditor::columns,
                    Modifier.weight(1f),
                    matrixState.editable,
                    matrixColumnsLabel,
                    numeric = true
                )
                RacingTextField(
                    matrixState.rowsInput,
                    matrixEditor::rows,
                    Modifier.weight(1f),
                    matrixState.editable,
                    matrixRowsLabel,
                    numeric = true
                )
            }
            // The setup button is enabled only while the state is both editable and setupValid, so
            // an invalid size pair can never be submitted.
            RacingButton(stringResource(Res.string.matrix_setup), matrixEditor::setup, true, enabled = matrixState.editable && matrixState.setupValid)
            // When a request has failed, a conflict gets its own message and any other failure
            // shows the generic matrix error.
            if (matrixState.failed) Text(
                stringResource(if (matrixState.conflict) Res.string.matrix_conflict else Res.string.matrix_failed),
                color = warning
            )
            // Retry appears only when a pending change exists and no save is in flight, which
            // keeps a retry from overlapping an active save.
            if (matrixState.pending != null && !matrixState.saving) RacingButton(stringResource(Res.string.matrix_retry), matrixEditor::retry, false)
        } else if (!race.isDemo && matrix == null) {
            // This branch runs for a real race with no server matrix, and the values typed here
            // update SettingsUiState through onColumns and onRows.
            Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.group), verticalAlignment = Alignment.Top) {
                RacingTextField(
                    settings.initialColumns,
                    onColumns,
                    Modifier.weight(1f),
                    label = localColumnsLabel,
                    numeric = true
                )
                RacingTextField(
                    settings.initialRows,
                    onRows,
                    Modifier.weight(1f),
                    label = localRowsLabel,
                    numeric = true
                )
            }
            // Enablement re-runs PrepareKartMatrix().columnSizes on the raw text at each
            // recomposition, and a null result means the pair cannot form a matrix, so saving
            // stays disabled.
            RacingButton(
                stringResource(Res.string.settings_save_initial_matrix),
                onSaveInitialMatrix,
                true,
                enabled = PrepareKartMatrix().columnSizes(settings.initialColumns, settings.initialRows) != null
            )
            // The saved and failed flags are separate fields, so both messages can show at once if
            // the state sets both.
            if (settings.initialMatrixSaved) {
                Text(stringResource(Res.string.settings_initial_matrix_local_saved), color = textSecondary)
            }
            if (settings.initialMatrixFailed) {
                Text(stringResource(Res.string.preferences_error), color = warning)
            }
        } else {
            // This read-only summary covers demo races and any server matrix that is not at
            // version 0, not editable, or has no editor, and any null value is shown as a dash.
            Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.group), verticalAlignment = Alignment.Top) {
                Column(Modifier.weight(1f)) {
                    SettingField(stringResource(Res.string.initial_columns), columns?.toString() ?: "—")
                }
                Column(Modifier.weight(1f)) {
                    SettingField(stringResource(Res.string.settings_positions_per_column), rows?.toString() ?: "—")
                }
            }
        }
        // Only real races can change the pit-loss time, while demo races fall through to fixed
        // values below.
        if (!race.isDemo) {
            PitSettingsSectionLabel(stringResource(Res.string.settings_pit_times))
            RacingTextField(
                settings.pitLossSeconds,
                onPitLoss,
                label = pitLossLabel,
                numeric = true
            )
            val pitLossValue = settings.pitLossSeconds.toDoubleOrNull()
            // The value is valid only when it is finite and lies within 0 to 86400 seconds
            // inclusive, for example "95" passes, while "-1", "90000" and "NaN" keep the save
            // button disabled.
            val pitLossValid = pitLossValue != null && pitLossValue.isFinite() && pitLossValue in 0.0..86400.0
            RacingButton(
                stringResource(Res.string.settings_save_pit_loss),
                onSavePitLoss,
                true,
                enabled = pitLossValid
            )
            // These messages mirror flags held in SettingsUiState, so they stay visible until that
            // state clears them.
            if (settings.pitLossSaved) Text(stringResource(Res.string.settings_pit_loss_saved), color = textSecondary)
            if (settings.pitLossFailed) Text(stringResource(Res.string.preferences_error), color = warning)
        } else {
            // Demo races show constant display strings rather than values read from the settings.
            PitSettingsSectionLabel(stringResource(Res.string.settings_pit_times))
            Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.group), verticalAlignment = Alignment.Top) {
                Column(Modifier.weight(1f)) {
                    SettingField(stringResource(Res.string.settings_pit_loss), "00:01:35")
                }
                Column(Modifier.weight(1f)) {
                    SettingField(stringResource(Res.string.maximum_alert_threshold), "00:05:00")
                }
            }
            // A short note closes the demo section in the smallest text size.
            Text(stringResource(Res.string.settings_matrix_live_note), color = textSecondary, fontSize = AppType.micro)
        }
    }
}

/**
 * This helper gives the section headings in PitSettings one shared style, so they look the same in
 * every mode.
 */
@Composable
private fun PitSettingsSectionLabel(label: String) {
    // Uppercase, bold mono label in the secondary text colour.
    Text(label.uppercase(), color = textSecondary, fontSize = AppType.micro, fontWeight = FontWeight.Bold, fontFamily = IbmPlexMonoFontFamily())
}
