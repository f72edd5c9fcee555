/*
 * Renders one row holding two texts at the eyebrow type size. Only the second text handles taps,
 * and it passes them to the caller's onClick. The colours come from the auth module's muted tone
 * and the design system's accent shade, and the composable keeps no state between recompositions.
 */
package com.dalberia.quavaZaLive.modules.features.auth.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accentShade6
import com.dalberia.quavaZaLive.modules.features.auth.authMuted

/**
 * Centred footer line of the auth card: muted body text followed by a bold clickable action.
 */
@Composable
fun AuthModeLink(body: String, action: String, onClick: () -> Unit) {
    // fillMaxWidth gives the Center arrangement the full card width to centre the two texts in.
    // The 15 dp top padding separates this line from the content above it.
    Row(modifier = Modifier.fillMaxWidth().padding(top = 15.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        Text(body, color = authMuted, fontSize = AppType.eyebrow)
        // clickable comes before padding in the chain, so the padded area around the action text
        // also counts as part of the tap target.
        Text(action, color = accentShade6, fontSize = AppType.eyebrow, fontWeight = FontWeight.Bold, modifier = Modifier.clickable(onClick = onClick).padding(AppSpacing.label))
    }
}
