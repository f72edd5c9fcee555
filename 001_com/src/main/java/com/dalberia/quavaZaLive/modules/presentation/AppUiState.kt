/*
 * Immutable state for the app screen: the visible section, user, active race and its snapshot,
 * selected team, locale and optional race session, defaulting to the races section, the DemoRace
 * snapshot and English.
 */
package com.dalberia.quavaZaLive.modules.presentation

import com.dalberia.quavaZaLive.modules.core.localization.AppLocale
import com.dalberia.quavaZaLive.modules.core.navigation.Section
import com.dalberia.quavaZaLive.modules.domain.DemoRace
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.features.auth.DemoUser
import com.dalberia.quavaZaLive.modules.presentation.session.RaceSessionState

/**
 * Being a data class, it is changed through copy(), so each update yields a new value and
 * untouched fields keep theirs.
 */
data class AppUiState(
    val section: Section = Section.RACES,
    val currentUser: DemoUser? = null,
    val activeRaceId: String = "demo-endurance-6h",
    val participationId: String? = null,
    val snapshot: RaceSnapshot = DemoRace.snapshot,
    val selectedTeamId: String? = null,
    val locale: AppLocale = AppLocale.ENGLISH,
    val session: RaceSessionState? = null,
)
