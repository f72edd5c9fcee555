/*
 * Wraps RacingActionButton as a full-width primary action whose label is plain text passed in by
 * the caller.
 */
package com.dalberia.quavaZaLive.modules.features.auth.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.presentation.components.RacingActionButton

/**
 * Full-width primary action of the auth card. The label is supplied already resolved.
 */
@Composable
fun AuthPrimaryButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    // onClick, modifier and enabled are passed by position, so their order must match
    // RacingActionButton's parameters.
    RacingActionButton(onClick, Modifier.fillMaxWidth().padding(top = AppSpacing.small), enabled, primary = true) {
        Text(text)
    }
}
