/*
 * Keeps the three timing fields as raw text and converts them into TimingRules, rejecting any
 * value that is non-numeric, non-finite or out of range.
 */
package com.dalberia.quavaZaLive.modules.features.timing

import com.dalberia.quavaZaLive.modules.features.timing.domain.TimingRules

data class TimingConfiguration(
    val changes: String = "",
    val pitSeconds: String = "",
    val maximumMinutes: String = "",
) {
    // Returns null when any entered value is invalid; a blank maximum means no limit.
    fun rules(): TimingRules? {
        val minimumChanges = changes.toIntOrNull()?.takeIf { it in 0..10_000 } ?: return null
        val pit = pitSeconds.toDoubleOrNull()
            ?.takeIf { it.isFinite() && it in 0.0..86_400.0 }
            ?: return null
        val maximum = maximumMinutes.toDoubleOrNull()
            ?.takeIf { it.isFinite() && it > 0 && it <= 10_080 }
        // A non-blank value that fails to parse, such as "0" or "x", rejects the whole
        // configuration.
        if (maximumMinutes.isNotBlank() && maximum == null) return null
        // Minutes become seconds here; for example "90" gives 5400.0.
        return TimingRules(minimumChanges, pit, maximum?.let { it * 60.0 })
    }
}
