/*
 * Draws four summary cards for a team inside a FlowRow, each with an uppercased caption, a large
 * bold value and a smaller detail line. The entries are built inside the lambda and looped in list
 * order, so that order is the left-to-right, top-to-bottom order on screen. The values are literal
 * text and are not read from any state, so every composition shows the same figures, and only the
 * resource text changes with the locale.
 */
@file:Suppress("ktlint:standard:function-naming")

package com.dalberia.quavaZaLive.modules.features.team_access.components

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.my_team_active_count
import com.dalberia.quavaZaLive.generated.resources.my_team_capacity
import com.dalberia.quavaZaLive.generated.resources.my_team_label
import com.dalberia.quavaZaLive.generated.resources.my_team_members
import com.dalberia.quavaZaLive.generated.resources.my_team_numbers
import com.dalberia.quavaZaLive.generated.resources.my_team_plan
import com.dalberia.quavaZaLive.generated.resources.my_team_races
import com.dalberia.quavaZaLive.generated.resources.my_team_shared
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import java.util.Locale
import org.jetbrains.compose.resources.stringResource

/**
 * weight comes from the row scope that the FlowRowScope receiver provides, so this lambda has to
 * run as FlowRow content.
 */
object TeamSummaryMetrics {
    /**
     * In each Triple, the label and detail are resource keys looked up inside the card. The middle
     * value is shown as given, so those fixed values stay the same in every language.
     */
    internal val metricCards: @Composable (FlowRowScope.() -> Unit) = {
        // label, value, detail
        val metrics = listOf(
            Triple(
                Res.string.my_team_label,
                "KW Racing",
                Res.string.my_team_shared
            ),
            Triple(
                Res.string.my_team_members,
                "4",
                Res.string.my_team_active_count
            ),
            Triple(
                Res.string.my_team_races,
                "3",
                Res.string.my_team_numbers
            ),
            Triple(
                Res.string.my_team_plan,
                "Team",
                Res.string.my_team_capacity
            )
        )
        for ((label, value, detail) in metrics) {
            // weight(1f) splits a row's spare width evenly among the cards in that row. With min
            // 180.dp, the FlowRow moves a card to a new row once it would get less than 180dp.
            val itemModifier = Modifier
                .weight(1f)
                .widthIn(min = 180.dp)
            // PanelCard receives the modifier, so the weight and the minimum width apply to the
            // card itself, and AppSpacing.inline sets its inner padding.
            PanelCard(itemModifier, contentPadding = AppSpacing.inline) {
                // Locale.ROOT keeps the uppercasing independent of the device locale, so case
                // rules such as the Turkish dotted i do not change the label. It applies to the
                // translated text after lookup.
                Text(
                    text = stringResource(label).uppercase(Locale.ROOT),
                    color = textSecondary,
                    fontSize = AppType.eyebrow
                )
                // The value is passed as literal text, with no lookup or case change, so it
                // appears exactly as written in the list.
                Text(
                    value,
                    fontSize = AppType.title,
                    fontWeight = FontWeight.Bold
                )
                // The detail line uses the same secondary colour as the caption but at caption
                // size, so the bold value stays the strongest line.
                Text(
                    text = stringResource(detail),
                    color = textSecondary,
                    fontSize = AppType.caption
                )
            }
        }
    }
}
