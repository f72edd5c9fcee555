/*
 * Holds the strategy screen's state as one immutable value, covering the analysis text with its
 * request flags, the loaded teams and selected team, the remaining time, and the stint, pit
 * window, pit kart and rejoin results, plus preference progress flags.
 */
package com.dalberia.quavaZaLive.modules.features.strategy

import com.dalberia.quavaZaLive.modules.features.strategy.domain.PitKartAssessment
import com.dalberia.quavaZaLive.modules.features.strategy.domain.PitRejoin
import com.dalberia.quavaZaLive.modules.features.strategy.domain.PitWindow
import com.dalberia.quavaZaLive.modules.features.strategy.domain.StintAdvice
import com.dalberia.quavaZaLive.modules.features.strategy.domain.StrategyTeam

/**
 * Defaults describe a first load: status LOADING, no teams or team selected, every nullable result
 * null, and every flag false except simulationExpanded, which starts true. As a data class, a new
 * state comes from copy, and two states compare equal field by field.
 */
data class StrategyUiState(
    val analysis: String? = null,
    val analysisObservedAt: String? = null,
    val analysisUsed: Int? = null,
    val analysisBusy: Boolean = false,
    val analysisFailed: Boolean = false,
    val analysisLimitReached: Boolean = false,
    val simulationExpanded: Boolean = true,
    val status: StrategyStatus = StrategyStatus.LOADING,
    val configuration: StrategyConfiguration = StrategyConfiguration(),
    val teams: List<StrategyTeam> = emptyList(),
    val team: StrategyTeam? = null,
    val remainingSeconds: Double? = null,
    val advice: StintAdvice? = null,
    val pitWindow: PitWindow? = null,
    val pitKarts: PitKartAssessment? = null,
    val rejoin: PitRejoin? = null,
    val demo: Boolean = false,
    val preferencesFailed: Boolean = false,
    val preferencesReady: Boolean = false,
    val preferencesSaved: Boolean = false,
    val configuredCategories: List<String> = emptyList(),
)
