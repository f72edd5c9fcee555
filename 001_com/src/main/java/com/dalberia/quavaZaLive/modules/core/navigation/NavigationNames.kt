package com.dalberia.quavaZaLive.modules.core.navigation

// Other names callers use for the navigation in Navigation.kt. They live in their own file so
// their JVM names don't clash with the originals.

/** The same as navigationGroup(section), called on the section. */
@JvmName("navigationGroupOf")
fun Section.navigationGroup(): NavigationGroup? = navigationGroup(this)

/** Lower-case names for MainNavigation and RaceNavigationGroups; callers use both spellings. */
val mainNavigation = MainNavigation
val raceNavigationGroups = RaceNavigationGroups
