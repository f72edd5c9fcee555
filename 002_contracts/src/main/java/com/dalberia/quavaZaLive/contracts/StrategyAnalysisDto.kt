/*
 * Serializable strategy advice for an operation, race and organization with request usage;
 * requestsLimit falls back to 50 when omitted, while nullable observedAt has no default.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class StrategyAnalysisDto(
    val operationId: String,
    val raceId: String,
    val organizationId: String,
    val advice: String,
    val observedAt: String?,
    val requestsUsed: Int,
    val requestsLimit: Int = 50,
)
