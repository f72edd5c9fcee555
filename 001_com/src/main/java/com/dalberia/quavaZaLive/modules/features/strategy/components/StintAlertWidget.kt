/*
 * Maps a StintAlert to a localized advisory message and shows it as a single line of text coloured
 * either accent or warning, or shows nothing at all.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.advisor_average_max
import com.dalberia.quavaZaLive.generated.resources.advisor_average_min
import com.dalberia.quavaZaLive.generated.resources.advisor_current_max
import com.dalberia.quavaZaLive.generated.resources.advisor_current_min
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.features.strategy.domain.StintAlert

import org.jetbrains.compose.resources.stringResource

@Composable
fun StintAlertWidget(alert: StintAlert) {
    // The when is used as an expression, so it must cover every StintAlert constant, and adding a
    // constant will not compile until it gets a branch here.
    val resource = when (alert) {
        // For NONE, returning from the composable before anything is emitted means no Text is laid
        // out at all.
        StintAlert.NONE -> return
        StintAlert.AVERAGE_NEAR_MINIMUM -> Res.string.advisor_average_min
        StintAlert.AVERAGE_NEAR_MAXIMUM -> Res.string.advisor_average_max
        StintAlert.CURRENT_BELOW_MINIMUM -> Res.string.advisor_current_min
        StintAlert.CURRENT_NEAR_MAXIMUM -> Res.string.advisor_current_max
    }
    Text(
        stringResource(resource),
        color = if (alert == StintAlert.CURRENT_BELOW_MINIMUM || alert == StintAlert.AVERAGE_NEAR_MAXIMUM) accent else warning,
    )
}
