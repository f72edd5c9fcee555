/*
 * Shows a labelled button that opens a dropdown for picking one of several id/name pairs, or an
 * "all" entry that clears the choice. The button text is derived from the current id, and each
 * menu click reports an id (or null) through select and then closes the menu.
 */
package com.dalberia.quavaZaLive.modules.features.history.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.history_all
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import org.jetbrains.compose.resources.stringResource

@Composable
fun HistoryChoiceWidget(
    label: String,
    selected: String?,
    values: List<Pair<String, String>>,
    select: (String?) -> Unit,
    ) {
    // Kept across recompositions; only the button opens the menu, while any item click or
    // dismissal closes it.
    var expanded by remember { mutableStateOf(false) }
    Box {
        // Matches against each pair's id. A null or unknown id gives null, so the button falls
        // back to the "all" text; for example, "b" with [("a","A"),("b","B")] shows "label: B".
        val selectedText = values.firstOrNull { it.first == selected }?.second
        val buttonText = "$label: ${selectedText ?: stringResource(Res.string.history_all)}"
        RacingButton(
            label = buttonText,
            onClick = { expanded = true },
            false,
        )
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            DropdownMenuItem(
                text = { Text(stringResource(Res.string.history_all)) },
                onClick = {
                    select(null)
                    expanded = false
                },
            )
            // Entries follow list order after "all"; duplicate ids become separate entries that
            // select the same id.
            values.forEach { (id, name) ->
                DropdownMenuItem(
                    text = { Text(name) },
                    onClick = {
                        select(id)
                        expanded = false
                    },
                )
            }
        }
    }
}
