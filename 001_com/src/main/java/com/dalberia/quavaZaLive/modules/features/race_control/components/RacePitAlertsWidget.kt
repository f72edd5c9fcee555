/*
 * Renders two race-control panels, pit operations and the next stint alert, from a RaceSnapshot.
 * The only field read from the snapshot is isDemo. When it is true, fixed sample values and demo
 * texts are shown. Otherwise every value slot shows a dash, while headings and labels still come
 * from string resources. The one interaction, onOpenPit, is handed unchanged to the pit-lane
 * button, so the caller decides what opening the pit lane does.
 */
package com.dalberia.quavaZaLive.modules.features.race_control.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.design_pit_loss
import com.dalberia.quavaZaLive.generated.resources.design_stint_warning
import com.dalberia.quavaZaLive.generated.resources.design_weather_clear
import com.dalberia.quavaZaLive.generated.resources.massimo_stint
import com.dalberia.quavaZaLive.generated.resources.max_limit
import com.dalberia.quavaZaLive.generated.resources.next_alert
import com.dalberia.quavaZaLive.generated.resources.pit_operations
import com.dalberia.quavaZaLive.generated.resources.prossimo_cambio
import com.dalberia.quavaZaLive.generated.resources.stint_limits_demo
import com.dalberia.quavaZaLive.generated.resources.ui_apri_pit_lane
import com.dalberia.quavaZaLive.generated.resources.ui_configurato
import com.dalberia.quavaZaLive.generated.resources.ui_kart_previsto
import com.dalberia.quavaZaLive.generated.resources.ui_piazzola_assegnata
import com.dalberia.quavaZaLive.generated.resources.ui_stima
import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.info
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.presentation.components.AdaptiveColumns
import com.dalberia.quavaZaLive.modules.presentation.components.Metric
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.PanelHeading
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import com.dalberia.quavaZaLive.modules.presentation.components.SourceBadge

import org.jetbrains.compose.resources.stringResource

/**
 * Stateless: output depends only on race.isDemo and the resolved strings, so recomposing with an
 * equal snapshot draws the same content.
 */
@Composable
internal fun RacePitAlerts(
    race: RaceSnapshot,
    onOpenPit: () -> Unit,
) {
    // AdaptiveColumns receives the fraction 0.575f and two content lambdas: the pit card first,
    // then the alert card.
    AdaptiveColumns(0.575f, {
        // Both cards use the same 274.dp minimum height, so they keep a common floor when placed
        // next to each other.
        PanelCard(Modifier.fillMaxWidth().heightIn(min = 274.dp)) {
            PanelHeading(stringResource(Res.string.pit_operations), stringResource(Res.string.prossimo_cambio))
            Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(AppSpacing.group)) {
                // Weights 1f and 1.7f give the pad metric 1/2.7 of the row width, about 37%, and
                // the stacked column the remaining 63%.
                Metric(stringResource(Res.string.ui_piazzola_assegnata), if (race.isDemo) "P5" else "—", Modifier.weight(1f), emphasis = true)
                Column(Modifier.weight(1.7f), horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.spacedBy(AppSpacing.item)) {
                    // The badges mark the kart as an estimate and the pit loss as a configured
                    // value. They are drawn in live mode too, even though the values are dashes.
                    Metric(stringResource(Res.string.ui_kart_previsto), if (race.isDemo) "K24" else "—", Modifier.fillMaxWidth(), badge = stringResource(Res.string.ui_stima), emphasis = true)
                    Metric(stringResource(Res.string.design_pit_loss), if (race.isDemo) "00:01:35" else "—", Modifier.fillMaxWidth(), badge = stringResource(Res.string.ui_configurato), emphasis = true)
                }
            }
            // The button calls onOpenPit directly, with no check on isDemo.
            RacingButton(stringResource(Res.string.ui_apri_pit_lane), onOpenPit, false)
        }
    }, {
        PanelCard(Modifier.fillMaxWidth().heightIn(min = 274.dp)) {
            PanelHeading(stringResource(Res.string.next_alert), stringResource(Res.string.massimo_stint))
            // The banner tints its background with the warning colour at 7% alpha and uses the
            // same colour for the countdown text. This ties the two visually without a separate
            // border.
            Row(
                modifier = Modifier.fillMaxWidth().background(warning.copy(alpha = 0.07f)).padding(AppSpacing.panel),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.panel),
            ) {
                // The demo value 12:40 is a fixed string and is not computed from any snapshot
                // data.
                Text(if (race.isDemo) "12:40" else "—", color = warning, fontSize = AppType.display, fontFamily = IbmPlexMonoFontFamily(), fontWeight = FontWeight.Bold)
                Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.spacedBy(AppSpacing.label)) {
                    Text(stringResource(Res.string.max_limit), color = textPrimary, fontWeight = FontWeight.Bold, fontSize = AppType.bodyLarge)
                    Text(stringResource(Res.string.design_stint_warning), color = textSecondary, fontSize = AppType.caption)
                }
            }
            // In live mode the source badge still renders, with a dash as its label, instead of
            // being hidden.
            SourceBadge(if (race.isDemo) stringResource(Res.string.ui_configurato) else "—", info)
            Text(if (race.isDemo) stringResource(Res.string.stint_limits_demo) else "—", color = textSecondary, fontSize = AppType.caption)
            // A 1.dp full-width box in borderSubtle acts as the divider above the optional weather
            // line.
            Box(Modifier.fillMaxWidth().height(1.dp).background(borderSubtle))
            // Unlike the lines above, the weather text is omitted entirely outside demo mode, not
            // replaced by a dash, so live mode ends the card at the divider.
            if (race.isDemo) Text(stringResource(Res.string.design_weather_clear), color = textSecondary, fontSize = AppType.eyebrow)
        }
    })
}
