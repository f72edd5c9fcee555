/*
 * Draws a short label as single-line text inside a subtle rounded outline, used for the section
 * tags of the report preview.
 */
package com.dalberia.quavaZaLive.modules.features.kart.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary

/**
 * A neutral outlined pill holding one short label, such as a report section name.
 */
@Composable
fun TagPill(text: String) {
    // Border comes before padding in the modifier chain, so the outline wraps the padded area and
    // the text sits inset from it. maxLines 1 keeps a long label on one line.
    Text(
        text,
        modifier = Modifier
            .border(1.dp, borderSubtle, AppShapes.pill)
            .padding(horizontal = AppSpacing.item, vertical = AppSpacing.compact),
        color = textSecondary,
        fontSize = AppType.caption,
        maxLines = 1,
    )
}
