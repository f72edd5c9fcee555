/*
 * Renders a strategy panel card from a single StrategyUiState snapshot, which is only read here
 * and never changed. Two headings always appear first. When the advice reports zero remaining
 * changes, the card stops after those headings. Otherwise it shows the predicted rejoin position,
 * the stint alert taken from the advice, and then either the rejoin prediction's traffic and
 * neighbour details or a reason why no prediction exists. A row with the average for the next
 * stint always closes the card.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.advisor_ahead
import com.dalberia.quavaZaLive.generated.resources.advisor_behind
import com.dalberia.quavaZaLive.generated.resources.advisor_clear
import com.dalberia.quavaZaLive.generated.resources.advisor_estimate
import com.dalberia.quavaZaLive.generated.resources.advisor_gaps_missing
import com.dalberia.quavaZaLive.generated.resources.advisor_in_pit
import com.dalberia.quavaZaLive.generated.resources.advisor_nearby
import com.dalberia.quavaZaLive.generated.resources.advisor_next_average
import com.dalberia.quavaZaLive.generated.resources.advisor_no_changes
import com.dalberia.quavaZaLive.generated.resources.advisor_partial
import com.dalberia.quavaZaLive.generated.resources.advisor_pit_unknown
import com.dalberia.quavaZaLive.generated.resources.advisor_rejoin
import com.dalberia.quavaZaLive.generated.resources.advisor_set_pit
import com.dalberia.quavaZaLive.generated.resources.advisor_simulation
import com.dalberia.quavaZaLive.generated.resources.advisor_traffic
import com.dalberia.quavaZaLive.generated.resources.se_pit_ora
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.success
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.features.strategy.StrategyUiState
import com.dalberia.quavaZaLive.modules.features.strategy.domain.RejoinTraffic
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun PitRejoinWidget(
    state: StrategyUiState,
    modifier: Modifier = Modifier,
) {
    PanelCard(
        modifier = modifier.fillMaxWidth(),
    ) {
        Text(stringResource(Res.string.advisor_simulation), color = accent, fontSize = AppType.eyebrow, fontWeight = FontWeight.Bold)
        Text(stringResource(Res.string.se_pit_ora), color = textPrimary, fontSize = AppType.number, fontWeight = FontWeight.Bold)
        // A null advice makes this comparison false, so the full card is drawn; only an explicit
        // zero hides the rest.
        if (state.advice?.remainingChanges == 0) {
            Text(stringResource(Res.string.advisor_no_changes), color = textSecondary)
            // Returns from the PanelCard content lambda, not from PitRejoinWidget, so the rejoin,
            // alert and next-average rows are all skipped while the two headings stay.
            return@PanelCard
        }
        // Rejoin is read twice rather than in one block so the position row sits above the stint
        // alert and the traffic details sit below it.
        state.rejoin?.let { prediction ->
            Text(
                stringResource(Res.string.advisor_rejoin, prediction.position),
                color = warning,
                fontSize = AppType.heroMedium,
                fontWeight = FontWeight.Bold,
            )
        }
        state.advice?.let { advice ->
            StintAlertWidget(alert = advice.nextAlert)
        }
        state.rejoin?.let { prediction ->
            val traffic = when (prediction.traffic) {
                RejoinTraffic.CLEAR -> Res.string.advisor_clear
                RejoinTraffic.NEARBY -> Res.string.advisor_nearby
                RejoinTraffic.HEAVY -> Res.string.advisor_traffic
            }
            Text(
                text = stringResource(traffic),
                color = if (prediction.traffic == RejoinTraffic.CLEAR) success else warning,
            )
            // Each neighbour row appears only when that neighbour is present, showing its name and
            // its seconds formatted by strategyDuration.
            prediction.ahead?.let { Text(stringResource(Res.string.advisor_ahead, it.name, strategyDuration(it.seconds))) }
            prediction.behind?.let { Text(stringResource(Res.string.advisor_behind, it.name, strategyDuration(it.seconds))) }
            if (prediction.incomplete) Text(stringResource(Res.string.advisor_partial), color = warning)
            Text(stringResource(Res.string.advisor_estimate), color = textSecondary)
        } ?: run {
            // No prediction: explain why (in pit, unknown pit state, pit time not set, or missing gaps)
            Text(
                text = stringResource(
                    when {
                        // Order matters: a car known to be in the pit is reported before any
                        // configuration check.
                        state.team?.inPit == true -> Res.string.advisor_in_pit
                        // Also true when team itself is null, since the safe call then yields
                        // null.
                        state.team?.inPit == null -> Res.string.advisor_pit_unknown
                        // Only a pit time that parses to zero, such as "0" or "0.0", reaches this
                        // branch; text that fails to parse, such as "abc", gives null and falls
                        // through to the missing-gaps message.
                        state.configuration.pitSeconds.toDoubleOrNull() == 0.0 -> Res.string.advisor_set_pit
                        else -> Res.string.advisor_gaps_missing
                    }
                ),
                color = textSecondary,
            )
        }
        // When advice is null, strategyPreciseDuration receives null.
        Text(
            text = stringResource(Res.string.advisor_next_average, strategyPreciseDuration(state.advice?.nextAverageSeconds)),
            color = textPrimary,
            fontSize = AppType.titleSmall,
            fontWeight = FontWeight.Bold,
        )
    }
}
