/*
 * Draws one sidebar row for a navigation Section: a 28dp icon tile and a bold title that switch
 * colours with the selected flag. Selection shows as a faint accent gradient fading to transparent
 * and a 3dp accent bar on the left edge. The row reports taps through onClick, and the caller owns
 * the selected state.
 */
package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.neutralShade11
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceShade21
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.navigation.Section
import org.jetbrains.compose.resources.stringResource

@Composable
fun SidebarNavigationItem(
    item: Section,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Modifier order matters: the outer 12dp horizontal padding sits outside the 44dp background,
    // the bar and the touch target, while the inner 10dp padding only insets the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 2.dp)
            .height(44.dp)
            .background(
                Brush.horizontalGradient(
                    listOf(
                        accent.copy(alpha = if (selected) 0.18f else 0f),
                        Color.Transparent
                    )
                ),
                AppShapes.button
            )
            .drawBehind {
                // Barra accent 3dp a sinistra quando attivo
                if (selected) {
                    // The -12dp x offset undoes the outer padding so the bar sits on the row's
                    // outer left edge; y 12dp plus height 20dp leaves 12dp below, centring it in
                    // the 44dp height.
                    drawRect(accent, topLeft = Offset(-12.dp.toPx(), 12.dp.toPx()), size = Size(3.dp.toPx(), 20.dp.toPx()))
                }
            }
            .selectable(selected = selected, onClick = onClick, role = Role.Tab)
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tile takes the solid accent fill only when selected, otherwise the neutral surface
        // shade.
        Box(
            modifier = Modifier
                .size(28.dp)
                .background(if (selected) accent else surfaceShade21, AppShapes.button),
            contentAlignment = Alignment.Center
        ) {
            SectionIcon(item = item, tint = if (selected) textPrimary else textSecondary)
        }
        // item.title is a string resource, resolved here for the current locale.
        Text(
            stringResource(item.title),
            color = if (selected) textPrimary else neutralShade11,
            fontSize = AppType.compact,
            fontWeight = FontWeight.Bold
        )
    }
}
