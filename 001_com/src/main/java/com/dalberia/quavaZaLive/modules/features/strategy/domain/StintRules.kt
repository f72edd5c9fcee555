/*
 * Immutable rules: change count, stint time bounds and pit loss seconds.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.domain

data class StintRules(
    val changes: Int,
    val minimumSeconds: Double,
    val maximumSeconds: Double,
    val pitLossSeconds: Double
)
