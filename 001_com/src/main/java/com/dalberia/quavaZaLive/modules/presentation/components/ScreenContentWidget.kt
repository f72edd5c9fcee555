/*
 * Renders the body of one app section by choosing a screen from the section value and from the
 * runtime type of a single page view model, which is cast to the concrete type each screen
 * expects. Race control is drawn directly, while every other section is built as one padded lazy
 * column. That column stacks, in order, optional section tabs, an optional page header with a
 * per-section action, an optional history list, and then the section's own content. Screens report
 * user intent only through lambdas that call onSection, onOpenRace or onSelectTeam, and the caller
 * decides what to show next.
 */
package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.apri_race_control
import com.dalberia.quavaZaLive.generated.resources.esporta_pdf
import com.dalberia.quavaZaLive.generated.resources.teams_change
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.info
import com.dalberia.quavaZaLive.modules.core.LocalActiveRaceSnapshot
import com.dalberia.quavaZaLive.modules.core.localization.LocalAppLocale
import com.dalberia.quavaZaLive.modules.core.localization.feedStatusLabel
import com.dalberia.quavaZaLive.modules.core.navigation.Section
import com.dalberia.quavaZaLive.modules.core.navigation.navigationGroup
import com.dalberia.quavaZaLive.modules.domain.RaceCard
import com.dalberia.quavaZaLive.modules.features.billing.BillingScreen
import com.dalberia.quavaZaLive.modules.features.billing.BillingViewModel
import com.dalberia.quavaZaLive.modules.features.draft.DraftScreen
import com.dalberia.quavaZaLive.modules.features.draft.DraftViewModel
import com.dalberia.quavaZaLive.modules.features.history.HistoryMode
import com.dalberia.quavaZaLive.modules.features.history.HistoryScreen
import com.dalberia.quavaZaLive.modules.features.history.HistoryViewModel
import com.dalberia.quavaZaLive.modules.features.kart.LiveKartScreen
import com.dalberia.quavaZaLive.modules.features.kart.LiveKartViewModel
import com.dalberia.quavaZaLive.modules.features.pages.PageViewModel
import com.dalberia.quavaZaLive.modules.features.pit.LivePitScreen
import com.dalberia.quavaZaLive.modules.features.pit.LivePitViewModel
import com.dalberia.quavaZaLive.modules.features.pit.PitViewModel
import com.dalberia.quavaZaLive.modules.features.race_control.DesktopRaceControl
import com.dalberia.quavaZaLive.modules.features.race_control.RaceControlViewModel
import com.dalberia.quavaZaLive.modules.features.race_data.RaceDataViewModel
import com.dalberia.quavaZaLive.modules.features.races.HomeRacesScreen
import com.dalberia.quavaZaLive.modules.features.races.HomeRacesViewModel
import com.dalberia.quavaZaLive.modules.features.races.RacesScreen
import com.dalberia.quavaZaLive.modules.features.races.RacesViewModel
import com.dalberia.quavaZaLive.modules.features.races.components.MissingRaceReportWidget
import com.dalberia.quavaZaLive.modules.features.report.LiveReportScreen
import com.dalberia.quavaZaLive.modules.features.report.LiveReportViewModel
import com.dalberia.quavaZaLive.modules.features.report.ReportScreen
import com.dalberia.quavaZaLive.modules.features.report.ReportViewModel
import com.dalberia.quavaZaLive.modules.features.settings.RaceSettingsScreen
import com.dalberia.quavaZaLive.modules.features.settings.SettingsViewModel
import com.dalberia.quavaZaLive.modules.features.strategy.StintAdvisorScreen
import com.dalberia.quavaZaLive.modules.features.strategy.StrategyViewModel
import com.dalberia.quavaZaLive.modules.features.team_access.TeamAccessScreen
import com.dalberia.quavaZaLive.modules.features.team_access.TeamAccessViewModel
import com.dalberia.quavaZaLive.modules.features.teams.LiveTeamsScreen
import com.dalberia.quavaZaLive.modules.features.teams.LiveTeamsViewModel
import com.dalberia.quavaZaLive.modules.features.teams.TeamsScreen
import com.dalberia.quavaZaLive.modules.features.teams.TeamsViewModel
import com.dalberia.quavaZaLive.modules.features.timing.LiveTimingScreen
import com.dalberia.quavaZaLive.modules.features.timing.TimingViewModel
import com.dalberia.quavaZaLive.modules.features.weather.WeatherScreen
import com.dalberia.quavaZaLive.modules.features.weather.WeatherViewModel
import com.dalberia.quavaZaLive.modules.features.pit.PitLaneScreen

import org.jetbrains.compose.resources.stringResource

/**
 * The view model's concrete type must match the section, because the casts below use as and throw
 * ClassCastException on a mismatch; for example, Section.WEATHER needs a WeatherViewModel.
 * onSelectTeam reaches only the settings screen, and onOpenRace only the races list.
 */
@Composable
fun ScreenContent(
    section: Section,
    modifier: Modifier = Modifier,
    viewModel: PageViewModel,
    onOpenRace: (RaceCard) -> Unit = {},
    onSection: (Section) -> Unit = {},
    onSelectTeam: (String) -> Unit = {},
) {
    // Race control is laid out on its own, outside the scrolling column
    if (section == Section.RACE) {
        // Team selection lives on SETTINGS. Returning here keeps race control out of the LazyColumn
        // entirely.
        DesktopRaceControl(modifier, viewModel as RaceControlViewModel, { onSection(Section.TIMING) }, { onSection(Section.SETTINGS) }, { onSection(Section.STRATEGY) }, { onSection(Section.PIT) })
        return
    }
    val billingViewModel = viewModel as? BillingViewModel
    // Billing state is collected here, before the LazyColumn builder, because that builder is not
    // a composable scope and collectAsState must run in composition; it stays null for any view
    // model that is not a BillingViewModel.
    val billingState = billingViewModel?.uiState?.collectAsState()?.value
    LazyColumn(modifier = modifier.padding(horizontal = AppSpacing.page, vertical = AppSpacing.pageWide), verticalArrangement = Arrangement.spacedBy(AppSpacing.section)) {
        // Tabs appear only when navigationGroup returns non-null for the section; the group value
        // itself is not used.
        navigationGroup(section)?.let {
            item { RaceSectionTabs(section = section, onSection = onSection) }
        }
        // Races, team access and billing get no page header, while every other section gets one
        // with an action slot filled by the when below.
        if (section !in setOf(Section.RACES, Section.TEAM_ACCESS, Section.BILLING)) {
            item {
                FigmaPageHeader(section) {
                    when (section) {
                        Section.HOME -> RacingButton(stringResource(Res.string.apri_race_control), { onSection(Section.RACE) }, true)
                        Section.TIMING -> SourceBadge(feedStatusLabel(LocalActiveRaceSnapshot.current.status), info)
                        Section.TEAMS -> RacingButton(stringResource(Res.string.teams_change), { onSection(Section.SETTINGS) }, false)
                        // The PDF button shows only for demo snapshots, and in that case the
                        // REPORT view model must be a ReportViewModel for the method reference to
                        // be built.
                        Section.REPORT -> if (LocalActiveRaceSnapshot.current.isDemo) RacingButton(stringResource(Res.string.esporta_pdf), (viewModel as ReportViewModel)::requestDemoPdf, true)
                        else -> Unit
                    }
                }
            }
        }
        // History goes before the section content, so for REPORT with a ReportViewModel that has
        // history the column reads: tabs if grouped, header, history in REPORT mode, then the
        // report screen. HistoryMode.valueOf needs constants named exactly REPORT and DRAFT, or it
        // throws IllegalArgumentException.
        viewModel.historyViewModel?.let { historyViewModel ->
            if (section in setOf(Section.REPORT, Section.DRAFT)) {
                item { HistoryScreen(historyViewModel, HistoryMode.valueOf(section.name), LocalAppLocale.current) }
            }
        }
        // A draft page with history shows only the history list; the DraftScreen rows below are
        // reached only when historyViewModel is null.
        if (section == Section.DRAFT && viewModel.historyViewModel != null) return@LazyColumn
        // Live variants are picked by view model type rather than by section, and this branch ends
        // the builder before the section when runs. Trace for KART with a LiveKartViewModel that
        // has history: tabs if grouped, header with no action, no history at the earlier step
        // since KART is neither REPORT nor DRAFT, the live kart item, then a KART-mode history
        // item.
        if (viewModel is RaceDataViewModel) {
            item {
                when (viewModel) {
                    is LiveKartViewModel -> LiveKartScreen(viewModel, viewModel.historyViewModel)
                    is LiveTeamsViewModel -> LiveTeamsScreen(viewModel) { onSection(Section.TEAM_ACCESS) }
                    is LiveReportViewModel -> LiveReportScreen(viewModel)
                    is LivePitViewModel -> LivePitScreen(viewModel) { onSection(Section.RACES) }
                }
            }
            // Only KART appends history after its live screen; any other live section got its
            // history, if at all, from the earlier REPORT and DRAFT step.
            if (section == Section.KART) viewModel.historyViewModel?.let { item { HistoryScreen(it, HistoryMode.KART, LocalAppLocale.current) } }
            return@LazyColumn
        }
        // Draft, billing and races add their own rows to the column; the rest get a single item
        when (section) {
            Section.HOME -> item { HomeRacesScreen(viewModel as HomeRacesViewModel, { onSection(Section.RACE) }, { onSection(Section.RACES) }) }
            Section.RACE -> item { DesktopRaceControl(Modifier.fillMaxWidth(), viewModel as RaceControlViewModel, { onSection(Section.TIMING) }, { onSection(Section.SETTINGS) }, { onSection(Section.STRATEGY) }, { onSection(Section.PIT) }) }
            Section.DRAFT -> DraftScreen(viewModel as DraftViewModel)
            Section.TIMING -> item { LiveTimingScreen(viewModel as TimingViewModel) { onSection(Section.SETTINGS) } }
            // KART content comes only from the RaceDataViewModel branch above, so a non-live view
            // model here leaves just the tabs and header.
            Section.KART -> Unit
            Section.PIT -> item { PitLaneScreen(viewModel as PitViewModel) }
            Section.STRATEGY -> item { StintAdvisorScreen(viewModel as StrategyViewModel) { onSection(Section.PIT) } }
            Section.WEATHER -> item { WeatherScreen(viewModel as WeatherViewModel) }
            Section.TEAMS -> item { TeamsScreen(viewModel as TeamsViewModel) { onSection(Section.TEAM_ACCESS) } }
            Section.REPORT -> item { ReportScreen(viewModel as ReportViewModel) }
            // requireNotNull throws IllegalArgumentException when the view model is not a
            // BillingViewModel, because billingState is then null; the untyped viewModel is passed
            // on as is.
            Section.BILLING -> BillingScreen(requireNotNull(billingState), viewModel) { onSection(Section.RACES) }
            Section.SETTINGS -> item { RaceSettingsScreen(viewModel as SettingsViewModel, onSelectTeam, { onSection(Section.STRATEGY) }, { onSection(Section.PIT) }) }
            Section.TEAM_ACCESS -> item { TeamAccessScreen(viewModel as TeamAccessViewModel) { onSection(Section.RACES) } }
            Section.RACES -> {
                val vm = viewModel as RacesViewModel
                // The races list gets the state's current value rather than a collected State, and
                // both opening a race and the missing-race widget route through the view model
                // with the caller's onOpenRace.
                RacesScreen(state = vm.uiState.value, onSearch = vm::updateSearch, onFilter = vm::updateFilter, onOpenRace = { vm.openRace(it, onOpenRace) }, reportMissingRace = { MissingRaceReportWidget(vm, onOpenRace) }, onSort = vm::updateSort)
            }
        }
    }
}
