/*
 * Builds the filter bar above the timing table: a search field and a category picker in a FlowRow
 * that wraps onto a second line when space runs short. Both controls read from TimingUiState and
 * report changes upward. The query text goes to onQuery as typed, and the picked category, or null
 * for all categories, goes to onCategory. Only the menu's open flag is held locally.
 */
package com.dalberia.quavaZaLive.modules.features.timing.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.cerca_team_o_numero
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.timing_all_categories
import com.dalberia.quavaZaLive.modules.features.timing.TimingUiState
import com.dalberia.quavaZaLive.modules.presentation.components.RacingActionButton
import com.dalberia.quavaZaLive.modules.presentation.components.RacingTextField

/**
 * Label lambda for the search field, passed straight into its label slot.
 */
internal val cercaTeamONumero = @Composable { Text(stringResource(Res.string.cerca_team_o_numero)) }

@Composable
fun TimingControlsWidget(state: TimingUiState, onQuery: (String) -> Unit, onCategory: (String?) -> Unit) {
    FlowRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalArrangement = Arrangement.spacedBy(12.dp), itemVerticalAlignment = Alignment.CenterVertically) {
        RacingTextField(state.query, onQuery, Modifier.width(280.dp), label = cercaTeamONumero, singleLine = true)
        // Remembered across recompositions so the menu's open flag survives state updates. It
        // resets when the widget leaves composition.
        var expanded by remember { mutableStateOf(false) }
        Box {
            RacingActionButton(onClick = { expanded = true }, modifier = Modifier.widthIn(min = 180.dp).height(48.dp)) {
                // The button label shows the selected category, or the all-categories text when it
                // is null, followed by a chevron.
                Text((state.category ?: stringResource(Res.string.timing_all_categories)) + "  ⌄")
            }
            // Picking an entry both reports it and closes the menu, while dismissing only closes
            // it.
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // A null entry stands for "all categories"
                (listOf<String?>(null) + state.categories).forEach { category ->
                    DropdownMenuItem(text = { Text(category ?: stringResource(Res.string.timing_all_categories)) }, onClick = { onCategory(category); expanded = false })
                }
            }
        }
    }
}
