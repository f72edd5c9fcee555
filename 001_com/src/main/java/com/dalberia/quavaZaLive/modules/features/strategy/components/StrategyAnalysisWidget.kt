/*
 * Draws a card that lets the user request a strategy analysis and shows its outcome. All state
 * comes in through parameters and the only output is the onAnalyze callback, so the caller owns
 * the request and the busy, failed and limitReached flags, and it supplies the returned advice.
 * Rows appear in a fixed order: title, detail, the action button, an optional usage count, an
 * optional error, then the observation time and advice text when advice is present.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.server_loading
import com.dalberia.quavaZaLive.generated.resources.team_plus_analysis_detail
import com.dalberia.quavaZaLive.generated.resources.team_plus_analysis_error
import com.dalberia.quavaZaLive.generated.resources.team_plus_analysis_title
import com.dalberia.quavaZaLive.generated.resources.team_plus_analyze
import com.dalberia.quavaZaLive.generated.resources.team_plus_limit_reached
import com.dalberia.quavaZaLive.generated.resources.team_plus_observation_unknown
import com.dalberia.quavaZaLive.generated.resources.team_plus_observed_at
import com.dalberia.quavaZaLive.generated.resources.team_plus_usage
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton

import org.jetbrains.compose.resources.stringResource

@Composable
fun StrategyAnalysisWidget(advice: String?, observedAt: String?, used: Int?, busy: Boolean, failed: Boolean, limitReached: Boolean, onAnalyze: () -> Unit) {
    PanelCard(modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(Res.string.team_plus_analysis_title), fontSize = AppType.displaySmall)
        Text(stringResource(Res.string.team_plus_analysis_detail), color = textSecondary)
        // While busy, the label switches to the loading text and the button gets enabled = false,
        // and it stays that way until the caller clears busy.
        RacingButton(stringResource(if (busy) Res.string.server_loading else Res.string.team_plus_analyze), onAnalyze, true, enabled = !busy)
        // The usage row is left out when used is null, but a count of 0 is still shown.
        used?.let { Text(stringResource(Res.string.team_plus_usage, it), color = textSecondary) }
        // limitReached only matters when failed is true, where it picks the limit message over the
        // generic error. With failed false, no error row appears whatever limitReached holds.
        if (failed) Text(stringResource(if (limitReached) Res.string.team_plus_limit_reached else Res.string.team_plus_analysis_error), color = warning)
        advice?.let {
            // observedAt is only read when advice is non-null. A null time shows the
            // unknown-observation text, and otherwise the time is formatted into the observed-at
            // string.
            Text(if (observedAt == null) stringResource(Res.string.team_plus_observation_unknown) else stringResource(Res.string.team_plus_observed_at, observedAt), color = textSecondary)
            Text(it)
        }
    }
}
