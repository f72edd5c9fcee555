/*
 * Renders one matrix column as a fixed-width card: a kart-number field that resolves to a single
 * participant, an arrive button, and the column's cells with insert and remove controls. The typed
 * number is the only local state. Every change to the cells goes out through the insert, remove
 * and arrive callbacks, so the caller owns the cell list and must pass new cells back for the card
 * to change. Insert positions are row indexes: 0 places a cell before the first row, and row + 1
 * places it after a given row.
 */
package com.dalberia.quavaZaLive.modules.features.kart_matrix.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.matrix_participant
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.matrix_arrive
import com.dalberia.quavaZaLive.generated.resources.matrix_column
import com.dalberia.quavaZaLive.generated.resources.matrix_insert
import com.dalberia.quavaZaLive.generated.resources.matrix_kart_number
import com.dalberia.quavaZaLive.generated.resources.matrix_next
import com.dalberia.quavaZaLive.generated.resources.matrix_remove
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.localization.LocalAppLocale
import com.dalberia.quavaZaLive.modules.core.localization.displayDateTime
import com.dalberia.quavaZaLive.modules.domain.MatrixCell
import com.dalberia.quavaZaLive.modules.domain.TeamSnapshot
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import com.dalberia.quavaZaLive.modules.presentation.components.RacingTextField

/**
 * A composable that shows the localized participant label, held as a value so it can be passed
 * wherever a slot lambda is expected.
 */
internal val matrixColumnParticipantLabel: @Composable (() -> Unit) = @Composable { Text(stringResource(Res.string.matrix_participant)) }

@Composable
fun KartMatrixColumnWidget(index: Int, cells: List<MatrixCell>, participants: List<TeamSnapshot>, assignments: Map<String, String>, editable: Boolean, insert: (Int) -> Unit, remove: (Int) -> Unit, arrive: (String) -> Unit, trackingEnabled: Boolean = true) {
    // Keyed on index, so the typed number is reset to empty when the widget is reused for a
    // different column, but it survives ordinary recomposition.
    var number by remember(index) { mutableStateOf("") }
    // singleOrNull yields a participant only when exactly one kart number equals the trimmed text;
    // if none or several match, participant is null and arrive stays disabled. For example, " 7 "
    // matches a kart "7".
    val participant = participants.singleOrNull { it.kartNumber == number.trim() }
    PanelCard(Modifier.width(280.dp), contentPadding = AppSpacing.content, spacing = AppSpacing.item) {
        Text(stringResource(Res.string.matrix_column, index + 1), style = MaterialTheme.typography.titleMedium)
        RacingTextField(number, { number = it }, enabled = editable, capitalize = true, label = { Text(stringResource(Res.string.matrix_kart_number)) })
        // Shows the matched participant with its assignment looked up by participant id, or a dash
        // when the map has no entry.
        if (participant != null) Text("${participant.name} · ${assignments[participant.id] ?: "—"}")
        // Arrive needs editing enabled, a resolved participant and at least one cell in the
        // column; after arrive receives the participant id, the field is cleared for the next
        // kart.
        RacingButton(stringResource(Res.string.matrix_arrive), { participant?.let { arrive(it.id); number = "" } }, primary = true, enabled = editable && participant != null && cells.isNotEmpty())
        // Position 0 inserts above the first row; every insert button is disabled once the column
        // holds 40 cells.
        if (editable && trackingEnabled) RacingButton(stringResource(Res.string.matrix_insert), { insert(0) }, enabled = cells.size < 40, primary = false)
        cells.forEachIndexed { row, cell ->
            HorizontalDivider()
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                // A blank kart value is shown as a dash, so an empty cell still takes up a visible
                // row.
                Text(cell.kart.ifBlank { "—" }, style = MaterialTheme.typography.headlineMedium)
                if (editable && trackingEnabled) RacingButton(stringResource(Res.string.matrix_remove), { remove(row) }, primary = false)
            }
            // Shows the participant whose id equals the cell's reference; a cell with no matching
            // participant gets no line.
            participants.firstOrNull { it.id == cell.participantReference }?.let { Text("#${it.kartNumber} ${it.name}") }
            cell.receivedAt?.let { Text(displayDateTime(it, LocalAppLocale.current), style = MaterialTheme.typography.bodySmall) }
            // Only the bottom cell gets the "next" label.
            if (row == cells.lastIndex) Text(stringResource(Res.string.matrix_next))
            // Inserting at row + 1 places the new cell below this one; in a three-cell column, the
            // last row (index 2) inserts at position 3, the end.
            if (editable && trackingEnabled) RacingButton(stringResource(Res.string.matrix_insert), { insert(row + 1) }, enabled = cells.size < 40, primary = false)
        }
    }
}
