package com.dalberia.quavaZaLive.modules.features.strategy

/**
 * What the strategy page can show: still loading, no team, configuration missing, timing data
 * missing, or advice ready.
 */
enum class StrategyStatus { LOADING, EMPTY, CONFIGURATION_REQUIRED, DATA_MISSING, READY }
