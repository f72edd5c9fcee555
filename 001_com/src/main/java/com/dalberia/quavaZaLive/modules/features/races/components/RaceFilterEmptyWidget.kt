/*
 * Shows a full-width panel with a headline, a help line in secondary colour and a reset button.
 * The button hands control back through onReset. The widget keeps no state, so clearing whatever
 * produced the empty result is left to the caller's onReset.
 */
package com.dalberia.quavaZaLive.modules.features.races.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.nessuna_gara_filtri
import com.dalberia.quavaZaLive.generated.resources.race_filter_empty_help
import com.dalberia.quavaZaLive.generated.resources.race_reset_filters
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton

import org.jetbrains.compose.resources.stringResource

@Composable
internal fun RaceFilterEmptyWidget(onReset: () -> Unit) {
    PanelCard(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(Res.string.nessuna_gara_filtri),
            fontSize = AppType.subtitle
        )
        // The help text uses textSecondary at compact size. The headline above keeps the default
        // colour at subtitle size, so the help reads as secondary to it.
        Text(
            text = stringResource(Res.string.race_filter_empty_help),
            color = textSecondary,
            fontSize = AppType.compact
        )
        RacingButton(
            label = stringResource(Res.string.race_reset_filters),
            onClick = onReset,
            enabled = true
        )
    }
}
