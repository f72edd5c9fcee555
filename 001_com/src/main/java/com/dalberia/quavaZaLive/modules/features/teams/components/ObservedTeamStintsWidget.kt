/*
 * Renders a team's observed lap history. It reads the history view model's state, passes its raw
 * history and the participant to the teams view model, and draws everything from the derived team
 * history that comes back. The last 30 laps feed a chart and a three-row drafting table. A
 * selected lap, taken from the history state or else the newest timeline lap, drives a side panel
 * where drafting can be marked by hand through the history view model. A per-stint table
 * summarises each stint, and empty sections fall back to a no-records message.
 */
package com.dalberia.quavaZaLive.modules.features.teams.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.cronologia
import com.dalberia.quavaZaLive.generated.resources.history_error
import com.dalberia.quavaZaLive.generated.resources.history_coverage
import com.dalberia.quavaZaLive.generated.resources.history_lap
import com.dalberia.quavaZaLive.generated.resources.pit_lane
import com.dalberia.quavaZaLive.generated.resources.revisione_rilevamenti
import com.dalberia.quavaZaLive.generated.resources.scia_presunta
import com.dalberia.quavaZaLive.generated.resources.server_no_records
import com.dalberia.quavaZaLive.generated.resources.storico_stint
import com.dalberia.quavaZaLive.generated.resources.teams_draft_count
import com.dalberia.quavaZaLive.generated.resources.teams_draft_estimate
import com.dalberia.quavaZaLive.generated.resources.teams_manual
import com.dalberia.quavaZaLive.generated.resources.teams_observed_interval
import com.dalberia.quavaZaLive.generated.resources.teams_sectors
import com.dalberia.quavaZaLive.generated.resources.tempi_sul_giro_ultimi_30
import com.dalberia.quavaZaLive.generated.resources.ui_analisi_scia
import com.dalberia.quavaZaLive.generated.resources.ui_annotazioni
import com.dalberia.quavaZaLive.generated.resources.ui_best
import com.dalberia.quavaZaLive.generated.resources.ui_configurato
import com.dalberia.quavaZaLive.generated.resources.ui_durata
import com.dalberia.quavaZaLive.generated.resources.ui_fine
import com.dalberia.quavaZaLive.generated.resources.ui_giri_validi
import com.dalberia.quavaZaLive.generated.resources.ui_inizio
import com.dalberia.quavaZaLive.generated.resources.ui_kart_fisico
import com.dalberia.quavaZaLive.generated.resources.ui_marcata
import com.dalberia.quavaZaLive.generated.resources.ui_media
import com.dalberia.quavaZaLive.generated.resources.ui_non_in_scia
import com.dalberia.quavaZaLive.generated.resources.ui_pilota
import com.dalberia.quavaZaLive.generated.resources.ui_scia
import com.dalberia.quavaZaLive.generated.resources.ui_scia_ultimi_giri
import com.dalberia.quavaZaLive.generated.resources.ui_tempo_giro
import com.dalberia.quavaZaLive.generated.resources.weather_unknown
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.features.history.HistoryViewModel
import com.dalberia.quavaZaLive.modules.features.history.components.HistoryChoiceWidget
import com.dalberia.quavaZaLive.modules.features.history.components.ManualDraftingWidget
import com.dalberia.quavaZaLive.modules.features.teams.LiveTeamsViewModel
import com.dalberia.quavaZaLive.modules.features.teams.domain.lapTime
import com.dalberia.quavaZaLive.modules.presentation.components.AdaptiveColumns
import com.dalberia.quavaZaLive.modules.presentation.components.DataTableWidget
import com.dalberia.quavaZaLive.modules.presentation.components.Metric
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.PanelHeading
import com.dalberia.quavaZaLive.modules.presentation.components.SourceBadge

import org.jetbrains.compose.resources.stringResource

/**
 * Grafici, stint e side panel in due colonne 70/30.
 * @param viewModel Storico usato per la selezione del giro e la correzione manuale della scia.
 * @param teamsViewModel Proiezione degli stint del team.
 * @param participant Partecipante passato all'aggiornamento dello storico del team.
 * @param team Nome del team mostrato come titolo del pannello stint.
 */
@Composable
fun ObservedTeamStintsWidget(
    viewModel: HistoryViewModel, teamsViewModel: LiveTeamsViewModel, participant: String?,
    team: String
) {
    // Collected as Compose state, so each new emission from the history view model recomposes the
    // whole widget.
    val history by viewModel.uiState.collectAsState()
    // Keyed on the history list and the participant, so updateHistory runs again only when either
    // key changes, not on every recomposition. Its result comes back through teamHistory below.
    LaunchedEffect(history.history, participant) { teamsViewModel.updateHistory(history.history, participant) }
    // Until updateHistory has run, this holds whatever initial value teamHistory exposes.
    val observed by teamsViewModel.teamHistory.collectAsState()
    // The loading and failure flags are checked independently, so both can show at once, and the
    // panels below are drawn in either case.
    if (history.loading) LinearProgressIndicator(Modifier.fillMaxWidth())
    if (history.failed) Text(stringResource(Res.string.history_error), color = warning)
    // takeLast returns the whole list when there are fewer than 30 laps and an empty list when
    // there are none. With 45 laps, it keeps the laps at indices 15 through 44.
    val timeline = observed.laps.takeLast(30)
    // The lookup searches all observed laps, not just the timeline, so a lap older than the last
    // 30 that was picked in the selector stays selected. When no id matches, it falls back to the
    // newest timeline lap, or to null when there are no laps.
    val selectedLap = observed.laps.firstOrNull { it.id == history.selectedDraftLapId } ?: timeline.lastOrNull()
    // When several drafting entries point to the same lap, the last one in list order is used.
    val currentDraft = observed.drafting.lastOrNull { it.lap.id == selectedLap?.id }
    // The first slot takes the 0.7 share (the lap chart) and the second takes the remainder (the
    // drafting side panel).
    AdaptiveColumns(0.7f, {
        PanelCard(Modifier.fillMaxWidth().heightIn(min = 320.dp)) {
            PanelHeading(stringResource(Res.string.cronologia), stringResource(Res.string.tempi_sul_giro_ultimi_30))
            // The axis labels are the first and last lap numbers. listOfNotNull drops both when
            // the timeline is empty, and a single lap yields the same label twice.
            TeamLapChartWidget(
                timeline.map { it.seconds },
                listOfNotNull(timeline.firstOrNull()?.lap?.toString(), timeline.lastOrNull()?.lap?.toString())
            )
            Text(
                stringResource(Res.string.history_coverage),
                color = textSecondary,
                fontSize = AppType.caption
            )
        }
    }, {
        PanelCard(Modifier.fillMaxWidth().heightIn(min = 320.dp)) {
            PanelHeading(
                stringResource(Res.string.ui_analisi_scia),
                "${stringResource(Res.string.history_lap)} ${selectedLap?.lap ?: "—"}"
            )
            // Options are listed newest first; asReversed gives a reversed view without copying
            // the list. Each option is keyed by lap id and labelled with the lap number. A choice
            // goes to selectDraftLap and returns through history.selectedDraftLapId, which the
            // lookup above reads.
            HistoryChoiceWidget(
                stringResource(Res.string.history_lap),
                selectedLap?.id,
                observed.laps.asReversed().map { it.id to it.lap.toString() },
                viewModel::selectDraftLap
            )
            // The order of the branches sets precedence: a manual flag, whether true or false,
            // overrides any detection. Only a confirmed detection shows the presumed label, and
            // everything else shows the unknown text.
            SourceBadge(
                stringResource(
                    when {
                        selectedLap?.manualDrafting == true -> Res.string.ui_marcata
                        selectedLap?.manualDrafting == false -> Res.string.ui_non_in_scia
                        currentDraft?.confirmed == true -> Res.string.scia_presunta
                        else -> Res.string.weather_unknown
                    }
                ), warning
            )
            // lapTime receives null when no lap is selected.
            Metric(
                stringResource(Res.string.ui_tempo_giro), lapTime(selectedLap?.seconds), Modifier.fillMaxWidth(),
                "APEX", compact = true
            )
            Metric(
                stringResource(Res.string.ui_kart_fisico), selectedLap?.physicalKart ?: "—", Modifier.fillMaxWidth(),
                stringResource(Res.string.ui_configurato), compact = true
            )
            ManualDraftingWidget(history, selectedLap, viewModel)
            // The estimate caption appears only when no manual flag is set. A manual false still
            // counts as manual.
            Text(
                stringResource(
                    if (selectedLap?.manualDrafting ==
                        null
                    ) Res.string.teams_draft_estimate else Res.string.teams_manual
                ),
                color = textSecondary,
                fontSize = AppType.caption
            )
        }
    })
    PanelCard(Modifier.fillMaxWidth()) {
        PanelHeading(team, stringResource(Res.string.storico_stint))
        Text(
            stringResource(Res.string.history_coverage),
            color = textSecondary,
            fontSize = AppType.caption
        )
        // Stint numbers are shown one-based, so stint 0 appears as 1, and a null stint appears as
        // a dash. first() and last() require every stint to have at least one lap. A lap counts as
        // valid only if it has a stint, is not the first observed in that stint, and has inPit
        // exactly false; a null inPit does not count. The drafting column counts confirmed
        // detections whose lap stint equals this stint, and null stints match each other.
        DataTableWidget(
            listOf(
                "N°", stringResource(Res.string.ui_pilota), stringResource(Res.string.ui_kart_fisico),
                stringResource(Res.string.ui_inizio),
                stringResource(Res.string.ui_fine), stringResource(Res.string.ui_durata),
                stringResource(Res.string.ui_giri_validi),
                stringResource(Res.string.ui_best), stringResource(Res.string.ui_media),
                stringResource(Res.string.ui_scia),
                stringResource(Res.string.pit_lane), stringResource(Res.string.ui_annotazioni)
            ),
            observed.stints.map { stint ->
                listOf(
                    stint.stint?.plus(1)?.toString() ?: "—",
                    stringResource(Res.string.weather_unknown),
                    stint.laps.mapNotNull { it.physicalKart }.distinct().joinToString(" / ").ifEmpty { "—" },
                    stint.laps.first().observedAt, stint.laps.last().observedAt,
                    "—",
                    stint.laps.count { it.stint != null && !it.firstObservedInStint && it.inPit == false }.toString(),
                    lapTime(stint.best), lapTime(stint.average),
                    observed.drafting.count { it.confirmed && it.lap.stint == stint.stint }.toString(), "—",
                    stringResource(Res.string.teams_observed_interval)
                )
            })
        // The table itself is still drawn, with headers only, above this message.
        if (observed.stints.isEmpty()) Text(
            stringResource(Res.string.server_no_records),
            color = textSecondary
        )
    }
    PanelCard(Modifier.fillMaxWidth()) {
        PanelHeading(
            stringResource(Res.string.ui_scia_ultimi_giri),
            stringResource(Res.string.revisione_rilevamenti)
        )
        // Shows the last three timeline laps, newest first: laps 40, 41 and 42 become rows 42, 41
        // and 40. The label choice follows the same precedence as the side badge, but it uses any
        // confirmed detection for the lap rather than the last entry.
        DataTableWidget(
            listOf(
                stringResource(Res.string.history_lap), stringResource(Res.string.ui_tempo_giro),
                stringResource(Res.string.teams_sectors),
                stringResource(Res.string.ui_kart_fisico), stringResource(Res.string.ui_scia)
            ),
            timeline.takeLast(3).reversed()
                .map { lap ->
                    listOf(
                        lap.lap.toString(), lapTime(lap.seconds), "—", lap.physicalKart ?: "—",
                        stringResource(
                            when {
                                lap.manualDrafting == true -> Res.string.ui_marcata
                                lap.manualDrafting == false -> Res.string.ui_non_in_scia
                                observed.drafting.any { it.lap.id == lap.id && it.confirmed } -> Res.string.scia_presunta
                                else -> Res.string.weather_unknown
                            }
                        )
                    )
                })
        // The first argument counts all observed laps, not only the 30 in the timeline. The second
        // counts confirmed detections across all laps.
        Text(
            stringResource(
                Res.string.teams_draft_count,
                observed.laps.size,
                observed.drafting.count { it.confirmed }),
            color = textSecondary,
            fontSize = AppType.caption
        )
        // The timeline is empty exactly when there are no observed laps, so this check matches an
        // empty drafting table.
        if (timeline.isEmpty()) Text(
            stringResource(Res.string.server_no_records),
            color = textSecondary
        )
    }
}
