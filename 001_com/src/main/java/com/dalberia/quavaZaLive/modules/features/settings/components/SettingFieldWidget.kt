/*
 * Renders one read-only setting as a caption label stacked above its value, which sits inside a
 * filled, outlined box spanning the full width. Both strings are shown exactly as passed; nothing
 * here edits or stores them.
 */
package com.dalberia.quavaZaLive.modules.features.settings.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceBase
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary

@Composable
fun SettingField(label: String, value: String) {
    // The outer vertical padding separates this field from neighbouring rows, while spacedBy puts
    // the same compact gap between the label and the value box.
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = AppSpacing.compact),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.compact),
    ) {
        // Secondary colour and caption size keep the label visually subordinate to the value
        // beneath it.
        Text(label, color = textSecondary, fontSize = AppType.caption)
        // Background and border share AppShapes.compactCard so the fill and outline corners line
        // up. Padding comes last, so it insets the text inside the painted box rather than
        // shrinking the box.
        Text(value, color = textPrimary, fontSize = AppType.compact,
            modifier = Modifier.fillMaxWidth().background(surfaceBase, AppShapes.compactCard)
                .border(1.dp, borderSubtle, AppShapes.compactCard)
                .padding(horizontal = AppSpacing.content, vertical = 11.dp))
    }
}
