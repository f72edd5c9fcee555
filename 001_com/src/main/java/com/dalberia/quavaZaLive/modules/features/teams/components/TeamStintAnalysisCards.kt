/*
 * Builds a fixed stint analysis card: a monospaced accent eyebrow, a bold title, a lap time chart
 * and a colour legend, stacked in that order inside a PanelCard. All data is literal inside the
 * lambda, so the card never shows live timing. The lap list and the clock labels go to
 * TeamLapChartWidget, which decides how they are drawn. The legend's label and colour pairs are
 * not passed to the chart, so nothing in this code ties them to the colours the chart uses.
 * Strings come from resources at composition, so the titles and legend follow the locale while the
 * numbers do not.
 */
package com.dalberia.quavaZaLive.modules.features.teams.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.cronologia
import com.dalberia.quavaZaLive.generated.resources.giro_valido
import com.dalberia.quavaZaLive.generated.resources.pit_lane
import com.dalberia.quavaZaLive.generated.resources.scia_presunta
import com.dalberia.quavaZaLive.generated.resources.tempi_sul_giro_ultimi_30
import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.danger
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import org.jetbrains.compose.resources.stringResource

/**
 * The stint card is stored as a single lambda created once with the object. It takes no
 * parameters, so every use shows the same fixed content.
 */
internal object TeamStintAnalysisCards {
    /**
     * fillMaxWidth makes the card span its parent, and the 320 dp minimum keeps it at least that
     * tall even when its content measures shorter. The content stacks in the order written:
     * eyebrow, title, chart, legend.
     */
    val stintAnalysisCard: @Composable () -> Unit = {
        PanelCard(Modifier.fillMaxWidth().heightIn(min = 320.dp)) {
            // IbmPlexMonoFontFamily is called inside the composable, and letterSpacing of 0.8 sp
            // widens the gaps between the small bold letters of the eyebrow.
            Text(
                text = stringResource(Res.string.cronologia),
                color = accent,
                fontSize = AppType.eyebrow,
                fontWeight = FontWeight.Bold,
                fontFamily = IbmPlexMonoFontFamily(),
                letterSpacing = 0.8.sp,
            )
            // The title uses the primary text colour at title size, under the accent eyebrow. The
            // list below holds exactly 30 lap values.
            Text(
                text = stringResource(Res.string.tempi_sul_giro_ultimi_30),
                color = textPrimary,
                fontSize = AppType.title,
                fontWeight = FontWeight.Bold,
            )
            // Thirty fixed lap times in seconds, from 56.35 to 57.06. The whole spread is only
            // 0.71 s, and the chart receives them in list order.
            val lapDurationsSeconds =
                listOf(
                    56.4,
                    56.5,
                    56.52,
                    56.54,
                    56.6,
                    56.8,
                    56.85,
                    56.7,
                    56.55,
                    56.53,
                    56.7,
                    56.95,
                    57.05,
                    57.0,
                    56.85,
                    56.6,
                    56.4,
                    56.35,
                    56.4,
                    56.55,
                    56.8,
                    57.0,
                    57.02,
                    56.95,
                    56.85,
                    56.8,
                    56.8,
                    56.85,
                    56.95,
                    57.06,
                )

            // The three clock labels are passed separately from the thirty laps, so their count
            // does not follow the number of lap values.
            TeamLapChartWidget(
                lapDurationsSeconds,
                listOf("12:00", "13:00", "14:00"),
            )

            // Legend row: the entries are spaced by the content gap, and each dot sits next to its
            // label by the smaller gap.
            Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.content)) {
                // Each legend label is paired with its colour, and list order is the left-to-right
                // order on screen.
                listOf(
                        stringResource(Res.string.giro_valido) to accent,
                        stringResource(Res.string.scia_presunta) to warning,
                        stringResource(Res.string.pit_lane) to danger,
                    )
                    .forEach { (label, color) ->
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(AppSpacing.small),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A pill background on a square 6 dp box draws a round dot.
                            Box(modifier = Modifier.size(6.dp).background(color, AppShapes.pill))
                            // Every legend label shares the secondary colour and eyebrow size, so
                            // only the dot carries the entry's colour.
                            Text(text = label, color = textSecondary, fontSize = AppType.eyebrow)
                        }
                    }
            }
        }
    }
}
