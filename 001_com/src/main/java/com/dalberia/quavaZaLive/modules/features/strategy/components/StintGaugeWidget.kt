/*
 * Draws a horizontal stint gauge that shows how far a running time in seconds has progressed
 * toward a maximum given in minutes. One clamped fraction is computed first and shared by the
 * gradient bar, the empty track and the thumb, so all three stay in step. Faint tick lines are
 * drawn first, then the bar, then the thumb with its time badge, so later layers sit on top. A row
 * of minimum and maximum labels sits below.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.ui_max_duration
import com.dalberia.quavaZaLive.generated.resources.ui_min_duration
import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.info
import com.dalberia.quavaZaLive.modules.core.designsystem.success
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning

import org.jetbrains.compose.resources.stringResource

/**
 * The time arrives in seconds while both limits arrive in minutes; any of them may be null.
 */
@Composable
fun StintGauge(
    currentSeconds: Double?,
    minimumMinutes: Double?,
    maximumMinutes: Double?
) {
    // Converts the maximum to seconds before dividing, then clamps to 0..1; for example, 1800 s
    // against 45 min gives 1800 / 2700 ≈ 0.667, while 3000 s gives 1.11, which is clamped to 1.
    val fraction = if (currentSeconds != null && maximumMinutes != null && maximumMinutes > 0.0) {
        (currentSeconds / (maximumMinutes * 60.0)).toFloat().coerceIn(0f, 1f)
    } else {
        // A null time, a null maximum or a maximum of zero or less gives an empty gauge, and
        // skipping the division avoids dividing by zero.
        0f
    }

    // The bar weights below floor at 0.001 because Compose row weights must be positive. The thumb
    // width floors at 0.08 so the badge keeps some room at a fraction of 0.
    Column(
        modifier = Modifier.fillMaxWidth().padding(top = AppSpacing.group),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tick Area
        Box(
            modifier = Modifier.fillMaxWidth().height(74.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Fills the whole 74dp tick box, so each tick spans the full height behind the bar and
            // thumb.
            Canvas(modifier = Modifier.fillMaxSize()) {
                val tickCount = 10
                // The inclusive range gives 11 lines, including both outer edges.
                for (i in 0..tickCount) {
                    // With a width of 300 px, lines fall every 30 px, from 0 up to 300 at the
                    // right edge.
                    val x = size.width * i / tickCount
                    drawLine(
                        color = borderSubtle.copy(alpha = 0.25f),
                        start = Offset(x, 0f),
                        end = Offset(x, size.height),
                        strokeWidth = 1f
                    )
                }
            }

            // Progress bar track, 4dp high along the bottom
            Row(
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomStart).height(4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Filled part
                Box(
                    modifier = Modifier
                        .weight(fraction.coerceAtLeast(0.001f))
                        .fillMaxHeight()
                        .background(
                            brush = Brush.horizontalGradient(
                                colors = listOf(info, success, warning, accent)
                            )
                        )
                )
                // Unfilled part
                Box(
                    modifier = Modifier
                        .weight((1f - fraction).coerceAtLeast(0.001f))
                        .fillMaxHeight()
                        .background(borderSubtle)
                )
            }

            // Thumb marking the current stint time
            Box(
                modifier = Modifier
                    .fillMaxWidth(fraction.coerceAtLeast(0.08f))
                    .align(Alignment.BottomStart)
                    .height(30.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Time Badge
                Text(
                    text = strategyDuration(currentSeconds),
                    modifier = Modifier.align(Alignment.TopEnd),
                    color = warning,
                    fontSize = AppType.body,
                    fontWeight = FontWeight.Bold,
                    fontFamily = IbmPlexMonoFontFamily()
                )
                // Vertical line pointing to the bottom track
                Box(
                    modifier = Modifier
                        .width(2.dp)
                        .height(12.dp)
                        .align(Alignment.BottomEnd)
                        .background(warning)
                )
            }
        }

        // Hint Labels
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = AppSpacing.inline),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
            
        ) {
            // Both weighted spacers share the free width equally, so the minimum label lands near
            // the middle and the maximum label at the right edge.
            Spacer(modifier = Modifier.weight(1f))
            // toInt truncates, so 37.5 minutes shows as "37:00"; a null minimum shows a dash.
            val minTimeStr = if (minimumMinutes != null) "${minimumMinutes.toInt()}:00" else "—"
            Text(
                text = stringResource(Res.string.ui_min_duration, minTimeStr),
                color = textSecondary,
                fontSize = AppType.micro,
                fontFamily = IbmPlexMonoFontFamily()
            )
            // Splits the remaining width with the first spacer, which places the maximum label
            // flush right.
            Spacer(modifier = Modifier.weight(1f))
            // Formatted like the minimum. A null maximum shows a dash here and also leaves the
            // gauge empty, because the fraction falls back to 0.
            val maxTimeStr = if (maximumMinutes != null) "${maximumMinutes.toInt()}:00" else "—"
            Text(
                text = stringResource(Res.string.ui_max_duration, maxTimeStr),
                color = textSecondary,
                fontSize = AppType.micro,
                fontFamily = IbmPlexMonoFontFamily()
            )
        }
    }
}
