/*
 * Renders a sort selector for a race list as a bordered, clickable row showing the current sort,
 * which opens a dropdown of sort modes. The caller owns the selected sort, and the widget only
 * reports choices through onSort, keeping just the menu's open flag locally. One options list
 * pairs each RaceListSort with its localized text and feeds both the row label and the menu items.
 */
package com.dalberia.quavaZaLive.modules.features.races.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.race_sort_label
import com.dalberia.quavaZaLive.generated.resources.race_sort_name_asc
import com.dalberia.quavaZaLive.generated.resources.race_sort_name_desc
import com.dalberia.quavaZaLive.generated.resources.race_sort_recent
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.features.races.domain.RaceListSort
import org.jetbrains.compose.resources.stringResource

/**
 * Dropdown di sort.
 * Etichetta `<label>: <selezione> ▾`, dropdown con 3 modalità (recenti, A→Z, Z→A).
 */
@Composable
fun RaceSortWidget(
    sort: RaceListSort,
    onSort: (RaceListSort) -> Unit,
) {
    // Set to true by tapping the row and back to false on dismiss or selection.
    var expanded by remember { mutableStateOf(false) }
    // Rebuilt on each recomposition because stringResource must be called from composable code;
    // the list order is the order shown in the menu.
    val options = listOf(
        RaceListSort.RECENT to stringResource(Res.string.race_sort_recent),
        RaceListSort.NAME_ASC to stringResource(Res.string.race_sort_name_asc),
        RaceListSort.NAME_DESC to stringResource(Res.string.race_sort_name_desc),
    )
    // The Box gives the DropdownMenu its anchor, so the menu opens at the row's position.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // Because clickable comes before padding, the padded area is tappable too, and the border
        // is drawn outside that padding.
        Row(
            modifier = Modifier
                .border(1.dp, borderSubtle, AppShapes.input)
                .clickable { expanded = true }
                .padding(horizontal = AppSpacing.content, vertical = AppSpacing.small),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val label = stringResource(Res.string.race_sort_label)
            // first throws if no pair matches, so every sort value passed in needs an entry in
            // options; for example, NAME_DESC picks the third pair.
            val selected = options.first { it.first == sort }
            Text(
                text = "$label: ${selected.second} ▾",
                color = textPrimary,
                fontSize = AppType.caption,
            )
        }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // Picking an item only reports it and closes the menu; the row label changes once the
            // caller passes the new sort back in.
            options.forEach { (option, label) ->
                DropdownMenuItem(
                    text = { Text(label) },
                    onClick = {
                        onSort(option)
                        expanded = false
                    },
                )
            }
        }
    }
}
