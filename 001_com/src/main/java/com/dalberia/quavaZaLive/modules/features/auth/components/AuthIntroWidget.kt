/*
 * Builds the static intro panel shown on the auth screen: a small accent line, a large headline, a
 * body paragraph and a bordered card with two short texts. All strings come from generated string
 * resources, and colours, sizes and spacing come from the design-system tokens. The composable
 * holds no state and takes no callbacks, so its output changes only with the caller's modifier and
 * the current locale's resources.
 */
package com.dalberia.quavaZaLive.modules.features.auth.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.auth_intro_headline
import com.dalberia.quavaZaLive.generated.resources.seleziona_una_gara
import com.dalberia.quavaZaLive.generated.resources.ui_race_control_accesso_riservato
import com.dalberia.quavaZaLive.generated.resources.ui_seleziona_l_evento_dopo_l_accesso
import com.dalberia.quavaZaLive.generated.resources.ui_timing_strategia_pit_e_kart_fisici_in_un_unico_ambiente_oper
import com.dalberia.quavaZaLive.modules.core.SpaceGroteskFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accentShade5
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.neutralShade6
import com.dalberia.quavaZaLive.modules.core.designsystem.neutralShade7
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceShade7
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.features.auth.authMuted

import org.jetbrains.compose.resources.stringResource

/**
 * The modifier has no default, so each caller must pass one; it applies only to the outer column,
 * while the card sets its own width limits.
 */
@Composable
internal fun AuthIntro(
    modifier: Modifier,
) {
    // Arrangement.Center centres the children vertically only when the modifier gives the column
    // more height than its content needs.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // Bold text with 1.2sp extra letter spacing, set apart from the headline by the accent
        // colour.
        Text(
            text = stringResource(Res.string.ui_race_control_accesso_riservato),
            color = accentShade5,
            fontSize = AppType.eyebrow,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.2.sp,
        )
        Spacer(modifier = Modifier.height(AppSpacing.panel))
        // The negative -2.7sp letter spacing tightens the large banner type, and the fixed 58sp
        // line height keeps the gap between lines steady when the headline wraps.
        Text(
            text = stringResource(Res.string.auth_intro_headline),
            color = neutralShade6,
            fontSize = AppType.banner,
            fontWeight = FontWeight.Black,
            fontFamily = SpaceGroteskFontFamily(),
            letterSpacing = (-2.7).sp,
            lineHeight = 58.sp,
        )
        Spacer(modifier = Modifier.height(AppSpacing.panel))
        Text(
            text = stringResource(Res.string.ui_timing_strategia_pit_e_kart_fisici_in_un_unico_ambiente_oper),
            color = neutralShade7,
            fontSize = AppType.body,
            lineHeight = 24.sp,
        )
        // Uses the larger spacious gap rather than panel, so the card sits further from the text
        // above it.
        Spacer(modifier = Modifier.height(AppSpacing.spacious))
        // Modifier order matters here. widthIn(max = 430.dp) comes before fillMaxWidth, so the
        // fill is capped: a 600dp parent gives a 430dp card, and a 360dp parent gives a 360dp
        // card. Background and border share AppShapes.input, so the fill and the outline follow
        // the same corners. Padding comes last, so it insets the content inside the border.
        Row(
            modifier = Modifier
                .widthIn(max = 430.dp)
                .fillMaxWidth()
                .background(surfaceShade7.copy(alpha = 0.749f), AppShapes.input)
                .border(1.dp, borderSubtle, AppShapes.input)
                .padding(horizontal = AppSpacing.panel, vertical = AppSpacing.section),
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.content),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this column all the row width left after padding.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(Res.string.seleziona_una_gara),
                    color = textPrimary,
                    fontSize = AppType.compact,
                    fontWeight = FontWeight.Bold,
                )
                // No spacer separates this from the title above, so the two lines sit directly
                // stacked.
                Text(
                    text = stringResource(Res.string.ui_seleziona_l_evento_dopo_l_accesso),
                    color = authMuted,
                    fontSize = AppType.micro,
                )
            }
        }
    }
}
