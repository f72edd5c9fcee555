/*
 * Immutable analysis result: advice text, requests used and an optional observedAt.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.domain

data class StrategyAnalysis(
    val advice: String,
    val requestsUsed: Int,
    val observedAt: String?
)
