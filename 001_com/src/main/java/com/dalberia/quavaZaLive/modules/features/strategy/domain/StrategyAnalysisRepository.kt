/*
 * Declares one suspending call that returns a StrategyAnalysis for the given identifiers and
 * locale.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.domain

interface StrategyAnalysisRepository {
    suspend fun analyze(
        raceId: String,
        participationId: String,
        operationId: String,
        locale: String
    ): StrategyAnalysis
}
