/*
 * Enumerates the app's pages, each tied to the string resource of its label. MainNavigation and
 * RaceNavigationGroups refer to these entries to build the navigation, and navigationGroup finds
 * which group, if any, lists an entry. Both lists set their own order, so reordering the entries
 * here does not reorder the navigation.
 */
package com.dalberia.quavaZaLive.modules.core.navigation

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.analisi_scia
import com.dalberia.quavaZaLive.generated.resources.billing_page_title
import com.dalberia.quavaZaLive.generated.resources.design_races
import com.dalberia.quavaZaLive.generated.resources.meteo
import com.dalberia.quavaZaLive.generated.resources.my_team_title
import com.dalberia.quavaZaLive.generated.resources.navigation_home
import com.dalberia.quavaZaLive.generated.resources.navigation_kart
import com.dalberia.quavaZaLive.generated.resources.navigation_race_control
import com.dalberia.quavaZaLive.generated.resources.navigation_report
import com.dalberia.quavaZaLive.generated.resources.navigation_settings
import com.dalberia.quavaZaLive.generated.resources.navigation_teams
import com.dalberia.quavaZaLive.generated.resources.navigation_timing
import com.dalberia.quavaZaLive.generated.resources.pitlane_title
import com.dalberia.quavaZaLive.generated.resources.ui_strategia_stint
import org.jetbrains.compose.resources.StringResource

/**
 * Every page of the app. The name is also the page id the view-model factory receives, and title
 * is the label shown in the navigation and the page headers.
 */
enum class Section(val title: StringResource) {
    /**
     * HOME is in MainNavigation but in no group, so navigationGroup returns null for it. The same
     * holds for WEATHER, TEAM_ACCESS, SETTINGS and BILLING.
     */
    HOME(Res.string.navigation_home),
    /**
     * RACES is the only entry left out of MainNavigation.
     */
    RACES(Res.string.design_races),
    /**
     * RACE and TIMING make up the live group.
     */
    RACE(Res.string.navigation_race_control),
    TIMING(Res.string.navigation_timing),
    /**
     * STRATEGY, PIT and KART make up the operations group.
     */
    STRATEGY(Res.string.ui_strategia_stint),
    PIT(Res.string.pitlane_title),
    KART(Res.string.navigation_kart),
    /**
     * TEAMS, DRAFT and REPORT make up the analysis group.
     */
    TEAMS(Res.string.navigation_teams),
    DRAFT(Res.string.analisi_scia),
    REPORT(Res.string.navigation_report),
    WEATHER(Res.string.meteo),
    TEAM_ACCESS(Res.string.my_team_title),
    SETTINGS(Res.string.navigation_settings),
    BILLING(Res.string.billing_page_title),
}
