/*
 * Renders a drafting-analysis summary for one fixed lap next to another card, and lets the user
 * toggle whether that lap is marked. The composable keeps no state of its own. The caller owns
 * `marked`, and taps only reach it through `onToggle`. The badge and button label change only when
 * the caller recomposes with the flipped value. Both metrics are hardcoded literals flagged as
 * stale.
 */
package com.dalberia.quavaZaLive.modules.features.teams.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.dati_demo
import com.dalberia.quavaZaLive.generated.resources.rilevamento_automatico_incerto_controllo_manuale_disponibile
import com.dalberia.quavaZaLive.generated.resources.ui_analisi_scia
import com.dalberia.quavaZaLive.generated.resources.ui_annulla_marcatura
import com.dalberia.quavaZaLive.generated.resources.ui_giro_185
import com.dalberia.quavaZaLive.generated.resources.ui_kart_fisico
import com.dalberia.quavaZaLive.generated.resources.ui_marcata
import com.dalberia.quavaZaLive.generated.resources.ui_non_in_scia
import com.dalberia.quavaZaLive.generated.resources.ui_segna_come_scia
import com.dalberia.quavaZaLive.generated.resources.ui_stima
import com.dalberia.quavaZaLive.generated.resources.ui_tempo_giro
import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.presentation.components.AdaptiveColumns
import com.dalberia.quavaZaLive.modules.presentation.components.Metric
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import com.dalberia.quavaZaLive.modules.presentation.components.SourceBadge

import org.jetbrains.compose.resources.stringResource

// Stint analysis panel: shows the lap, demo metrics and a toggle to mark/unmark it as drafting.
@Composable
fun TeamStintAnalysis(marked: Boolean, onToggle: () -> Unit) {
    // The fixed lap-time chart card takes the wide column, this panel the narrow one.
    AdaptiveColumns(0.7f, TeamStintAnalysisCards.stintAnalysisCard) {
        // The 320 dp minimum height keeps the card at least that tall even though its content is
        // short.
        PanelCard(Modifier.fillMaxWidth().heightIn(min = 320.dp), spacing = AppSpacing.compact) {
            // SpaceBetween pushes the title block to the start and the badge to the end. Top
            // alignment keeps the badge level with the eyebrow line instead of centred against
            // both text lines.
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.Top) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(stringResource(Res.string.ui_analisi_scia),
                        color = accent, fontSize = AppType.eyebrow,
                        fontWeight = FontWeight.Bold, fontFamily = IbmPlexMonoFontFamily())
                    Text(stringResource(Res.string.ui_giro_185), color = textPrimary,
                        fontSize = AppType.title, fontWeight = FontWeight.Bold)
                }
                // Text and colour are both keyed on `marked`. True gives the marcata text in the
                // warning colour, and false gives the non-in-scia text in textSecondary.
                SourceBadge(if (marked) stringResource(Res.string.ui_marcata) else stringResource(Res.string.ui_non_in_scia),
                    if (marked) warning
                    else textSecondary)
            }
            // The lap time is a string literal shown with the demo-data source label and `stale =
            // true`, so it never reflects real timing.
            Metric(stringResource(Res.string.ui_tempo_giro), "00:56.012", Modifier.fillMaxWidth(),
                stringResource(Res.string.dati_demo), stale = true)
            // The kart identifier is likewise a fixed literal, labelled with the estimate source
            // and also flagged stale.
            Metric(stringResource(Res.string.ui_kart_fisico), "K24", Modifier.fillMaxWidth(),
                stringResource(Res.string.ui_stima), stale = true)
            // This note does not depend on `marked`, so it shows in both states.
            Text(stringResource(Res.string.rilevamento_automatico_incerto_controllo_manuale_disponibile),
                color = textSecondary, fontSize = AppType.eyebrow)
            // The label mirrors the badge. It offers to undo the marking when `marked` is true and
            // to mark the lap otherwise, while the click always goes to the same `onToggle`.
            RacingButton(
                label = if (marked) stringResource(Res.string.ui_annulla_marcatura) else stringResource(Res.string.ui_segna_come_scia),
                onClick = onToggle, false, true)
        }
    }
}
