package com.dalberia.quavaZaLive.modules.features.history.domain

/** Result of the history analysis. Empty by default. */
data class HistoryAnalysis(
    val usage: List<KartUsage> = emptyList(),
    val stints: List<StintSummary> = emptyList(),
    val drafting: List<DraftEstimate> = emptyList(),
    val karts: List<KartPerformance> = emptyList(),
    /** Ranking by the participants' current kart. */
    val currentRanks: Map<String, Int> = emptyMap(),
    /** Ranking by stint. */
    val stintRanks: Map<String, Int> = emptyMap(),
)
