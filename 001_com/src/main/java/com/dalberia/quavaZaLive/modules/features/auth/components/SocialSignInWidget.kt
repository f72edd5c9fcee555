/*
 * Renders the social sign-in block of an auth screen as a vertical stack of three parts: Google
 * and Apple provider buttons, an optional pending notice with a cancel action, and a divider row
 * that introduces the email alternative. A tap on either button passes that button's provider to
 * onProvider. The width available at composition decides whether the buttons sit in a row or a
 * column. The widget keeps no state of its own, so the caller owns every flag and reaction.
 */
package com.dalberia.quavaZaLive.modules.features.auth.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalberia.quavaZaLive.generated.resources.*
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.domain.SocialProvider

import org.jetbrains.compose.resources.stringResource

/**
 * Both buttons get the same enabled flag. Pending only adds the notice and cancel button, so the
 * caller must clear enabled if taps should be blocked while a sign-in is under way.
 */
@Composable
internal fun SocialSignInWidget(
    enabled: Boolean,
    pending: Boolean,
    onProvider: (SocialProvider) -> Unit,
    onCancel: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppSpacing.small),
        horizontalAlignment = Alignment.Start,
    ) {
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            // Buttons side by side when there is enough width, stacked otherwise
            val useHorizontal = maxWidth >= 340.dp
            if (useHorizontal) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(AppSpacing.item),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Equal weights split the row width left after the item spacing into two
                    // halves, so both buttons stay the same width whatever their labels.
                    SocialProviderButtonWidget(
                        provider = SocialProvider.GOOGLE,
                        enabled = enabled,
                        onClick = onProvider,
                        modifier = Modifier.weight(1f),
                    )
                    SocialProviderButtonWidget(
                        provider = SocialProvider.APPLE,
                        enabled = enabled,
                        onClick = onProvider,
                        modifier = Modifier.weight(1f),
                    )
                }
            } else {
                Column(
                    verticalArrangement = Arrangement.spacedBy(AppSpacing.item),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Filling the width makes both stacked buttons the full column width instead
                    // of each wrapping its own label.
                    SocialProviderButtonWidget(
                        provider = SocialProvider.GOOGLE,
                        enabled = enabled,
                        onClick = onProvider,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    SocialProviderButtonWidget(
                        provider = SocialProvider.APPLE,
                        enabled = enabled,
                        onClick = onProvider,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }

        if (pending) {
            Text(
                text = stringResource(Res.string.auth_social_pending),
                color = textSecondary,
            )
            // The cancel action can only be reached while pending is true.
            TextButton(onClick = onCancel) {
                Text(stringResource(Res.string.action_cancel))
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppSpacing.group, bottom = AppSpacing.small),
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.group),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With equal weights on both dividers, the label sits centred and the two lines share
            // the space the label leaves over.
            HorizontalDivider(modifier = Modifier.weight(1f), color = borderSubtle)
            Text(
                text = stringResource(Res.string.auth_email_alternative),
                color = textSecondary,
                fontSize = AppType.micro,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp,
            )
            HorizontalDivider(modifier = Modifier.weight(1f), color = borderSubtle)
        }
    }
}
