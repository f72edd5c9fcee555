/*
 * Lays out the bottom strip of the auth screens as one row, with an optional prototype caption and
 * the privacy policy link.
 */
package com.dalberia.quavaZaLive.modules.features.auth.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.kart_watcher_prototipo_dimostrativo
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.neutralShade2
import com.dalberia.quavaZaLive.modules.presentation.components.PrivacyPolicyLink
import org.jetbrains.compose.resources.stringResource

@Composable
fun AuthFooter(modifier: Modifier,compact: Boolean) {
    // SpaceBetween pushes the caption and the link to opposite ends, but only as far apart as the
    // width that the caller's modifier gives the row.
    Row(modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        // Compact mode drops the caption, so SpaceBetween places the lone link at the row's start
        // rather than its end.
        if (!compact) {
            Text(
                stringResource(Res.string.kart_watcher_prototipo_dimostrativo),
                color = neutralShade2,
                fontSize = AppType.micro
            )
        }
        PrivacyPolicyLink()
    }
}
