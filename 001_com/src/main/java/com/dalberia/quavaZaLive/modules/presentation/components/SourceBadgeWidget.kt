/*
 * Renders a small monospace label pill whose text, faint fill and border all come from one colour.
 * The four known source keys are swapped for localized strings before display, and any other label
 * is shown unchanged.
 */
package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.dati_demo
import com.dalberia.quavaZaLive.generated.resources.design_live
import com.dalberia.quavaZaLive.generated.resources.ui_configurato
import com.dalberia.quavaZaLive.generated.resources.ui_stima
import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import org.jetbrains.compose.resources.stringResource

@Composable
fun SourceBadge(label: String, color: Color) {
    // The local label shadows the parameter; for example "LIVE" becomes the design_live string,
    // while an unknown key such as "API" passes through as is.
    val label = when (label) {
        "DEMO" -> stringResource(Res.string.dati_demo)
        "LIVE" -> stringResource(Res.string.design_live)
        "CONFIGURATO" -> stringResource(Res.string.ui_configurato)
        "STIMA" -> stringResource(Res.string.ui_stima)
        else -> label
    }
    val mono = IbmPlexMonoFontFamily()
    // The same colour is used at 8% alpha for the fill, 25% for the 1dp border and full strength
    // for the text, so one argument themes the whole badge.
    Text(
        label,
        modifier = Modifier
            .background(color.copy(alpha = 0.08f), AppShapes.cell)
            .border(1.dp, color.copy(alpha = 0.25f), AppShapes.cell)
            .padding(horizontal = AppSpacing.inline, vertical = AppSpacing.compact),
        color = color,
        fontSize = AppType.micro,
        fontWeight = FontWeight.Bold,
        fontFamily = mono,
        letterSpacing = 0.3.sp
    )
}
