/*
 * Holds one rain forecast entry that ends at hourEnd.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.domain

import kotlin.math.max
import kotlin.time.Instant

data class PitRainForecast(
    val hourEnd: Instant,
    val precipitationMm: Double,
    val probabilityPercent: Int,
) {
    /**
     * Inputs are clamped first: 4 mm at 25% gives 1.0 mm, and negative precipitation gives 0.
     */
    val expectedRainMm: Double
        get() = max(0.0, precipitationMm) * probabilityPercent.coerceIn(0, 100) / 100.0
}
