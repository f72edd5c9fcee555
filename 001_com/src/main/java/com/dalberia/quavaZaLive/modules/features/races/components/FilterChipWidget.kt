/*
 * Draws one selectable chip for the race list filter as a compact text button. It compares its own
 * filter with the currently selected one to pick the container and text colours. A click hands its
 * own filter back to onSelect, so the caller owns the selection state.
 */
package com.dalberia.quavaZaLive.modules.features.races.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accentShade14
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.features.races.domain.RaceListFilter

/** Single filter chip, highlighted when its filter is the selected one. */
@Composable
internal fun FilterChip(
    label: String,
    filter: RaceListFilter,
    selected: RaceListFilter,
    onSelect: (RaceListFilter) -> Unit,
) {
    // Remembered so the same click lambda is reused across recompositions until onSelect or filter
    // changes, giving TextButton a stable onClick.
    val onClick = remember(onSelect, filter) { { onSelect(filter) } }
    // Only the chip whose filter equals selected gets the accent fill; the others stay transparent
    // and use the secondary text colour below.
    val containerColor = if (selected == filter) accentShade14 else Color.Transparent
    TextButton(
        onClick = onClick,
        modifier = Modifier.height(36.dp),
        shape = AppShapes.button,
        colors =
            ButtonDefaults.textButtonColors(
                containerColor = containerColor,
                contentColor = if (selected == filter) textPrimary else textSecondary,
            ),
        contentPadding = PaddingValues(horizontal = 13.dp, vertical = 5.dp),
    ) {
        Text(
            text = label,
            fontSize = AppType.eyebrow,
            fontWeight = FontWeight.Bold,
        )
    }
}
