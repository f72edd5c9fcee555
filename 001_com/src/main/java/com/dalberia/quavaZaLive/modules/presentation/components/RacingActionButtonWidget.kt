/*
 * Draws a Material button at least 48 dp tall whose fill comes from a brush painted behind it
 * rather than from the button's container color. Primary enabled buttons get an accent gradient,
 * and every other case gets a flat surface fill. Non-primary buttons also get a thin strong
 * border. The caller's content is laid out in the button's row with bold label text.
 */
package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.accentShade2
import com.dalberia.quavaZaLive.modules.core.designsystem.accentShade3
import com.dalberia.quavaZaLive.modules.core.designsystem.borderStrong
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceShade16
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary

@Composable
fun RacingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    primary: Boolean = false,
    content: @Composable RowScope.() -> Unit,
) {
    // Example: primary=true with enabled=false picks the flat surface brush. Because the border
    // depends only on primary, that disabled primary button loses its gradient but still has no
    // border.
    val brush = if (primary && enabled) {
        Brush.linearGradient(listOf(accentShade2, accentShade3))
    } else {
        // Two equal color stops produce a solid fill while still giving the background modifier a
        // Brush.
        Brush.linearGradient(listOf(surfaceShade16, surfaceShade16))
    }
    Button(
        onClick = onClick,
        modifier = modifier
            .heightIn(min = 48.dp)
            .background(brush, RacingButtonShape),
        enabled = enabled,
        shape = RacingButtonShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = textPrimary,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = textSecondary,
        ),
        border = if (primary) null else BorderStroke(1.dp, borderStrong),
        contentPadding = PaddingValues(
            horizontal = AppSpacing.inset,
            vertical = AppSpacing.content,
        ),
    ) {
        ProvideTextStyle(
            MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold),
        ) {
            content()
        }
    }
}
