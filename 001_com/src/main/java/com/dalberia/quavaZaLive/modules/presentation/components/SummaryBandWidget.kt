/*
 * Renders a list of label, value and source triples as status lines inside one bordered, filled
 * container, choosing the layout from the width the parent allows. Each triple goes to StatusLine
 * unchanged and in list order; there is no state, so the layout is recomputed whenever constraints
 * or items change.
 */
package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceBase
import com.dalberia.quavaZaLive.modules.features.strategy.components.StatusLine

/**
 * Responsive status band: horizontal row at widths >= 700.dp, vertical column below.
 * Consumes [borderSubtle] and [surfaceBase]. Items: Triple(label, value, source).
 */
@Composable
fun SummaryBand(items: List<Triple<String, String, String>>) {
    // BoxWithConstraints exposes maxWidth from the incoming constraints; the outer fill and border
    // apply to both layouts.
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth().background(surfaceBase).border(1.dp, borderSubtle)
    ) {
        // The comparison is inclusive, so exactly 700.dp takes the row layout.
        if (maxWidth >= 700.dp) {
            // IntrinsicSize.Min sizes the row to its tallest cell, which lets each cell's
            // fillMaxHeight match that height so all cell borders line up.
            Row(
                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) splits the width evenly; for example, four items in 800.dp get about
                // 200.dp each.
                items.forEach { (label, value, src) ->
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .border(1.dp, borderSubtle)
                            .padding(
                                horizontal = AppSpacing.inset,
                                vertical = AppSpacing.group
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        StatusLine(label, value, src)
                    }
                }
            }
        } else {
            // Narrow mode has no per-item cells or borders; one panel padding surrounds the whole
            // stack.
            Column(
                modifier = Modifier.fillMaxWidth().padding(AppSpacing.panel),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                items.forEach { (label, value, src) ->
                    StatusLine(label, value, src)
                }
            }
        }
    }
}
