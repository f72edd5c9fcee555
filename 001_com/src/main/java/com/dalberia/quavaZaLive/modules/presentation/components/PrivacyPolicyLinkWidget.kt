/*
 * Renders a text button that, when tapped, opens the privacy policy page through the composition's
 * URI handler and applies the caller's modifier.
 */
package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler

@Composable
fun PrivacyPolicyLink(
    modifier: Modifier = Modifier,
) {
    val uriHandler = LocalUriHandler.current

    // Keyed on the handler, so the same click lambda is reused across recompositions and rebuilt
    // only when a different handler is provided.
    val onClick = remember(uriHandler) {
        {
            uriHandler.openUri("https://app.example/privacy.html")
        }
    }


    TextButton(
        onClick = onClick,
        modifier = modifier,
        content = privacyPolicyLinkLabel,
    )
}
