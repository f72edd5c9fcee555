/*
 * Drives the timing screen through a single TimingUiState flow, which three coroutines started in
 * init and the screen's public calls both update. One coroutine watches the kart matrix. A second
 * loads the timing configurations and then saves them each time configure signals. A third loads
 * category rules, assignments and options, then saves assignments and options each time
 * assignCategory signals. Every input change ends in refresh, which needs a snapshot from
 * updateSnapshot; it resolves team categories, merges typed values with configured rules, builds
 * rows and sets the status.
 */
package com.dalberia.quavaZaLive.modules.features.timing

import com.dalberia.quavaZaLive.modules.features.timing.domain.TimingRules
import androidx.lifecycle.viewModelScope
import com.dalberia.quavaZaLive.modules.domain.KartMatrixRepository
import com.dalberia.quavaZaLive.modules.domain.LoadRacePreferences
import com.dalberia.quavaZaLive.modules.domain.ObserveKartMatrix
import com.dalberia.quavaZaLive.modules.domain.RacePreferences
import com.dalberia.quavaZaLive.modules.domain.SaveRacePreferences
import com.dalberia.quavaZaLive.modules.features.pages.PageViewModel
import com.dalberia.quavaZaLive.modules.features.strategy.domain.CategoryRule
import com.dalberia.quavaZaLive.modules.features.timing.domain.BuildKartLetterSequences
import com.dalberia.quavaZaLive.modules.features.timing.domain.BuildTimingRows
import com.dalberia.quavaZaLive.modules.features.timing.domain.ResolveTimingCategory
import com.dalberia.quavaZaLive.modules.features.timing.domain.TimingSnapshot
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * When category rules are active, each configured category takes its changes and maximum seconds
 * from the saved rule. Its pit time comes from the rule's third value, else from that category's
 * declared rules, else from the null entry; a category with none of these keeps its declared
 * rules. For example, rule (2, 3600, null) with a declared null pit of 25.0 gives TimingRules(2,
 * 25.0, 3600.0).
 */
fun resolveTimingRules(simulationRules: Map<String?, TimingRules>, configuredRules: Map<String, Triple<Int, Int, Double?>>, useCategoryRules: Boolean): Map<String?, TimingRules> {
    if (!useCategoryRules) return simulationRules
    // Writes go into a copy, so the fallback lookups inside the loop still read the declared
    // values.
    return simulationRules.toMutableMap().apply {
        configuredRules.forEach { (category, rules) ->
            (rules.third ?: simulationRules[category]?.pitSeconds ?: simulationRules[null]?.pitSeconds)
                    ?.let { put(category, TimingRules(rules.first, it, rules.second.toDouble())) }
        }
    }
}

/**
 * Without preferences nothing is loaded or saved, and without a matrix repository the kart letter
 * maps stay empty. Both ready flags are still set in either case.
 */
class TimingViewModel(
  private val buildRows: BuildTimingRows = BuildTimingRows(),
  private val preferences: RacePreferences? = null,
  matrixRepository: KartMatrixRepository? = null,
) : PageViewModel("TIMING") {
  private val state = MutableStateFlow(TimingUiState())
  val uiState: StateFlow<TimingUiState> = state.asStateFlow()

  /**
   * The last snapshot received; refresh does nothing until one is set.
   */
  private var snapshot: TimingSnapshot? = null
  /**
   * Categories changed through configure. Their typed values take precedence over stored
   * preferences if the load finishes afterwards.
   */
  private val edited = linkedSetOf<String?>()
  /**
   * Conflated, so several configure calls before the saver runs produce one save, which reads the
   * configurations current at that moment.
   */
  private val saves = Channel<Unit>(Channel.CONFLATED)
  /**
   * Conflated in the same way, for assignment and option saves.
   */
  private val categorySaves = Channel<Unit>(Channel.CONFLATED)
  private val categoryResolver = ResolveTimingCategory()
  private val buildKartLetterSequences = BuildKartLetterSequences

  init {
    if (matrixRepository != null) {
      viewModelScope.launch {
        // Keeps observing the kart matrix, clearing it and retrying after 5 seconds on failure.
        while(isActive){
          try{
            // If the flow ends normally, the loop resubscribes at once, without the delay.
            ObserveKartMatrix(matrixRepository)().collect { matrix ->
              state.update { current ->
                current.copy(
                  kartLetters = matrix.assignments,
                  kartLetterSequences = buildKartLetterSequences(matrix),
                )
              }
            }
          }catch (e: CancellationException) {
            // Rethrown so the loop stops when the scope is cancelled; otherwise it would clear the
            // letters and retry.
            throw e
          }catch (e: Exception) {
            state.update { current ->
              current.copy(
                kartLetters = emptyMap(),
                kartLetterSequences = emptyMap(),
              )
            }
            delay(5000)
          }
        }
      }
    }

    viewModelScope.launch {
      preferences?.let {
        try {
          // Each stored list is read by position as changes, pit seconds and maximum minutes, with
          // missing positions left blank. The loaded values are then merged under any category the
          // user edited meanwhile.
          LoadRacePreferences(it)("timing")
            .mapValues { (_, values) ->
              TimingConfiguration(
                changes = values.getOrElse(0) { "" },
                pitSeconds = values.getOrElse(1) { "" },
                maximumMinutes = values.getOrElse(2) { "" },
              )
            }
            .let { loaded ->
              state.update { current ->
                current.copy(configurations = loaded + current.configurations.filterKeys { it in edited })
              }
            }
        } catch (error: CancellationException) {
          throw error
        } catch (_: Exception) {
          // A failed load leaves configurations untouched; the coroutine still goes on to refresh
          // and to serve saves.
          state.update { it.copy(preferencesFailed = true) }
        }
      }
      // Set whether or not preferences exist or the load succeeded.
      state.update { it.copy(preferencesReady = true) }
      refresh()
      // Runs for the life of the scope. A signal sent before this point stays pending in the
      // channel.
      for (ignored in saves) {
        preferences?.let {
          try {
            // Writes every configuration, including the null entry, in the same positional order
            // the loader reads.
            SaveRacePreferences(it)(
              "timing",
              state.value.configurations.mapValues { (_, value) ->
                listOf(value.changes, value.pitSeconds, value.maximumMinutes)
              },
            )
            // A successful save clears any earlier failure flag.
            state.update { current -> current.copy(preferencesFailed = false, preferencesSaved = true) }
          } catch (error: CancellationException) {
            throw error
          } catch (_: Exception) {
            state.update { it.copy(preferencesFailed = true) }
          }
        }
      }
    }

    viewModelScope.launch {
      preferences?.let {
        try {
          // The three stores are read one after another, and a failure in any of them skips every
          // state update in this block.
          val rules = LoadRacePreferences(it)("category_rules")
          val assignments = LoadRacePreferences(it)("category_assignments")
          val options = LoadRacePreferences(it)("category_options")
          // The null key is left out of the configured categories.
          val configuredCategories = rules.keys.filter { category -> category != null }
            .map { category -> category!! }
            .sorted()
          // A rule is kept only if positions 0 and 2 parse as integers; position 1 is not read,
          // and position 3 becomes null if it is absent or unparseable. For example,
          // ["2","x","3600"] gives (2, 3600, null).
          val configuredRuleValues = rules.mapNotNull { (category, values) ->
            val requiredChanges = values.getOrNull(0)?.toIntOrNull()
            val maximumSeconds = values.getOrNull(2)?.toIntOrNull()
            if (
              category != null &&
                requiredChanges != null &&
                maximumSeconds != null
            ) {
              category to Triple(
                requiredChanges,
                maximumSeconds,
                values.getOrNull(3)?.toDoubleOrNull(),
              )
            } else {
              null
            }
          }.toMap()
          // Keeps only the first value for each team and drops entries whose team id or first
          // value is blank or null.
          val manualAssignments = assignments.mapNotNull { (teamId, values) ->
            if (!teamId.isNullOrBlank() && !values.firstOrNull().isNullOrBlank()) {
              teamId to values.first()
            } else {
              null
            }
          }.toMap()
          // Options are stored under the null key as rules-enabled and then manual-enabled. Any
          // value other than exactly "true" or "false" falls back to whether any rules were
          // stored.
          val savedOptions = options[null].orEmpty()
          val categoryRulesEnabled = savedOptions.getOrNull(0)?.toBooleanStrictOrNull() ?: rules.isNotEmpty()
          val manualCategoryEnabled = savedOptions.getOrNull(1)?.toBooleanStrictOrNull() ?: rules.isNotEmpty()
          state.update { current ->
            current.copy(
              categoryRulesEnabled = categoryRulesEnabled,
              manualCategoryEnabled = manualCategoryEnabled,
              configuredCategories = configuredCategories,
              manualAssignments = manualAssignments,
              configuredRuleValues = configuredRuleValues,
            )
          }
          // The new rule values change how categories and requirements resolve; the call does
          // nothing until a snapshot exists.
          refresh()
        } catch (error: CancellationException) {
          throw error
        } catch (_: Exception) {
          state.update { it.copy(preferencesFailed = true) }
        }
      }
      // Set even when loading failed or no preferences were given.
      state.update { it.copy(categoryPreferencesReady = true) }
      for (ignored in categorySaves) {
        preferences?.let {
          try {
            // Only assignments and options are written here; the rule definitions are not saved by
            // this class.
            SaveRacePreferences(it)("category_assignments", state.value.manualAssignments.mapValues { (_, category) -> listOf(category) })
            SaveRacePreferences(it)(
              "category_options",
              mapOf(null to listOf(state.value.categoryRulesEnabled.toString(), state.value.manualCategoryEnabled.toString())),
            )
            state.update { current -> current.copy(preferencesFailed = false, preferencesSaved = true) }
          } catch (error: CancellationException) {
            throw error
          } catch (_: Exception) {
            state.update { it.copy(preferencesFailed = true) }
          }
        }
      }
    }
  }

  /**
   * Adds a blank configuration for each category in the snapshot that has none yet and keeps the
   * existing ones. The selected team is kept while it is still present; otherwise the snapshot's
   * selectedId is used.
   */
  fun updateSnapshot(value: TimingSnapshot) {
    snapshot = value
    val current = state.value
    val teamConfigurations = value.teams.map { it.category }
      .distinct()
      .associateWith { category -> current.configurations[category] ?: TimingConfiguration() }
    state.update {
      val selectedTeam = current.selectedTeam.takeIf { id ->
        value.teams.any { it.id == id }
      } ?: value.selectedId
      // Sectors are the declared columns plus each index from 0 to 2 that some team fills,
      // deduplicated and sorted. For example, declared [1] with data at index 0 gives [0, 1].
      it.copy(
        selectedTeam = selectedTeam,
        categories = value.teams.mapNotNull { team -> team.category }.distinct().sorted(),
        configurations = current.configurations + teamConfigurations,
        sectors = (
          value.sectorColumns + (0..2).filter { index ->
            value.teams.any { team -> !team.sectors[index].isNullOrBlank() }
          }
          ).distinct().sorted(),
        demo = value.demo,
      )
    }
    // The raw categories set above are replaced by resolved ones in refresh when rules are active.
    refresh()
  }

  fun updateQuery(query: String) {
    state.update { it.copy(query = query) }
    refresh()
  }

  fun selectCategory(category: String?) {
    // Only the displayed rows use this filter; incompleteVirtual ignores it.
    state.update { it.copy(category = category) }
    refresh()
  }

  /**
   * Turns rules on only for a non-empty list. It keeps manual assignments and
   * manualCategoryEnabled, and queues no save.
   */
  fun updateCategoryRules(rules: List<CategoryRule>) {
    state.update {
      it.copy(
        categoryRulesEnabled = rules.isNotEmpty(),
        configuredCategories = rules.map { rule -> rule.name }.sorted(),
        configuredRuleValues = rules.associate { rule ->
          rule.name to Triple(rule.requiredChanges, rule.maximumSeconds, rule.pitLossSeconds)
        },
      )
    }
    refresh()
  }

  /**
   * Rejects any category outside configuredCategories, and null removes the team's assignment. An
   * accepted call turns on both rules and manual categories and queues a category save.
   */
  fun assignCategory(teamId: String, category: String?) {
    if (category != null && category !in state.value.configuredCategories) return
    val updated = state.value.manualAssignments.toMutableMap()
    if (category == null) updated.remove(teamId) else updated[teamId] = category
    state.update {
      it.copy(
        categoryRulesEnabled = true,
        manualCategoryEnabled = true,
        manualAssignments = updated,
      )
    }
    categorySaves.trySend(Unit)
    refresh()
  }

  fun configure(category: String?, configuration: TimingConfiguration) {
    // Cleared first so that preferencesSaved reports only the save that follows this edit.
    state.update { it.copy(preferencesSaved = false) }
    // For a category with a configured rule, the rule's changes and maximum replace the typed ones
    // and only the typed pit time is kept. For example, a rule (3, 5400, ...) gives "3" and
    // "90.0".
    val saved = state.value.configuredRuleValues[category]
    // Recorded before the state changes so that a later preferences load keeps this value.
    edited += category
    val resolved = if (saved == null) {
      configuration
    } else {
      configuration.copy(
        changes = saved.first.toString(),
        maximumMinutes = (saved.second / 60.0).toString(),
      )
    }
    state.update { current ->
      current.copy(configurations = current.configurations + (category to resolved))
    }
    // Sending on a conflated channel never suspends; it replaces any pending signal.
    saves.trySend(Unit)
    refresh()
  }

  private fun refresh() {
    val current = snapshot ?: return
    val currentState = state.value
    // Configured categories, when there are any, give the order passed to the resolver; otherwise
    // the snapshot's categories are used in first-seen order.
    val orderedCategories = currentState.configuredCategories
      .ifEmpty { current.teams.mapNotNull { team -> team.category }.distinct() }
    // A single configured category turns rules on even when categoryRulesEnabled is false, and it
    // likewise turns on manual assignments below.
    val rulesActive = currentState.categoryRulesEnabled || currentState.configuredCategories.size == 1
    val rulesTeams = if (rulesActive) {
      current.teams.map { team ->
        val category = categoryResolver(
          team,
          orderedCategories,
          currentState.manualAssignments,
          currentState.manualCategoryEnabled || currentState.configuredCategories.size == 1,
        )
        team.copy(category = category)
      }
    } else {
      current.teams
    }

    // This list may contain null for teams left without a category.
    val activeCategories = rulesTeams.map { it.category }.distinct()
    // Each active category without an entry is seeded from its configured rule or left blank, and
    // typed entries win. A seed has a blank pit time, so rules() rejects it and it reaches
    // requirements only through resolveTimingRules.
    val configurations = currentState.configurations + activeCategories.associateWith { category ->
      currentState.configurations[category] ?: currentState.configuredRuleValues[category]?.let { rule ->
        TimingConfiguration(
          changes = rule.first.toString(),
          maximumMinutes = (rule.second / 60.0).toString(),
        )
      } ?: TimingConfiguration()
    }
    // Configurations that do not parse are left out rather than causing a failure.
    val declared = configurations
      .mapNotNull { (category, value) -> value.rules()?.let { category to it } }
      .toMap()
    val requirements = resolveTimingRules(
      simulationRules = declared,
      configuredRules = currentState.configuredRuleValues,
      useCategoryRules = rulesActive,
    )
    // The maximum column is fed only from configured rules, and only while rules are active.
    val visibleMaximums = if (rulesActive) {
      currentState.configuredRuleValues.mapValues { (_, rule) -> rule.second.toDouble() }
    } else {
      emptyMap()
    }

    // Filtered by the query and category for display.
    val rows = buildRows(
      teams = rulesTeams,
      rules = requirements,
      virtual = false,
      query = currentState.query,
      category = currentState.category,
      maximumByCategory = visibleMaximums,
    )
    // Built without query or category filters, so incompleteVirtual does not change just because a
    // search hides every row.
    val pageRows = buildRows(
      teams = rulesTeams,
      rules = requirements,
      virtual = false,
      query = "",
      category = null,
      maximumByCategory = visibleMaximums,
    )
    // Builds the values shown as applied. Changes come from the requirement, else the saved rule,
    // else the typed text; pit time comes from the requirement or the typed text. The maximum
    // comes from the saved rule first, then the requirement, converted to minutes, so a saved 3600
    // gives "60.0".
    val effective = activeCategories.associateWith { category ->
      val requirement = requirements[category] ?: requirements[null]
      val saved = currentState.configuredRuleValues[category].takeIf { rulesActive }
      val fallback = configurations[category] ?: TimingConfiguration()
      TimingConfiguration(
        changes = requirement?.changes?.toString() ?: saved?.first?.toString() ?: fallback.changes,
        pitSeconds = requirement?.pitSeconds?.toString() ?: fallback.pitSeconds,
        maximumMinutes = (saved?.second?.toDouble() ?: requirement?.maximumSeconds)
          ?.let { (it / 60.0).toString() }
          ?: fallback.maximumMinutes,
      )
    }
    // hasUnknownCategory allows the null entry to be edited only while some team has no category.
    state.update {
      it.copy(
        rows = rows,
        categories = rulesTeams.mapNotNull { team -> team.category }.distinct().sorted(),
        configurations = configurations,
        appliedConfigurations = effective,
        status = when {
          // A failed snapshot shows as offline even if it still has rows.
          current.failed -> TimingStatus.OFFLINE
          rows.isEmpty() -> TimingStatus.EMPTY
          else -> TimingStatus.READY
        },
        incompleteVirtual = pageRows.any { row -> row.virtual == null },
        hasUnknownCategory = null in activeCategories,
      )
    }
  }
}
