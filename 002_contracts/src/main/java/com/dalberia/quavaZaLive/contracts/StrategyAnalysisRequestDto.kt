/*
 * Serializable request carrying operation and participation ids, with locale defaulting to "en"
 * when absent.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class StrategyAnalysisRequestDto(
    private val operationId: String,
    private val participationId: String,
    private val locale: String = "en"
)
