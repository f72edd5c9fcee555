/*
 * Renders an outlined sign-in button for one SocialProvider, choosing the logo and label from it.
 * GOOGLE gets the Google assets and every other provider gets the Apple ones. A click hands the
 * provider back through onClick. When disabled, the button dims its logo and switches its text to
 * the secondary colour.
 */
package com.dalberia.quavaZaLive.modules.features.auth.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.auth_apple
import com.dalberia.quavaZaLive.generated.resources.auth_apple_logo
import com.dalberia.quavaZaLive.generated.resources.auth_google
import com.dalberia.quavaZaLive.generated.resources.auth_google_logo
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceBase
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.domain.SocialProvider
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun SocialProviderButtonWidget(provider: SocialProvider, enabled: Boolean, onClick: (SocialProvider) -> Unit, modifier: Modifier = Modifier) {
    // Only GOOGLE is checked, so any other provider falls through to the Apple logo and label.
    val isGoogle = provider == SocialProvider.GOOGLE
    OutlinedButton(
        onClick = { onClick(provider) },
        modifier = modifier.heightIn(min = 44.dp),
        enabled = enabled,
        shape = AppShapes.badge,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = surfaceBase,
            contentColor = textPrimary,
            disabledContainerColor = Color.Unspecified,
            disabledContentColor = textSecondary,
        ),
        border = BorderStroke(1.dp, borderSubtle),
        contentPadding = PaddingValues(horizontal = AppSpacing.content, vertical = AppSpacing.content),
    ) {
        val resource = if (isGoogle) Res.drawable.auth_google_logo else Res.drawable.auth_apple_logo
        // Disabled buttons draw the logo at 40% opacity; the button's disabledContentColor covers
        // the text but not an Image painter.
        val alpha = if (enabled) 1f else 0.4f
        // contentDescription is null because the Text beside it already names the provider.
        Image(
            painter = painterResource(resource),
            contentDescription = null,
            modifier =
                Modifier.size(14.dp).let { base ->
                    if (alpha == 1f) base else base.graphicsLayer(alpha = alpha)
                },
        )
        // AppSpacing.group sets the gap between the 14.dp logo and the label.
        Spacer(modifier = Modifier.width(AppSpacing.group))
        Text(
            text = stringResource(if (isGoogle) Res.string.auth_google else Res.string.auth_apple),
            fontSize = AppType.caption,
            fontWeight = FontWeight.Bold,
        )
    }
}
