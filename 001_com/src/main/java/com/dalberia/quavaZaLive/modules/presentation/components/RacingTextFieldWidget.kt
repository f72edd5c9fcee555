/*
 * Wraps Material 3's OutlinedTextField with the app's shape and colours, and adds two shortcuts:
 * numeric picks the keyboard type and capitalize upper-cases the input. The field is controlled,
 * meaning it shows value and reports edits through onValueChange. The caller must therefore store
 * the reported text and pass it back as value, or typing will not appear on screen.
 */
package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary

/**
 * Outlined text field in the app's colours. numeric asks for a number keyboard; capitalize turns
 * what is typed into upper case before it reaches onValueChange.
 */
@Composable
fun RacingTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    singleLine: Boolean = false,
    numeric: Boolean = false,
    capitalize: Boolean = false,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = if (numeric) KeyboardType.Number else KeyboardType.Text),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // The default for keyboardOptions reads numeric, so passing keyboardOptions explicitly makes
    // numeric have no effect. Kotlin's uppercase() follows invariant-locale rules and converts the
    // whole text on every edit, so typing b after "A" reports "AB". Only the listed colours are
    // overridden; the error colours and all others keep the OutlinedTextFieldDefaults values.
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange(if (capitalize) it.uppercase() else it) },
        modifier = modifier,
        enabled = enabled,
        label = label,
        placeholder = placeholder,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        shape = AppShapes.input,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = textPrimary,
            unfocusedTextColor = textPrimary,
            disabledTextColor = textSecondary,
            focusedBorderColor = accent,
            unfocusedBorderColor = borderSubtle,
            focusedLabelColor = accent,
            unfocusedLabelColor = textSecondary,
            cursorColor = accent,
        ),
    )
}
