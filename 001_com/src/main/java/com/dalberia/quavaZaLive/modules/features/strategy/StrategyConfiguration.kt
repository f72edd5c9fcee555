/*
 * Holds strategy inputs as raw strings and builds StintRules only when every field parses and lies
 * within its range, otherwise null.
 */
package com.dalberia.quavaZaLive.modules.features.strategy

import com.dalberia.quavaZaLive.modules.features.strategy.domain.StintRules

data class StrategyConfiguration(
    val changes: String = "", val minimumMinutes: String = "",
    val maximumMinutes: String = "", val pitSeconds: String = "",
) {
    fun rules(): StintRules? {
        val count = changes.toIntOrNull()?.takeIf { it in 0..10_000 } ?: return null
        val minimum = minimumMinutes.toDoubleOrNull()?.takeIf { it.isFinite() && it >= 0.0 && it <= 10_080.0 } ?: return null
        // Maximum must be positive and not below minimum.
        val maximum = maximumMinutes.toDoubleOrNull()?.takeIf { it.isFinite() && it > 0.0 && it >= minimum && it <= 10_080.0 } ?: return null
        val pit = pitSeconds.toDoubleOrNull()?.takeIf { it.isFinite() && it in 0.0..86_400.0 } ?: return null
        // Minutes become seconds here, e.g. "90" gives 5400.0; pit is already seconds.
        return StintRules(count, minimum * 60.0, maximum * 60.0, pit)
    }
}
