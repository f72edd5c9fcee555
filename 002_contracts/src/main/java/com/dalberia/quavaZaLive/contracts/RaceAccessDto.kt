/*
 * Serializable race access flags; level defaults to null when absent from input.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class RaceAccessDto(
    val paid: Boolean,
    val pro: Boolean,
    val automaticPdf: Boolean,
    val strategyAnalysis: Boolean,
    val level: String? = null,
)
