/*
 * Records observed pit arrivals against a kart matrix. A kart-number field and column chips choose
 * a participant and a target column, two switches toggle automatic pits and kart tracking, and a
 * scrolling list shows the pending pits. Every change leaves through the single command callback
 * as an action string with optional column, position, sizes and participant reference. This widget
 * only ever fills the column and participant arguments and passes null for the other two. The
 * matrix is only read, so the card reflects a command only after the caller supplies an updated
 * matrix.
 */
package com.dalberia.quavaZaLive.modules.features.kart_matrix.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.matrix_arrive
import com.dalberia.quavaZaLive.generated.resources.matrix_participant
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.live_auto_pits
import com.dalberia.quavaZaLive.generated.resources.live_pending_pit
import com.dalberia.quavaZaLive.generated.resources.matrix_column
import com.dalberia.quavaZaLive.generated.resources.matrix_kart_number
import com.dalberia.quavaZaLive.generated.resources.matrix_observed_hint
import com.dalberia.quavaZaLive.generated.resources.matrix_observed_pits
import com.dalberia.quavaZaLive.generated.resources.matrix_pending_count
import com.dalberia.quavaZaLive.generated.resources.matrix_track_karts
import com.dalberia.quavaZaLive.generated.resources.matrix_untracked_hint
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.localization.LocalAppLocale
import com.dalberia.quavaZaLive.modules.core.localization.displayDateTime
import com.dalberia.quavaZaLive.modules.domain.KartMatrix
import com.dalberia.quavaZaLive.modules.domain.TeamSnapshot
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.RacingActionButton
import com.dalberia.quavaZaLive.modules.presentation.components.RacingTextField

/**
 * A composable that shows the localized participant label, stored as a value so it can be passed
 * as a slot lambda.
 */
internal val observedPitsParticipantLabel: @Composable (() -> Unit) =
    @Composable { Text(stringResource(Res.string.matrix_participant)) }

// Content of the "arrive" racing action button.
internal val observedPitsArriveButtonContent: @Composable (RowScope.() -> Unit) =
    @Composable { Text(stringResource(Res.string.matrix_arrive)) }

@Composable
fun ObservedPitsWidget(
    matrix: KartMatrix,
    teams: List<TeamSnapshot>,
    editable: Boolean,
    command: (
        action: String,
        columnIndex: Int?,
        fromPosition: Int?,
        columnSizes: List<Int>?,
        participantReference: String?,
    ) -> Unit,
) {
    // The typed number and the chosen column are remembered without keys, so the column is not
    // reset when matrix.columns changes. The getOrNull check on the arrive button turns an
    // out-of-range index into a disabled button.
    var numberText by remember { mutableStateOf("") }
    var column by remember { mutableIntStateOf(0) }
    // Resolves only when exactly one team's kart number equals the trimmed text; no match or
    // duplicate numbers leave participant null.
    val participant = teams.singleOrNull { it.kartNumber == numberText.trim() }

    PanelCard(Modifier.fillMaxWidth()) {
        Text(stringResource(Res.string.matrix_observed_pits), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(Res.string.matrix_observed_hint), style = MaterialTheme.typography.bodySmall)
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.item),
            verticalAlignment = Alignment.Top,
        ) {
            RacingTextField(
                value = numberText,
                onValueChange = { numberText = it },
                label = { Text(stringResource(Res.string.matrix_kart_number)) },
                enabled = editable,
                modifier = Modifier.weight(1.0f),
                singleLine = true,
            )
            // The chooser appears only when there is more than one column; otherwise the
            // remembered column, 0 unless changed earlier, is used as is.
            if (matrix.columns.size > 1) {
                Column {
                    // The column index is zero-based, but it is shown to the user counting from 1.
                    Text(stringResource(Res.string.matrix_column, column + 1))
                    Row(Modifier.horizontalScroll(rememberScrollState())) {
                        matrix.columns.forEachIndexed { index, _ ->
                            FilterChip(
                                selected = column == index,
                                onClick = { column = index },
                                label = { Text((index + 1).toString()) },
                            )
                        }
                    }
                }
            }
            // Manual arrival requires a resolved participant and a target column that exists and
            // is not empty. In automatic mode it is also blocked while any pit is pending, so
            // queued pits must be resolved first from the list below.
            RacingActionButton(
                onClick = {
                    participant?.let {
                        // Sends ARRIVE with the selected column and the participant id, then
                        // clears the field for the next entry.
                        command("ARRIVE", column, null, null, it.id)
                        numberText = ""
                    }
                },
                enabled = editable &&
                    participant != null &&
                    (!matrix.automatic || matrix.pendingPits.isEmpty()) &&
                    matrix.columns.getOrNull(column)?.isNotEmpty() == true,
                primary = true,
            ) { Text(stringResource(Res.string.matrix_arrive)) }
        }
        Row {
            // Sends ENABLE_AUTO or DISABLE_AUTO to match the new switch position. The switch shows
            // matrix.automatic, so it only moves once the caller returns an updated matrix, and it
            // is locked while pits are pending.
            Switch(
                checked = matrix.automatic,
                onCheckedChange = { command(if (it) "ENABLE_AUTO" else "DISABLE_AUTO", null, null, null, null) },
                enabled = editable && matrix.pendingPits.isEmpty(),
            )
            Text(stringResource(Res.string.live_auto_pits))
        }
        Row {
            // Works the same way for tracking: the switch is locked while pits are pending and
            // shows the new state only after the matrix comes back updated.
            Switch(
                checked = matrix.trackingEnabled,
                onCheckedChange = { command(if (it) "ENABLE_TRACKING" else "DISABLE_TRACKING", null, null, null, null) },
                enabled = editable && matrix.pendingPits.isEmpty(),
            )
            Text(stringResource(Res.string.matrix_track_karts))
        }
        // The untracked hint appears only when tracking is off.
        if (!matrix.trackingEnabled) {
            Text(stringResource(Res.string.matrix_untracked_hint), style = MaterialTheme.typography.bodySmall)
        }
        // The pending count is shown even when it is zero; the list itself is drawn only when pits
        // exist.
        Text(stringResource(Res.string.matrix_pending_count, matrix.pendingPits.size))
        if (matrix.pendingPits.isNotEmpty()) {
            // Height is capped at 480 dp, so a long queue scrolls inside the card instead of
            // stretching it.
            LazyColumn(
                Modifier.fillMaxWidth().heightIn(max = 480.dp),
                verticalArrangement = Arrangement.spacedBy(AppSpacing.item),
            ) {
                // Keyed by pit id, so rows keep their identity as pits are removed from the head
                // of the queue.
                items(matrix.pendingPits, key = { it.id }) { pit ->
                    val snapshot =
                        teams.firstOrNull { it.id == pit.participantReference }
                    // Only the head pit, compared by id, uses the localized pending message and
                    // gets enabled column buttons. This forces pits to be resolved in queue order.
                    val first = pit.id == matrix.pendingPits.first().id
                    PanelCard(Modifier.fillMaxWidth(), spacing = AppSpacing.item) {
                        Row(
                            Modifier.fillMaxWidth().padding(AppSpacing.content),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top,
                        ) {
                            Column {
                                // Falls back to the raw participant reference when no team has
                                // that id.
                                val identity = snapshot
                                    ?.let { "#${it.kartNumber} · ${it.name}" }
                                    ?: pit.participantReference
                                val time = displayDateTime(pit.occurredAt, LocalAppLocale.current)
                                Text(
                                    if (first) stringResource(Res.string.live_pending_pit, identity, time)
                                    else "$identity · $time",
                                    style = MaterialTheme.typography.titleMedium,
                                )
                            }
                            Row {
                                // One numbered button per column sends ARRIVE with this pit's
                                // participant reference into that column. A button is enabled only
                                // on the head pit and only for a non-empty column; with column
                                // sizes [3, 0], only button "1" is enabled.
                                matrix.columns.forEachIndexed { index, _ ->
                                    RacingActionButton(
                                        onClick = {
                                            command("ARRIVE", index, null, null, pit.participantReference)
                                        },
                                        enabled = editable && first && matrix.columns[index].isNotEmpty(),
                                    ) { Text((index + 1).toString()) }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
