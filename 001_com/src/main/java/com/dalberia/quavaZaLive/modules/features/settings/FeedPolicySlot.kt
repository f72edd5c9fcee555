/*
 * Stores a composable lambda that draws FeedPolicy, so it can be passed as a content slot.
 */
package com.dalberia.quavaZaLive.modules.features.settings

import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.modules.features.settings.components.FeedPolicy

internal val feedPolicySlot: @Composable () -> Unit = {
    FeedPolicy()
}
