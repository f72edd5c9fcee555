/*
 * Renders a short text label as a badge chip. The label is drawn in a darker accent shade over a
 * translucent fill of the base accent. The fill's shape, inner spacing and text size come from the
 * shared design-system tokens.
 */
package com.dalberia.quavaZaLive.modules.features.auth.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.accentShade8

/**
 * Small bold label on a faint accent-tinted badge background.
 */
@Composable
internal fun AuthBadge(label: String) {
    // Background is applied before padding, so the tinted fill covers the padded area and the text
    // sits inset within it. Swapping the two would shrink the fill to the text bounds. An alpha of
    // 0.102 leaves the base accent at about a tenth of its opacity, so the accentShade8 text stays
    // readable on top of it.
    Text(
        text = label,
        modifier = Modifier
            .background(accent.copy(alpha = 0.102f), AppShapes.badge)
            .padding(horizontal = AppSpacing.item, vertical = AppSpacing.small),
        color = accentShade8,
        fontSize = AppType.micro,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.5.sp,
    )
}
