/*
 * Passes a strategy analysis request for one participation straight to the repository and returns
 * its result unchanged.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.domain

/**
 * Délègue l'analyse de stratégie d'une participation au dépôt.
 */
class RequestStrategyAnalysis(
    private val repository: StrategyAnalysisRepository,
)
{
    /**
     * Adds no handling, so any exception thrown by the repository reaches the caller.
     */
    suspend operator fun invoke(
        raceId: String,
        participationId: String,
        operationId: String,
        locale: String,
    ): StrategyAnalysis =
        repository.analyze(raceId, participationId, operationId, locale)
}
