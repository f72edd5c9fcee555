package com.dalberia.quavaZaLive.modules.features.timing

import com.dalberia.quavaZaLive.modules.features.timing.domain.TimingRules

fun resolveTimingRules(simulationRules: Map<String?, TimingRules>, configuredRules: Map<String, Triple<Int, Int, Double?>>, useCategoryRules: Boolean): Map<String?, TimingRules> {
    if (!useCategoryRules) return simulationRules
    return simulationRules.toMutableMap().apply {
        // Pit time comes from the configured value, else the category's simulated rules, else the
        // null-key rules; with none, nothing is replaced.
        configuredRules.forEach { (category, rules) ->
            (rules.third ?: simulationRules[category]?.pitSeconds ?: simulationRules[null]?.pitSeconds)
                    ?.let { put(category, TimingRules(rules.first, it, rules.second.toDouble())) }
        }
    }
}
