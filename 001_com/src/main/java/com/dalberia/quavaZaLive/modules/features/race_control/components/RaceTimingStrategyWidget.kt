/*
 * Renders a race-control section of two adaptive columns: a battle list of nearby competitors on
 * one side and a stint strategy card on the other. Rows come from the UI state's nearby list, and
 * the race and team snapshots pick what each card shows. The row for the followed team shows its
 * lap count, while every other row shows its previous gap. A demo race switches the source badge
 * to an estimate style and fills the strategy card with fixed metrics, whereas a live race shows
 * only the team's current stint time.
 */
package com.dalberia.quavaZaLive.modules.features.race_control.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.battle_title
import com.dalberia.quavaZaLive.generated.resources.classifica_reale_apex
import com.dalberia.quavaZaLive.generated.resources.design_stop_correction
import com.dalberia.quavaZaLive.generated.resources.lap_count_value
import com.dalberia.quavaZaLive.generated.resources.operating_window
import com.dalberia.quavaZaLive.generated.resources.ui_cambi_rimanenti
import com.dalberia.quavaZaLive.generated.resources.ui_configurato
import com.dalberia.quavaZaLive.generated.resources.ui_media_necessaria
import com.dalberia.quavaZaLive.generated.resources.ui_simula_pit_ora
import com.dalberia.quavaZaLive.generated.resources.ui_stima
import com.dalberia.quavaZaLive.generated.resources.ui_stint_corrente
import com.dalberia.quavaZaLive.generated.resources.ui_stint_rimanenti
import com.dalberia.quavaZaLive.generated.resources.ui_strategia_stint
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.info
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.domain.TeamSnapshot
import com.dalberia.quavaZaLive.modules.features.race_control.RaceControlUiState
import com.dalberia.quavaZaLive.modules.features.strategy.components.StintGauge
import com.dalberia.quavaZaLive.modules.presentation.components.AdaptiveColumns
import com.dalberia.quavaZaLive.modules.presentation.components.Metric
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.PanelHeading
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import com.dalberia.quavaZaLive.modules.presentation.components.SourceBadge
import org.jetbrains.compose.resources.stringResource

/**
 * The team parameter is nullable. When it is null, the strategy card's current stint falls back to
 * a dash.
 */
@Composable
internal fun RaceTimingStrategy(
    state: RaceControlUiState,
    race: RaceSnapshot,
    team: TeamSnapshot?,
    onOpenStrategy: () -> Unit,
) {
    AdaptiveColumns(
        0.575f,
        first = {
            PanelCard(Modifier.fillMaxWidth().heightIn(min = 352.dp)) {
                PanelHeading(stringResource(Res.string.classifica_reale_apex), stringResource(Res.string.battle_title))
                // Each nearby entry becomes one battle row, so an empty list leaves only the
                // heading and the source badge row in this card.
                state.nearby.forEach {
                    // For example, an entry at position 3 with kart 12 gets the labels "P3" and
                    // "#12 " plus its name. Its third text is the formatted lap count (or a dash
                    // when laps is null) if its id equals the team's id, otherwise its previous
                    // gap or a dash.
                    BattleRow(
                        "P${it.position}",
                        "#${it.kartNumber} ${it.name}",
                        if (it.id == team?.id) stringResource(Res.string.lap_count_value, it.laps?.toString() ?: "—") else it.previousGap ?: "—",
                        selected = it.id == team?.id,
                    )
                }
                Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.group), verticalAlignment = Alignment.CenterVertically) {
                    // Demo races label the source with the estimate string in the warning colour,
                    // while live races show the literal APEX in the info colour.
                    SourceBadge(if (race.isDemo) stringResource(Res.string.ui_stima) else "APEX", if (race.isDemo) warning else info)
                    // The correction caption appears only next to a demo badge.
                    if (race.isDemo) Text(stringResource(Res.string.design_stop_correction), color = textSecondary, fontSize = AppType.caption)
                }
            }
        },
        second = {
            PanelCard(Modifier.fillMaxWidth().heightIn(min = 352.dp)) {
                PanelHeading(stringResource(Res.string.ui_strategia_stint), stringResource(Res.string.operating_window))
                if (race.isDemo) {
                    // Demo races show a fixed sample strategy.
                    StintGauge(2480.0, 25.0, 55.0)
                    Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.label), verticalAlignment = Alignment.Top) {
                        // Each metric gets weight 1f, so the three split the row evenly. All three
                        // are flagged stale and show literal values rather than anything read from
                        // the snapshots.
                        Metric(stringResource(Res.string.ui_cambi_rimanenti), "3", Modifier.weight(1f), stringResource(Res.string.ui_configurato), stale = true)
                        Metric(stringResource(Res.string.ui_stint_rimanenti), "4", Modifier.weight(1f), stringResource(Res.string.ui_stima), stale = true)
                        Metric(stringResource(Res.string.ui_media_necessaria), "00:32:27.75", Modifier.weight(1f), stringResource(Res.string.ui_stima), stale = true)
                    }
                } else {
                    // A live race shows only the elapsed time of the current stint, which becomes
                    // a dash when the team or its stintElapsed is null.
                    Metric(
                        label = stringResource(Res.string.ui_stint_corrente),
                        value = team?.stintElapsed ?: "—",
                        modifier = Modifier.fillMaxWidth(),
                        badge = "APEX",
                    )
                }
                // The button sits outside the demo branch, so both demo and live races render it,
                // and a click calls onOpenStrategy.
                RacingButton(stringResource(Res.string.ui_simula_pit_ora), onOpenStrategy, true)
            }
        },
    )
}
