/*
 * Renders a panel that lists, for each team with an entry in the matrix assignments, the karts
 * that arrivals have handed it. Teams are first filtered by assignment. Each team's history is
 * then drawn from matrix.changes in stored order and shown as numbered chips, with the last chip
 * marked current. A team with no such history shows its assignment value.
 */
package com.dalberia.quavaZaLive.modules.features.kart_matrix.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.matrix_current
import com.dalberia.quavaZaLive.generated.resources.matrix_sequence
import com.dalberia.quavaZaLive.generated.resources.matrix_sequence_empty
import com.dalberia.quavaZaLive.generated.resources.matrix_sequence_hint
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.domain.KartMatrix
import com.dalberia.quavaZaLive.modules.domain.TeamSnapshot
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard

import org.jetbrains.compose.resources.stringResource

@Composable
fun KartSequenceWidget(
    matrix: KartMatrix,
    teams: List<TeamSnapshot>
) {
    // Keeps the order of the teams list. A team whose id is not an assignments key is dropped,
    // even if changes mention it.
    val assignedTeams = teams.filter { matrix.assignments.containsKey(it.id) }

    PanelCard(
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(Res.string.matrix_sequence),
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            text = stringResource(Res.string.matrix_sequence_hint),
            style = MaterialTheme.typography.bodySmall
        )

        // Only the empty message appears here, because the loop below then draws nothing.
        if (assignedTeams.isEmpty()) {
            Text(text = stringResource(Res.string.matrix_sequence_empty))
        }

        assignedTeams.forEach { team ->
            // Kart sequence of this team: arrivals that brought a kart out
            val history = matrix.changes.filter {
                // Only ARRIVE changes for this team that carry a non-null kartOut count. An
                // arrival without a kart adds no chip.
                it.operation == "ARRIVE" && it.participantReference == team.id && it.kartOut != null
            }
            PanelCard(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = AppSpacing.item
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppSpacing.content),
                    horizontalArrangement = Arrangement.spacedBy(AppSpacing.content),
                    verticalAlignment = Alignment.Top
                ) {
                    // The weight lets the team label take the leftover width, which pushes the
                    // chip row to the end.
                    Text(
                        text = "#${team.kartNumber} · ${team.name}",
                        modifier = Modifier.weight(1f)
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(AppSpacing.inline),
                        verticalAlignment = Alignment.Top
                    ) {
                        // With three matching changes giving karts A, B and C, the chips read "1 ·
                        // A", "2 · B" and "3 · C · current". The onClick does nothing, so the
                        // chips only display.
                        history.forEachIndexed { index, change ->
                            AssistChip(
                                onClick = {},
                                label = {
                                    val currentSuffix = if (index == history.lastIndex) {
                                        " · ${stringResource(Res.string.matrix_current)}"
                                    } else {
                                        ""
                                    }
                                    Text("${index + 1} · ${change.kartOut}$currentSuffix")
                                }
                            )
                        }
                        // The assignment value is shown as plain text, and a dash appears if the
                        // lookup yields null.
                        if (history.isEmpty()) {
                            Text(matrix.assignments[team.id] ?: "—")
                        }
                    }
                }
            }
        }
    }
}
