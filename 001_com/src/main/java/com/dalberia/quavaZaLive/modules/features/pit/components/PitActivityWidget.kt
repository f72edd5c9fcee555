/*
 * Renders the pit screen from a PitUiState as two panel cards. The first card lists the team
 * numbers that timing has detected in the pit. The second lists the synced history of kart
 * changes. Each detected number becomes a tinted row with the team name from pitTeamName and
 * source badges. Each sequence event becomes a row showing team, column, kart and origin, with
 * action buttons. The composable does not change any state itself: both buttons hand the row's
 * position in state.sequence back through onExit or onCorrect, so callers must resolve that index
 * against the same list that was rendered.
 */
package com.dalberia.quavaZaLive.modules.features.pit.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import org.jetbrains.compose.resources.stringResource
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.design_received_timing
import com.dalberia.quavaZaLive.generated.resources.design_pit_instructions
import com.dalberia.quavaZaLive.generated.resources.design_pit_synced
import com.dalberia.quavaZaLive.generated.resources.design_assign_pit_column
import com.dalberia.quavaZaLive.generated.resources.design_column_number
import com.dalberia.quavaZaLive.generated.resources.design_synced_history
import com.dalberia.quavaZaLive.generated.resources.design_kart_sequence
import com.dalberia.quavaZaLive.generated.resources.design_timing_operator
import com.dalberia.quavaZaLive.generated.resources.design_manual_correction
import com.dalberia.quavaZaLive.generated.resources.design_correct_team
import com.dalberia.quavaZaLive.generated.resources.ui_kart_stint
import com.dalberia.quavaZaLive.generated.resources.uscita_box
import com.dalberia.quavaZaLive.generated.resources.timing_in_pit
import com.dalberia.quavaZaLive.generated.resources.pit_detected_label
import com.dalberia.quavaZaLive.generated.resources.nessun_team_in_attesa_dati_demo
import com.dalberia.quavaZaLive.generated.resources.nessun_cambio_registrato_dati_demo
import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.core.designsystem.info
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.features.pit.domain.PitUiState
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.PanelHeading
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import com.dalberia.quavaZaLive.modules.presentation.components.SourceBadge

/**
 * onExit and onCorrect receive the zero-based index of the event within state.sequence, not a team
 * number. For example, tapping the buttons on the third row passes 2.
 */
@Composable
fun PitActivityWidget(
    state: PitUiState,
    onExit: (Int) -> Unit,
    onCorrect: (Int) -> Unit,
) {
    // The two PanelCards are emitted as siblings with no wrapping container, so the caller's
    // parent layout decides how they are stacked and spaced.
    PanelCard(Modifier.fillMaxWidth()) {
        PanelHeading(stringResource(Res.string.design_received_timing), stringResource(Res.string.pit_detected_label))
        // When the list is empty, only this placeholder shows, because the forEach below then
        // emits nothing. When the list has entries, the placeholder is skipped and the rows appear
        // instead.
        if (state.detected.isEmpty()) {
            Text(stringResource(Res.string.nessun_team_in_attesa_dati_demo), color = textSecondary, fontSize = AppType.compact)
        }
        // Each detected entry is a string team number, and the same string feeds both the label
        // and the name lookup. Every row gets a warning-colored background at 6% alpha and a
        // border at 20% alpha.
        state.detected.forEach { number ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(warning.copy(alpha = 0.06f), AppShapes.button)
                    .border(1.dp, warning.copy(alpha = 0.2f), AppShapes.button)
                    .padding(AppSpacing.panel),
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.page),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("#$number", color = warning, fontSize = AppType.title, fontWeight = FontWeight.Bold, fontFamily = IbmPlexMonoFontFamily())
                // Weight 1f makes this column take the width left over after the number and
                // badges, which keeps the two badges at the row's end.
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(AppSpacing.inline)) {
                    Text(pitTeamName(number), color = textPrimary, fontSize = AppType.label, fontWeight = FontWeight.Bold)
                    Text(stringResource(Res.string.design_assign_pit_column), color = textSecondary, fontSize = AppType.caption)
                }
                SourceBadge(stringResource(Res.string.timing_in_pit), warning)
                // This badge text is a fixed literal rather than a string resource, so it is not
                // localized.
                SourceBadge("APEX", info)
            }
        }
        Text(stringResource(Res.string.design_pit_instructions), color = textSecondary, fontSize = AppType.compact)
    }

    PanelCard(Modifier.fillMaxWidth()) {
        PanelHeading(stringResource(Res.string.design_synced_history), stringResource(Res.string.design_kart_sequence))
        if (state.sequence.isEmpty()) {
            Text(stringResource(Res.string.nessun_cambio_registrato_dati_demo), color = textSecondary, fontSize = AppType.compact)
        }
        // The index serves two purposes: it picks the fixed time label and it identifies the event
        // in the callbacks.
        state.sequence.forEachIndexed { index, event ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = AppSpacing.group),
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.pageCompact),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Fixed display times for the first entries; later entries show a dash.
                Text(
                    listOf("15:44:02", "15:39:44", "15:31:09").getOrElse(index) { "—" },
                    color = textSecondary,
                    fontSize = AppType.compact,
                    fontFamily = IbmPlexMonoFontFamily(),
                )
                // This column and the kart column both use weight 1f, so they split the remaining
                // row width equally.
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(AppSpacing.inline)) {
                    Text("#${event.teamNumber} · ${pitTeamName(event.teamNumber)}", color = textPrimary, fontSize = AppType.compact, fontWeight = FontWeight.Bold)
                    // The event's column value is passed as the format argument of the localized
                    // string.
                    Text(stringResource(Res.string.design_column_number, event.column), color = textSecondary, fontSize = AppType.caption)
                }
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(AppSpacing.inline)) {
                    Text(stringResource(Res.string.ui_kart_stint), color = textSecondary, fontSize = AppType.eyebrow)
                    Text(event.kart, color = textPrimary, fontSize = AppType.label, fontWeight = FontWeight.Bold, fontFamily = IbmPlexMonoFontFamily())
                }
                // Only an exact match with "TIMING" gets the timing-operator label. Any other
                // origin, including a different letter case, is shown as a manual correction.
                val sourceLabel = if (event.origin == "TIMING") {
                    stringResource(Res.string.design_timing_operator)
                } else {
                    stringResource(Res.string.design_manual_correction)
                }
                SourceBadge(sourceLabel, textSecondary)
                // The exit button appears only for events still marked in the pit, while the
                // correct button below appears on every row.
                if (event.inPit) {
                    RacingButton(stringResource(Res.string.uscita_box), { onExit(index) }, false, true)
                }
                RacingButton(stringResource(Res.string.design_correct_team), { onCorrect(index) }, false, true)
            }
            // A 1dp divider follows every row, the last one included, so it also sits directly
            // above the footer text.
            Box(Modifier.fillMaxWidth().height(1.dp).background(borderSubtle))
        }
        // The footer note is shown whether or not the sequence is empty.
        Text(stringResource(Res.string.design_pit_synced), color = textSecondary, fontSize = AppType.compact)
    }
}

// Maps a team number to its display name, falling back to the number itself.
private fun pitTeamName(number: String): String = when (number) {
    "31" -> "Momentum"
    "14" -> "Vector Motorsport"
    "12" -> "Orion Karting"
    "17" -> "KW Racing"
    "44" -> "Nero Squadra"
    else -> "#$number"
}
