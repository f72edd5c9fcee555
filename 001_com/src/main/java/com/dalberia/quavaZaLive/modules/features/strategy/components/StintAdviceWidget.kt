/*
 * Formats durations and builds the strategy advice card from a StrategyUiState. Two helpers turn
 * seconds into h:mm:ss or h:mm:ss.cc text and show a dash for null. The composable reads the
 * advice, team timing, configured stint limits, pit window and pit kart data from the state, top
 * to bottom. A missing value either shows a dash or hides its whole section.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.advisor_average_label
import com.dalberia.quavaZaLive.generated.resources.advisor_changes_label
import com.dalberia.quavaZaLive.generated.resources.advisor_five_minutes
import com.dalberia.quavaZaLive.generated.resources.advisor_pit_pace_adjusted
import com.dalberia.quavaZaLive.generated.resources.advisor_pit_rain_adjusted
import com.dalberia.quavaZaLive.generated.resources.advisor_pit_window
import com.dalberia.quavaZaLive.generated.resources.advisor_pit_window_conflict
import com.dalberia.quavaZaLive.generated.resources.advisor_planned_pit_label
import com.dalberia.quavaZaLive.generated.resources.advisor_required_average_title
import com.dalberia.quavaZaLive.generated.resources.advisor_residual_plan
import com.dalberia.quavaZaLive.generated.resources.advisor_stints_label
import com.dalberia.quavaZaLive.generated.resources.ui_configurato
import com.dalberia.quavaZaLive.generated.resources.ui_stima
import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.accentShade5
import com.dalberia.quavaZaLive.modules.core.designsystem.info
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.features.strategy.StrategyUiState
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.SourceBadge
import kotlin.math.roundToLong
import org.jetbrains.compose.resources.stringResource

/** Formats seconds as h:mm:ss, or a dash when unknown. */
fun strategyDuration(seconds: Double?) = seconds?.roundToLong()?.let {
    // The value is rounded to whole seconds before splitting, so 3725.6 becomes 3726: hours 1,
    // minutes 3726/60=62, 62%60=2, seconds 6, giving "1:02:06". Hours are not padded and do not
    // wrap at 24.
    val hours = it / 3600
    val minutes = it / 60 % 60
    val remaining = it % 60
    "$hours:${minutes.toString().padStart(2, '0')}:${remaining.toString().padStart(2, '0')}"
} ?: "—"

/** Formats seconds as h:mm:ss.cc (centiseconds), or a dash when unknown. */
fun strategyPreciseDuration(seconds: Double?) = seconds?.let {
    // Rounding happens once, on centiseconds, so a fraction can carry into the seconds. For
    // example, 61.999 gives 6200 centiseconds, whole is 62, and the text is "0:01:02.00", not a
    // three-digit fraction.
    val centiseconds = (it * 100).roundToLong()
    val whole = centiseconds / 100
    "${whole / 3600}:${(whole / 60 % 60).toString().padStart(2, '0')}:${(whole % 60).toString().padStart(2, '0')}." +
        (centiseconds % 100).toString().padStart(2, '0')
} ?: "—"

/**
 * Nothing here writes to the state, so the card only redraws when the caller passes a new
 * StrategyUiState.
 */
@Composable fun StintAdviceWidget(state: StrategyUiState, modifier: Modifier = Modifier) {
    // Advice is nullable. When it is null, the average and all three metrics show a dash, and the
    // alert and near-maximum warning are left out.
    val advice = state.advice
    PanelCard(modifier.fillMaxWidth(), spacing = AppSpacing.section) {
        Text(stringResource(Res.string.advisor_residual_plan), color = accent, fontSize = AppType.eyebrow, fontWeight = FontWeight.Bold)
        Text(stringResource(Res.string.advisor_required_average_title), color = textPrimary, fontSize = AppType.number, fontWeight = FontWeight.Bold)
        // The background and border use the same compactCard shape so their edges line up. Padding
        // comes after the border, so the spacing sits inside the outline.
        Column(
            Modifier.fillMaxWidth().background(accent.copy(alpha = .13f), AppShapes.compactCard)
                .border(1.dp, accent.copy(alpha = .25f), AppShapes.compactCard)
                .padding(AppSpacing.panel),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.item),
        ) {
            Text(stringResource(Res.string.advisor_average_label), color = textSecondary, fontSize = AppType.caption)
            Text(
                strategyPreciseDuration(advice?.averageSeconds),
                color = accentShade5,
                fontSize = AppType.heroMedium,
                fontWeight = FontWeight.Bold,
                fontFamily = IbmPlexMonoFontFamily(),
            )
            // The average is always tagged with the estimate badge in the warning colour, whether
            // or not advice is present.
            SourceBadge(stringResource(Res.string.ui_stima), warning)
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(AppSpacing.item), verticalAlignment = Alignment.Top) {
            // Remaining changes is the only metric passed false and labelled as configured. The
            // other two metrics pass true and carry the estimate label.
            StrategyMetricWidget(
                stringResource(Res.string.advisor_changes_label),
                advice?.remainingChanges?.toString() ?: "—",
                stringResource(Res.string.ui_configurato),
                false,
                Modifier.weight(1f),
            )
            StrategyMetricWidget(
                stringResource(Res.string.advisor_stints_label),
                advice?.remainingStints?.toString() ?: "—",
                stringResource(Res.string.ui_stima),
                true,
                Modifier.weight(1f),
            )
            StrategyMetricWidget(
                stringResource(Res.string.advisor_planned_pit_label),
                strategyDuration(advice?.plannedPitSeconds),
                stringResource(Res.string.ui_stima),
                true,
                Modifier.weight(1f),
            )
        }
        StintGauge(
            state.team?.currentSeconds,
            state.configuration.minimumMinutes.toDoubleOrNull(),
            state.configuration.maximumMinutes.toDoubleOrNull(),
        )
        // The alert is drawn only when advice exists.
        advice?.let { StintAlertWidget(it.alert) }
        // A constraint conflict replaces the wait and latest-minute message and switches the
        // colour to warning. Otherwise both minute values are placed into the window string.
        state.pitWindow?.let { window ->
            Text(
                if (window.constraintsConflict) stringResource(Res.string.advisor_pit_window_conflict)
                else stringResource(Res.string.advisor_pit_window, window.waitMinutes, window.latestMinutes),
                color = if (window.constraintsConflict) warning else accentShade5,
                fontSize = AppType.bodySmall,
            )
            // The rain and pace notes are checked separately, so both can appear under the window
            // text.
            if (window.rainAdjusted) {
                Text(stringResource(Res.string.advisor_pit_rain_adjusted), color = info, fontSize = AppType.caption)
            }
            if (window.paceAdjusted) {
                Text(stringResource(Res.string.advisor_pit_pace_adjusted), color = warning, fontSize = AppType.caption)
            }
        }
        // Pit kart advice is drawn only when the state provides it.
        state.pitKarts?.let { PitKartAdviceWidget(it) }
        // The comparison with true is needed because advice is nullable. Null advice, like false,
        // hides the warning.
        if (advice?.timingNearMaximum == true) {
            Text(stringResource(Res.string.advisor_five_minutes), color = warning)
        }
    }
}
