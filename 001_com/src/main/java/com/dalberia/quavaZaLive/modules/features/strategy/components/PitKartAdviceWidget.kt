/*
 * Renders a pit-kart assessment as a column with a title, one caption per usable option and an
 * optional fast-kart chance line. Options are filtered while iterating, and each remaining one is
 * turned into a localized line from its line, kart, rating label and wait minutes. Text colour
 * marks windows adjusted for a fast kart.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.advisor_kart_chance
import com.dalberia.quavaZaLive.generated.resources.advisor_kart_fast
import com.dalberia.quavaZaLive.generated.resources.advisor_kart_line
import com.dalberia.quavaZaLive.generated.resources.advisor_kart_lines_title
import com.dalberia.quavaZaLive.generated.resources.advisor_kart_other
import com.dalberia.quavaZaLive.generated.resources.advisor_kart_unknown
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accentShade5
import com.dalberia.quavaZaLive.modules.core.designsystem.info
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.domain.KartRating
import com.dalberia.quavaZaLive.modules.features.strategy.domain.PitKartAssessment
import org.jetbrains.compose.resources.stringResource

@Composable
fun PitKartAdviceWidget(assessment: PitKartAssessment) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(
            stringResource(Res.string.advisor_kart_lines_title),
            fontSize = AppType.bodySmall,
            color = textPrimary
        )
        // Options keep their list order; if every option is filtered out, only the title and the
        // chance line can appear.
        assessment.options.forEach { option ->
            // Options without a pit window, or whose window conflicts with constraints, are not shown
            val window = option.window ?: return@forEach
            if (window.constraintsConflict) return@forEach
            // A missing rating gets its own label, FAST and SUPERFAST share one label, and any
            // other rating falls back to the generic label, so a SUPERFAST kart reads the same as
            // a FAST one.
            val ratingLabel = when (option.rating) {
                null -> Res.string.advisor_kart_unknown
                KartRating.FAST, KartRating.SUPERFAST -> Res.string.advisor_kart_fast
                else -> Res.string.advisor_kart_other
            }
            // The arguments go in the order line, kart, rating label, wait minutes, so the
            // placeholders in the string resource must follow that order.
            Text(
                stringResource(
                    Res.string.advisor_kart_line,
                    option.line,
                    option.kart,
                    stringResource(ratingLabel),
                    window.waitMinutes
                ),
                fontSize = AppType.caption,
                color = if (window.fastKartAdjusted) accentShade5 else textSecondary
            )
        }
        // A null chance hides the line entirely, while a chance of zero is still shown.
        assessment.fastKartChancePercent?.let { chance ->
            Text(
                stringResource(Res.string.advisor_kart_chance, chance),
                fontSize = AppType.caption,
                color = info
            )
        }
    }
}
