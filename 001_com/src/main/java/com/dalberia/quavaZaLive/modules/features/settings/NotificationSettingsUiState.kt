/*
 * Notification settings screen state, which defaults to loading, with notifications not enabled
 * and no failure.
 */
package com.dalberia.quavaZaLive.modules.features.settings

data class NotificationSettingsUiState(
    val enabled: Boolean = false,
    val loading: Boolean = true,
    val failed: Boolean = false,
)
