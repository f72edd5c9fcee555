/*
 * Renders a labelled single-line text input for auth screens. The caller owns both the text and
 * the visibility flag, and receives edits and toggle taps through callbacks. A column stacks a
 * caption above a bordered, fixed-height row. The row holds a BasicTextField that takes all
 * leftover width and, only for password fields, a tappable label after it. Masking is applied only
 * while password is true and visible is false, and nothing here stores either flag, so the display
 * changes only when the caller passes new values back and the function recomposes.
 */
package com.dalberia.quavaZaLive.modules.features.auth.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.ui_mostra
import com.dalberia.quavaZaLive.generated.resources.ui_nascondi
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.accentShade6
import com.dalberia.quavaZaLive.modules.core.designsystem.neutralShade6
import com.dalberia.quavaZaLive.modules.core.designsystem.neutralShade8
import com.dalberia.quavaZaLive.modules.core.designsystem.neutralShade9
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceBase
import com.dalberia.quavaZaLive.modules.features.auth.authLine

import org.jetbrains.compose.resources.stringResource

// ── Utility ─────────────────────────────────────────────────────────────────

/**
 * Campo di input riusabile con etichetta, placeholder e supporto password; lo stato resta nel chiamante.
 * Focus: KeyboardOptions, PasswordVisualTransformation e state hoisting controllato dal parent.
 */
@Composable
fun AuthInput(
    label: String,
    value: String,
    onValue: (String) -> Unit,
    placeholder: String,
    keyboardType: KeyboardType,
    password: Boolean = false,
    visible: Boolean = false,
    onToggleVisibility: () -> Unit = {},
) {
    // label + field row
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = AppSpacing.content),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.inline),
        horizontalAlignment = Alignment.Start,
    ) {
        // label
        Text(
            text = label,
            color = neutralShade8,
            fontSize = AppType.caption,
            fontWeight = FontWeight.SemiBold,
        )
        // field row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp)
                .background(surfaceBase, AppShapes.input)
                .border(1.dp, authLine, AppShapes.input)
                .padding(horizontal = AppSpacing.content), // left/right inset
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // text field
            BasicTextField(
                value = value,
                onValueChange = onValue,
                modifier = Modifier.weight(1f),
                textStyle = TextStyle(color = neutralShade6, fontSize = AppType.compact),
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                singleLine = true,
                visualTransformation = if (password && !visible) PasswordVisualTransformation() else VisualTransformation.None,
                cursorBrush = SolidColor(accent),
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.TopStart) {
                        // The placeholder is drawn only while the hoisted value is empty. For
                        // example, value "" shows the placeholder, and once the caller feeds back
                        // "a" it disappears; typing alone does not hide it unless onValue updates
                        // the caller's state.
                        if (value.isEmpty()) {
                            // It uses the same font size as the field text and sits at the Box's
                            // top-start, so it occupies the spot where typed text will appear and
                            // differs only in colour.
                            Text(text = placeholder, color = neutralShade9, fontSize = AppType.compact)
                        }
                        // The decorationBox is expected to call innerTextField exactly once.
                        // Calling it after the placeholder draws the editable text and cursor on
                        // top of the hint in the same Box.
                        innerTextField()
                    }
                }
            )
            // The toggle exists only for password fields. Without it, the weight(1f) field fills
            // the whole row inside the horizontal padding.
            if (password) {
                // mostra toggle
                Text(
                    text = if (visible) {
                        // While visible is true the label comes from ui_nascondi. A tap only calls
                        // onToggleVisibility, so the label and the masking switch together once
                        // the caller flips visible and recomposes.
                        stringResource(Res.string.ui_nascondi)
                    } else {
                        // With the defaults (password true, visible false) the field starts masked
                        // and this ui_mostra label is the one shown.
                        stringResource(Res.string.ui_mostra)
                    },
                    modifier = Modifier
                        .clickable(onClick = onToggleVisibility)
                        .padding(start = AppSpacing.group),
                    color = accentShade6,
                    fontSize = AppType.micro,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}
