/*
 * Wraps the feed policy content in a panel card that fills the available width; FeedPolicyContent
 * supplies everything shown inside.
 */
package com.dalberia.quavaZaLive.modules.features.settings.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard

@Composable
fun FeedPolicy() {
    PanelCard(Modifier.fillMaxWidth()) { FeedPolicyContent() }
}
