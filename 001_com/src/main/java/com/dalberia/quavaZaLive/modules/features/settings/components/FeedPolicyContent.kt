/*
 * Lays out the settings explanation of feed states: a heading pair, one row for the delayed state,
 * one for the disconnected state, and a closing note. Each row pairs a coloured SourceBadge with
 * secondary-coloured explanatory text. The elements are emitted straight into the caller's layout
 * with no wrapping container, so the vertical spacing comes from the caller.
 */
package com.dalberia.quavaZaLive.modules.features.settings.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.feed_behavior
import com.dalberia.quavaZaLive.generated.resources.feed_states
import com.dalberia.quavaZaLive.generated.resources.server_apex_owner
import com.dalberia.quavaZaLive.generated.resources.settings_feed_delayed
import com.dalberia.quavaZaLive.generated.resources.settings_feed_disconnected
import com.dalberia.quavaZaLive.generated.resources.disconnesso
import com.dalberia.quavaZaLive.generated.resources.ui_in_ritardo
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.danger
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.presentation.components.PanelHeading
import com.dalberia.quavaZaLive.modules.presentation.components.SourceBadge
import org.jetbrains.compose.resources.stringResource

// Heading, one badge row per degraded feed state, then the server note.
@Composable
internal fun FeedPolicyContent() {
    // Arguments are positional, with feed_states first and feed_behavior second, so they must
    // match PanelHeading's parameter order.
    PanelHeading(stringResource(Res.string.feed_states), stringResource(Res.string.feed_behavior))
    // spacedBy puts a fixed group gap between the badge and the text. The text then gets the
    // remaining width of the full-width row and wraps within it.
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(AppSpacing.group),
    ) {
      // The badge colour marks severity: warning for a delayed feed, danger for a disconnected
      // one. A new feed state needs its own row and colour.
      SourceBadge(stringResource(Res.string.ui_in_ritardo), warning)
      // Secondary colour and compact size keep the explanation visually beneath the badge it
      // describes.
      Text(
        text = stringResource(Res.string.settings_feed_delayed),
        color = textSecondary,
        fontSize = AppType.compact,
      )
    }
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(AppSpacing.group),
    ) {
      // Disconnected uses danger rather than warning because it is the more severe state of the
      // two.
      SourceBadge(stringResource(Res.string.disconnesso), danger)
      // Uses the same compact secondary style as the delayed explanation, so the two rows read
      // alike.
      Text(
        text = stringResource(Res.string.settings_feed_disconnected),
        color = textSecondary,
        fontSize = AppType.compact,
      )
    }
    // The note sits outside both rows and spans the width below them.
    Text(
      text = stringResource(Res.string.server_apex_owner),
      color = textSecondary,
      fontSize = AppType.compact,
    )
}
