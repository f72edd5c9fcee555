package com.dalberia.quavaZaLive.modules.core.navigation

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.navigation_analysis
import com.dalberia.quavaZaLive.generated.resources.navigation_live
import com.dalberia.quavaZaLive.generated.resources.navigation_operations

/**
 * This list holds every section, including those outside any group below, but RACES: the race list
 * is reached through "change race" and HOME.
 */
val MainNavigation = listOf(
    Section.HOME,
    Section.RACE,
    Section.TIMING,
    Section.STRATEGY,
    Section.PIT,
    Section.KART,
    Section.TEAMS,
    Section.DRAFT,
    Section.REPORT,
    Section.WEATHER,
    Section.TEAM_ACCESS,
    Section.SETTINGS,
    Section.BILLING,
)

/**
 * Order matters: navigationGroup returns the first group that lists a section.
 */
val RaceNavigationGroups = listOf(
    NavigationGroup(Res.string.navigation_live, listOf(Section.RACE, Section.TIMING)),
    NavigationGroup(Res.string.navigation_operations, listOf(Section.STRATEGY, Section.PIT, Section.KART)),
    NavigationGroup(Res.string.navigation_analysis, listOf(Section.TEAMS, Section.DRAFT, Section.REPORT)),
)

/**
 * Returns null for ungrouped sections such as HOME, WEATHER, TEAM_ACCESS and SETTINGS.
 */
fun navigationGroup(section: Section): NavigationGroup? =
    RaceNavigationGroups.firstOrNull { section in it.sections }
