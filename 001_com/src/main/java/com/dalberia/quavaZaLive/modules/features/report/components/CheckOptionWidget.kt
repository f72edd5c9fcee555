/*
 * Draws one checkbox and its caption side by side in a fixed-height row. The caller owns the
 * checked value, and the editing flag read from the composition local decides whether the box can
 * be toggled.
 */
package com.dalberia.quavaZaLive.modules.features.report.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.modules.core.LocalCanEdit
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary

@Composable
fun CheckOption(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit = {}) {
    // When LocalCanEdit is false, the checkbox is disabled but the label still shows.
    val canEdit = LocalCanEdit.current
    // The row is fixed at 22dp and centres its children vertically, so the 18dp box and the
    // caption share one midline.
    Row(Modifier.fillMaxWidth().height(22.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        // The box is controlled: a tap only calls onCheckedChange. It redraws only when the caller
        // passes a new checked value. With the default empty lambda, a tap changes nothing
        // visible.
        Checkbox(checked, onCheckedChange, enabled = canEdit, modifier = Modifier.size(18.dp))
        // The AppSpacing.item gap keeps the caption a set distance from the box.
        Spacer(Modifier.width(AppSpacing.item))
        Text(text, color = textPrimary, fontSize = AppType.caption)
    }
}
