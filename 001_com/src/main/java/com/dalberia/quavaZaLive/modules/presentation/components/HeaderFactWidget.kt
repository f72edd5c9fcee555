/*
 * Draws one labelled fact for a header row: a thin vertical divider, then a small bold monospace
 * label stacked over a bold value. The two flags change only the value: large raises its font size
 * from 11 to 22 sp, and badge shows it in the success color on a faint tinted shape with inline
 * padding.
 */
package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.success

@Composable
fun HeaderFact(label: String, value: String, large : Boolean = false, badge: Boolean = false,){
    Row(modifier = Modifier.padding(horizontal = AppSpacing.small), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        // This 1 dp wide, 36 dp tall box, tinted with the primary text color at about 10% opacity,
        // sits left of each fact, so facts placed side by side in a row are separated by it.
        Box(modifier = Modifier.width(1.dp).height(36.dp).background(textPrimary.copy(alpha = 0.102f)))
        Column(modifier = Modifier.padding(horizontal = 11.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
            Text(label, color = textSecondary, fontSize = 7.sp, fontWeight = FontWeight.Bold, fontFamily = IbmPlexMonoFontFamily(), letterSpacing = 0.7.sp)
            Spacer(modifier = Modifier.height(AppSpacing.compact))
            val valueColor = if (badge) success else textPrimary
            // The large and badge flags are independent, so both can be true at once, giving a 22
            // sp value on a badge.
            val valueFontSize = if (large) 22.sp else 11.sp
            val valueModifier = if (badge) {
                // The background comes before the padding, so the tint covers the padding area as
                // well as the text.
                Modifier.background(success.copy(alpha = 0.102f), AppShapes.badge)
                    .padding(horizontal = AppSpacing.inline, vertical = AppSpacing.micro)
            } else {
                Modifier
            }
            Text(text = value, modifier = valueModifier, color = valueColor, fontSize = valueFontSize, fontWeight = FontWeight.Bold, fontFamily = IbmPlexMonoFontFamily())
        }
    }
}
