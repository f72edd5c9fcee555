package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.privacy_policy_link
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.AccentShade8
import org.jetbrains.compose.resources.stringResource

/**
 * The RowScope receiver lets this be passed straight to slots whose content runs inside a Row.
 * Colour and micro size come from the design system.
 */
internal val privacyPolicyLinkLabel: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.privacy_policy_link), color = AccentShade8, fontSize = AppType.micro) }
