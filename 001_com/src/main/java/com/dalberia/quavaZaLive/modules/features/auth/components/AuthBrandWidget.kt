/*
 * Builds the brand header for the auth screens as one horizontal row. On the left is a square
 * gradient tile holding the mark, and on the right is a two-line column with the app name above a
 * tagline. The caller's modifier is applied only to the outer Row, so the caller controls
 * placement while the tile and mark sizes stay fixed. Both strings are read from generated Compose
 * resources, and each text line takes its font family from the core module.
 */
package com.dalberia.quavaZaLive.modules.features.auth.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.auth_brand_tagline
import com.dalberia.quavaZaLive.generated.resources.kart_watcher
import com.dalberia.quavaZaLive.modules.core.SpaceGroteskFontFamily
import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accentShade9
import com.dalberia.quavaZaLive.modules.core.designsystem.accentShade10
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.features.auth.authMuted

/**
 * Brand row: gradient logo tile followed by the app name and tagline.
 */
@Composable
internal fun AuthBrand(modifier: Modifier) {
    // Children are separated by AppSpacing.content and centred vertically, so the 44dp tile lines
    // up with the middle of the two-line text block.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.content),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Brush.linearGradient is given no start or end here, so it spans the tile's bounds from
        // top-left to bottom-right, going from accentShade9 to accentShade10.
        Box(
            modifier = Modifier
                .size(44.dp)
                .background(
                    brush = Brush.linearGradient(listOf(accentShade9, accentShade10)),
                    shape = AppShapes.button,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // A 28dp mark centred in the 44dp tile leaves (44 − 28) / 2 = 8dp of gradient visible
            // on each side.
            QuavaZaMark(Modifier.size(28.dp))
        }
        Column {
            Text(
                text = stringResource(Res.string.kart_watcher),
                color = textPrimary,
                fontSize = AppType.headingSmall,
                fontWeight = FontWeight.Black,
                fontFamily = SpaceGroteskFontFamily(),
                letterSpacing = 0.7.sp,
            )
            // The tagline uses authMuted, a different font family and wider letter spacing than
            // the title, which sets it apart beneath the name.
            Text(
                text = stringResource(Res.string.auth_brand_tagline),
                color = authMuted,
                fontSize = AppType.micro,
                fontFamily = IbmPlexMonoFontFamily(),
                letterSpacing = 1.sp,
            )
        }
    }
}
