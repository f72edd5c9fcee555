/*
 * Renders a page header made of an uppercased event label, a title, a subtitle and a stripe, next
 * to a slot for caller-supplied action content. BoxWithConstraints reads the available width and
 * picks one of two layouts: the actions stacked below the heading, or placed beside it in a row.
 * Both layouts reuse one heading lambda and pass it a modifier that suits the layout. Apart from
 * the layout, width changes only the title size.
 */
package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary

@Composable
fun PageHeadingWidget(
    event: String,
    title: String,
    subtitle: String,
    actions: @Composable () -> Unit = emptyPageHeadingContent
) {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // The breakpoint is 740dp. At 600dp wide, compact is true, so the content stacks and the
        // title is 36sp. At 900dp wide, it is false, so a row is used and the title is 52sp.
        val compact = maxWidth < 740.dp

        // The heading takes its modifier as a parameter because the stacked layout needs
        // fillMaxWidth, while the row needs weight, which is only available inside a RowScope.
        val headingContent: @Composable (Modifier) -> Unit = { modifier ->
            Column(
                modifier = modifier.padding(bottom = AppSpacing.panel),
                verticalArrangement = Arrangement.spacedBy(AppSpacing.compact),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = event.uppercase(),
                    color = accent,
                    fontSize = AppType.eyebrow,
                    fontWeight = FontWeight.Bold,
                    fontFamily = IbmPlexMonoFontFamily(),
                    letterSpacing = 1.sp
                )
                Text(
                    text = title,
                    color = textPrimary,
                    fontSize = if (compact) 36.sp else 52.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.SansSerif,
                    letterSpacing = (-1.4).sp
                )
                Text(
                    text = subtitle,
                    color = textSecondary,
                    fontSize = AppType.bodySmall
                )
                RacingStripe(
                    modifier = Modifier
                        .width(224.dp)
                        .padding(top = AppSpacing.content)
                )
            }
        }

        if (compact) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(AppSpacing.item),
                horizontalAlignment = Alignment.Start
            ) {
                headingContent(Modifier.fillMaxWidth())
                // In the compact layout, the actions sit below the heading and are aligned to the
                // start.
                actions()
            }
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.content)
            ) {
                // With weight(1f), the heading takes all the width left after the actions are
                // measured, which pushes the actions to the end of the row.
                headingContent(Modifier.weight(1f))
                // The row aligns its children to the bottom, so this padding lifts the actions
                // 30dp above the row's bottom edge.
                Box(
                    modifier = Modifier.padding(bottom = 30.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    actions()
                }
            }
        }
    }
}
