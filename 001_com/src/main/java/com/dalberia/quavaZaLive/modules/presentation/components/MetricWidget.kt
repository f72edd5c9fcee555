/*
 * Draws a metric card as a fixed-height row: an optional accent strip on the left, then a column
 * with a header row (label plus optional badge) at the top and a value block (value, optional
 * unit, short bar) at the bottom. Label and value font sizes are worked out from the width each
 * text gets, so the layout measures first and sizes text second. The emphasis flag changes the
 * container, border, strip, value style and bar all together.
 */
package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.dati_demo
import com.dalberia.quavaZaLive.generated.resources.design_live
import com.dalberia.quavaZaLive.generated.resources.ui_config
import com.dalberia.quavaZaLive.generated.resources.ui_stima
import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.accentShade2
import com.dalberia.quavaZaLive.modules.core.designsystem.accentShade5
import com.dalberia.quavaZaLive.modules.core.designsystem.borderStrong
import com.dalberia.quavaZaLive.modules.core.designsystem.info
import com.dalberia.quavaZaLive.modules.core.designsystem.infoShade7
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceShade13
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceShade14
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import org.jetbrains.compose.resources.stringResource

/**
 * Card showing a label, a value with an optional unit, and an optional badge. For height, dense
 * takes precedence over compact. For value size, emphasis takes precedence over dense.
 * A stale value is shown in the secondary text colour, not as a live one.
 */
@Composable
fun Metric(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    badge: String? = null,
    emphasis: Boolean = false,
    unit: String? = null,
    compact: Boolean = false,
    dense: Boolean = false,
    stale: Boolean = false,
) {
    // The border tints the accent at about a quarter opacity when emphasised; otherwise it uses a
    // faint tint of the primary text colour.
    Card(
        modifier = modifier,
        shape = AppShapes.input,
        colors = CardDefaults.cardColors(
            containerColor = if (emphasis) surfaceShade13 else surfaceShade14,
        ),
        border = BorderStroke(1.dp, if (emphasis) accentShade2.copy(alpha = 0.251f) else textPrimary.copy(alpha = 0.0863f)),
    ) {
        // The fixed height here sets the card's height, and the inner column fills it, so the
        // header and value block are pinned to the top and bottom edges.
        Row(
            modifier = Modifier.fillMaxWidth().height(if (dense) 74.dp else if (compact) 86.dp else 108.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The 3dp strip sits beside the weighted column, so emphasised cards leave 3dp less
            // width for the column's text.
            if (emphasis) {
                Box(modifier = Modifier.width(3.dp).fillMaxHeight().background(accent))
            }
            // SpaceBetween places the header row at the top and the value block at the bottom,
            // with any spare height between them.
            Column(
                modifier = Modifier.weight(1f).fillMaxHeight().padding(horizontal = AppSpacing.content, vertical = AppSpacing.content),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(AppSpacing.compact),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The label takes all the width the badge leaves free, and that width,
                    // maxWidth, drives the label's size.
                    BoxWithConstraints(modifier = Modifier.weight(1f)) {
                        // Scale the label so its longest word fits the available width
                        val longestWord = label.split(' ').maxOfOrNull { it.length } ?: 1
                        // For example, with 120dp and a longest word of 10 letters, 120 / 10 *
                        // 1.65 = 19.8, which is capped at 10sp; with 40dp and 12 letters the
                        // result is 5.5, which is raised to 7sp. An empty label gives a longest
                        // word of 0, which coerceAtLeast lifts to 1.
                        val labelSize = (maxWidth.value / longestWord.coerceAtLeast(1) * 1.65f).coerceIn(7f, 10f)
                        Text(
                            text = label,
                            color = textSecondary,
                            fontSize = labelSize.sp,
                            fontWeight = FontWeight.Medium,
                            maxLines = 3,
                        )
                    }
                    // No badge is drawn when badge is null, and the label then gets the whole row.
                    badge?.let {
                        // Four known codes are swapped for localised strings, and any other code
                        // is shown as passed in. The colour rule (APEX info, STIMA warning,
                        // anything else infoShade7) is written twice, once for the border at 0.3
                        // alpha and once for the text, so both must change together.
                        Text(
                            text = when (it) {
                                "LIVE" -> stringResource(Res.string.design_live)
                                "CONFIGURATO" -> stringResource(Res.string.ui_config)
                                "DEMO" -> stringResource(Res.string.dati_demo)
                                "STIMA" -> stringResource(Res.string.ui_stima)
                                else -> it
                            },
                            modifier = Modifier
                                .border(1.dp, (if (it == "APEX") info else if (it == "STIMA") warning else infoShade7).copy(alpha = 0.3f), RoundedCornerShape(2.dp))
                                .padding(AppSpacing.compact),
                            color = if (it == "APEX") info else if (it == "STIMA") warning else infoShade7,
                            fontSize = 7.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = IbmPlexMonoFontFamily(),
                        )
                    }
                }
                // The value line and the bar below it are kept a small gap apart.
                Column(
                    verticalArrangement = Arrangement.spacedBy(AppSpacing.small),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Bottom alignment lines up the smaller unit text with the foot of the larger
                    // value text.
                    Row(verticalAlignment = Alignment.Bottom) {
                        // Outside emphasis and dense, the value size follows the width left after
                        // the unit. For example, 100dp for "12.5" gives 100 / 4 * 1.55 = 38.75,
                        // capped at 20sp; a 20-character value gives 7.75, raised to 10sp.
                        BoxWithConstraints(modifier = Modifier.weight(1f)) {
                            // Fixed size for emphasis/dense, otherwise fit the value to the available width
                            val fittedSize = if (emphasis) 30f else if (dense) 14f else (maxWidth.value / value.length.coerceAtLeast(1) * 1.55f).coerceIn(10f, 20f)
                            // The value is kept to a single line. For its colour, emphasis comes
                            // before stale, so an emphasised stale value still uses the accent
                            // shade.
                            Text(
                                text = value,
                                color = if (emphasis) accentShade5 else if (stale) textSecondary else textPrimary,
                                fontSize = fittedSize.sp,
                                fontStyle = if (emphasis) FontStyle.Italic else FontStyle.Normal,
                                fontWeight = FontWeight.Bold,
                                fontFamily = IbmPlexMonoFontFamily(),
                                maxLines = 1,
                            )
                        }
                        // The unit is drawn only when given, and it is padded off the value and
                        // raised slightly from the bottom.
                        unit?.let {
                            Text(
                                it,
                                modifier = Modifier.padding(start = AppSpacing.compact, bottom = AppSpacing.tight),
                                color = textSecondary,
                                fontSize = AppType.eyebrow,
                            )
                        }
                    }
                    // Emphasised cards get a longer 40dp bar in the accent colour; all others get
                    // a 24dp bar in the strong border colour.
                    Box(modifier = Modifier.width(if (emphasis) 40.dp else 24.dp).height(2.dp).background(if (emphasis) accent else borderStrong))
                }
            }
        }
    }
}
