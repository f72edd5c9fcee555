/*
 * Draws a small bold accent-coloured label 13 dp below what sits above it, using the app's eyebrow
 * font size and widened letter spacing.
 */
package com.dalberia.quavaZaLive.modules.features.auth.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accentShade5

@Composable
fun AuthEyebrow(text: String) {
    // The text is shown as passed in, with no change of case applied here.
    Text(
        text,
        Modifier.padding(top = 13.dp),
        color = accentShade5,
        fontSize = AppType.eyebrow,
        fontWeight = FontWeight.Bold,
        letterSpacing = 1.2.sp
    )
}
