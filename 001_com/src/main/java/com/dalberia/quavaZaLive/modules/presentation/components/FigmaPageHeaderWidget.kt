/*
 * Builds the page heading for one navigation section. It reads the active race snapshot from the
 * composition, picks a subtitle string resource for the section, and passes the event line, title,
 * subtitle and the caller's actions slot to PageHeadingWidget. Several sections show different
 * subtitles for demo and live races, so the same section can read differently depending on the
 * snapshot.
 */
package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.design_home_subtitle
import com.dalberia.quavaZaLive.generated.resources.design_races
import com.dalberia.quavaZaLive.generated.resources.design_settings_subtitle
import com.dalberia.quavaZaLive.generated.resources.server_report_subtitle
import com.dalberia.quavaZaLive.generated.resources.server_strategy_subtitle
import com.dalberia.quavaZaLive.generated.resources.server_teams_subtitle
import com.dalberia.quavaZaLive.generated.resources.server_timing_subtitle
import com.dalberia.quavaZaLive.generated.resources.race_control_overview
import com.dalberia.quavaZaLive.generated.resources.ui_classifica_settori_e_trend_dal_feed_dimostrativo_apex
import com.dalberia.quavaZaLive.generated.resources.ui_supporto_decisionale_basato_su_regole_configurate_e_dati_dem
import com.dalberia.quavaZaLive.generated.resources.ui_valutazioni_manuali_e_analisi_separate_dei_kart_fisici
import com.dalberia.quavaZaLive.generated.resources.ui_il_timing_rileva_lingresso_kart_watcher_completa_lassociazio
import com.dalberia.quavaZaLive.generated.resources.ui_dettaglio_operativo_di_kw_racing_17_pilota_corrente_non_forn
import com.dalberia.quavaZaLive.generated.resources.ui_membri_ruoli_e_autorizzazioni_per_il_team_selezionato
import com.dalberia.quavaZaLive.generated.resources.weather_subtitle
import com.dalberia.quavaZaLive.generated.resources.ui_esportazioni_dimostrative_dellevento_e_storico_documenti
import com.dalberia.quavaZaLive.modules.core.LocalActiveRaceSnapshot
import com.dalberia.quavaZaLive.modules.core.navigation.Section
import org.jetbrains.compose.resources.stringResource

/**
 * Header pagina a capo con evento · pista, titolo, sottotitolo e azioni dedicate.
 */
@Composable
fun FigmaPageHeader(
    section: Section,
    actions: @Composable () -> Unit = emptyFigmaPageHeaderContent
) {
    // Read through the composition local, so the header recomposes when a different snapshot is
    // provided; isDemo drives the subtitle choice, and eventName and trackName form the event
    // line.
    val race = LocalActiveRaceSnapshot.current
    // Five sections, HOME, TIMING, STRATEGY, TEAMS and REPORT, switch between a demo subtitle and
    // a server subtitle. The other listed sections use one fixed string in both modes, and any
    // section not matched falls to the else branch with an empty subtitle.
    val subtitle = when (section) {
        // For a live race, HOME reuses the server timing subtitle rather than a home-specific one,
        // so it matches TIMING's live subtitle.
        Section.HOME -> stringResource(
            if (race.isDemo) Res.string.design_home_subtitle else Res.string.server_timing_subtitle
        )
        Section.RACE -> stringResource(Res.string.race_control_overview)
        Section.TIMING -> if (race.isDemo) {
            stringResource(Res.string.ui_classifica_settori_e_trend_dal_feed_dimostrativo_apex)
        } else {
            stringResource(Res.string.server_timing_subtitle)
        }
        Section.STRATEGY -> if (race.isDemo) {
            stringResource(Res.string.ui_supporto_decisionale_basato_su_regole_configurate_e_dati_dem)
        } else {
            stringResource(Res.string.server_strategy_subtitle)
        }
        Section.KART -> stringResource(Res.string.ui_valutazioni_manuali_e_analisi_separate_dei_kart_fisici)
        Section.PIT -> stringResource(Res.string.ui_il_timing_rileva_lingresso_kart_watcher_completa_lassociazio)
        Section.TEAMS -> if (race.isDemo) {
            stringResource(Res.string.ui_dettaglio_operativo_di_kw_racing_17_pilota_corrente_non_forn)
        } else {
            stringResource(Res.string.server_teams_subtitle)
        }
        Section.TEAM_ACCESS -> stringResource(Res.string.ui_membri_ruoli_e_autorizzazioni_per_il_team_selezionato)
        Section.WEATHER -> stringResource(Res.string.weather_subtitle)
        Section.REPORT -> if (race.isDemo) {
            stringResource(Res.string.ui_esportazioni_dimostrative_dellevento_e_storico_documenti)
        } else {
            stringResource(Res.string.server_report_subtitle)
        }
        Section.SETTINGS -> stringResource(Res.string.design_settings_subtitle)
        else -> ""
    }

    // The event line joins the two snapshot fields with a middle dot, e.g. eventName "Spring Cup"
    // and trackName "North Ring" give "Spring Cup · North Ring". The title uses design_races for
    // HOME and the section's own title resource for every other section.
    PageHeadingWidget(
        event = "${race.eventName} · ${race.trackName}",
        title = stringResource(if (section == Section.HOME) Res.string.design_races else section.title),
        subtitle = subtitle,
        actions = actions
    )
}
