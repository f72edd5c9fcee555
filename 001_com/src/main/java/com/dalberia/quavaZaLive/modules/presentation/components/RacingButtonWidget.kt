/*
 * Renders a text-labelled RacingActionButton whose enabled state combines the caller's flag with
 * edit permission read from the composition.
 */
package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalberia.quavaZaLive.modules.core.LocalCanEdit

@Composable
fun RacingButton(
    label: String,
    onClick: () -> Unit,
    primary: Boolean = false,
    requiresEdit: Boolean = false,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
) {
    // Buttons that require edit rights are disabled for users without them
    val isEnabled = enabled && (!requiresEdit || LocalCanEdit.current)
    RacingActionButton(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        primary = primary,
    ) {
        Text(text = label)
    }
}
