/*
 * Holds the immutable state the timing screen renders: the search filters, the built rows,
 * per-category configurations both as typed and as applied, category rule and manual-assignment
 * preferences, kart letters, and the load and save flags. The view model publishes a new copy on
 * every change, and editableConfigurations is derived from configurations, categories,
 * hasUnknownCategory and configuredRuleValues. TimingStatus gives the table's status.
 */
package com.dalberia.quavaZaLive.modules.features.timing

import com.dalberia.quavaZaLive.modules.features.timing.domain.TimingRow

/**
 * Configuration maps use null as the key for teams without a category. configuredRuleValues holds
 * required changes, maximum seconds and an optional pit time. For example, a rule (2, 3600, 30.0)
 * for "A" hides "A" from editableConfigurations, while (2, 3600, null) keeps it editable.
 */
data class TimingUiState(
        val query: String = "", val category: String? = null, val selectedTeam: String? = null,
        val rows: List<TimingRow> = emptyList(), val categories: List<String> = emptyList(),
        val configurations: Map<String?, TimingConfiguration> = emptyMap(),
        val appliedConfigurations: Map<String?, TimingConfiguration> = emptyMap(),
        val sectors: List<Int> = emptyList(), val status: TimingStatus = TimingStatus.LOADING,
        val demo: Boolean = false, val preferencesFailed: Boolean = false,
        val preferencesReady: Boolean = false, val preferencesSaved: Boolean = false,
        val incompleteVirtual: Boolean = false, val categoryRulesEnabled: Boolean = false,
        val manualCategoryEnabled: Boolean = false, val configuredCategories: List<String> = emptyList(),
        val manualAssignments: Map<String, String> = emptyMap(),
        val configuredRuleValues: Map<String, Triple<Int, Int, Double?>> = emptyMap(),
        val hasUnknownCategory: Boolean = false, val categoryPreferencesReady: Boolean = false,
        val kartLetters: Map<String, String> = emptyMap(),
        val kartLetterSequences: Map<String, List<String>> = emptyMap(),
) {
    // Categories whose pit time is already fixed by configured rule values are not editable.
    val editableConfigurations: Map<String?, TimingConfiguration> get() = configurations.filterKeys {
        (it in categories || (it == null && hasUnknownCategory)) &&
                (it == null || configuredRuleValues[it]?.third == null)
    }
}

/**
 * The table's status line: loading until the first snapshot, then empty, offline or ready.
 */
enum class TimingStatus { LOADING, EMPTY, OFFLINE, READY }
