package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalberia.quavaZaLive.modules.core.LocalCanEdit

/**
 * An explicit enabled = false always wins; requiresEdit only adds the LocalCanEdit check, so by
 * default edit rights are ignored. Callers name the label text or label, and primary also accent,
 * emphasis, prominent or first; outlined and secondary mean the opposite of primary. Each of these
 * defaults to the one before it, so whichever name a caller passes decides.
 */
@Composable
fun RacingButton(
    text: String = "",
    onClick: () -> Unit,
    primary: Boolean = false,
    requiresEdit: Boolean = false,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    label: String = text,
    accent: Boolean = primary,
    emphasis: Boolean = accent,
    prominent: Boolean = emphasis,
    first: Boolean = prominent,
    outlined: Boolean = !first,
    secondary: Boolean = outlined,
) {
    // Buttons that require edit rights are disabled for users without them
    val isEnabled = enabled && (!requiresEdit || LocalCanEdit.current)
    RacingActionButton(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        primary = !secondary,
    ) {
        Text(text = label)
    }
}
