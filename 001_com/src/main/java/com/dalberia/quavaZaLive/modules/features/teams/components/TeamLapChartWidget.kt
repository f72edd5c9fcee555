/*
 * Draws a small line chart of a list of numeric values, with a caption above it giving the lowest
 * and highest value and a row of text labels below it. The values are scaled to the height of the
 * canvas and spaced evenly across its width. The line is drawn over a faint shaded area that
 * reaches down to the bottom of the canvas. An empty list shows a no-records message instead of
 * the caption, chart and labels.
 */
package com.dalberia.quavaZaLive.modules.features.teams.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.server_no_records
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.features.teams.domain.lapTime
import org.jetbrains.compose.resources.stringResource

@Composable
fun TeamLapChartWidget(
    values: List<Double>,
    labels: List<String>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp)
            .padding(top = AppSpacing.control),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This check also guards the later min() and max() calls, which throw on an empty list.
        if (values.isEmpty()) {
            Text(
                text = stringResource(Res.string.server_no_records),
                color = textSecondary,
            )
        } else {
            // The list is known to be non-empty here, so minOrNull and maxOrNull both return a
            // value.
            Text(
                text = "${lapTime(values.minOrNull())} – ${lapTime(values.maxOrNull())}",
                color = textSecondary,
                fontSize = AppType.micro,
            )

            Canvas(modifier = Modifier.weight(1f).fillMaxWidth()) {
                val min = values.min()
                val max = values.max()
                // The floor of 0.1 stops a division by zero when all values are equal; for
                // example, a list of only 80.0 values gives range 0.1, and every point lands at
                // 85% of the height.
                val range = (max - min).coerceAtLeast(0.1)

                // Index 0, 1 and 2 give gridlines at the top, the middle and the bottom of the
                // canvas.
                repeat(3) { index ->
                    val y = size.height * index / 2f
                    drawLine(
                        color = borderSubtle,
                        start = Offset(0f, y),
                        end = Offset(size.width, y),
                    )
                }

                val points = values.mapIndexed { index, value ->
                    val x = size.width * index / (values.size - 1).coerceAtLeast(1)
                    // The minimum maps to 0.85 of the height and the maximum to 0.15, so larger
                    // values sit higher and 15% margins stay at the top and bottom.
                    val y = size.height * (0.85 - ((value - min) / range) * 0.7)
                    Offset(x, y.toFloat())
                }

                val path = Path()
                val fillPath = Path()
                points.forEachIndexed { index, point ->
                    if (index == 0) {
                        path.moveTo(point.x, point.y)
                    } else {
                        path.lineTo(point.x, point.y)
                    }
                }

                // The fill copies the line, drops to the bottom at the last point, returns to the
                // bottom-left corner and closes, which shades the area under the curve.
                fillPath.addPath(path)
                fillPath.lineTo(points.last().x, size.height)
                fillPath.lineTo(0f, size.height)
                fillPath.close()

                drawPath(path = fillPath, color = warning.copy(alpha = 0.07f))

                drawPath(
                    path = path,
                    color = accent,
                    style = Stroke(width = 2.dp.toPx()),
                )
                // A path holding only a moveTo draws no visible stroke, so a lone value is marked
                // with a dot instead.
                if (points.size == 1) {
                    drawCircle(
                        color = accent,
                        center = points.first(),
                        radius = 3.dp.toPx(),
                    )
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // SpaceBetween pins the first label to the left edge and the last to the right;
                // the label count is independent of the number of values.
                labels.forEach { label ->
                    Text(
                        text = label,
                        color = textSecondary,
                        fontSize = AppType.micro,
                    )
                }
            }
        }
    }
}
