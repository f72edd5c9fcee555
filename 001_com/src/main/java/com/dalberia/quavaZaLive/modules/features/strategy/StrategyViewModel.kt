/*
 * Builds the strategy page's UI state from live race snapshots, saved race preferences, kart
 * matrix updates, kart ratings, a rain forecast and on-demand analysis requests. The init block
 * starts background coroutines that keep the matrix, the ratings and the loaded preferences
 * current, and one of them then handles a conflated channel of configuration saves. Each of these
 * sources, and each public update call, ends by calling refresh, the single place that works out
 * the selected team's category, the effective configuration and pit loss, then stint advice,
 * rejoin prediction, pit window and pit kart assessment, and publishes them as one StrategyUiState
 * copy. Nothing is shown until updateSnapshot has been called, because refresh returns early
 * without a snapshot. updateSnapshot also keeps per-team lap history that feeds the pit window.
 */
package com.dalberia.quavaZaLive.modules.features.strategy

import com.dalberia.quavaZaLive.modules.domain.KartMatrix
import com.dalberia.quavaZaLive.modules.domain.KartMatrixRepository
import com.dalberia.quavaZaLive.modules.domain.KartRating
import com.dalberia.quavaZaLive.modules.domain.LoadRacePreferences
import com.dalberia.quavaZaLive.modules.domain.ObserveKartMatrix
import com.dalberia.quavaZaLive.modules.domain.RacePreferences
import com.dalberia.quavaZaLive.modules.domain.RaceRepository
import com.dalberia.quavaZaLive.modules.domain.SaveRacePreferences
import com.dalberia.quavaZaLive.modules.domain.ApplicationException
import com.dalberia.quavaZaLive.modules.domain.usecases.LoadPhysicalKartStatuses
import com.dalberia.quavaZaLive.modules.features.pages.PageViewModel
import com.dalberia.quavaZaLive.modules.features.strategy.domain.AssessPitKarts
import com.dalberia.quavaZaLive.modules.features.strategy.domain.CalculateStintAdvice
import com.dalberia.quavaZaLive.modules.features.strategy.domain.CategoryRule
import com.dalberia.quavaZaLive.modules.features.strategy.domain.PitRainForecast
import com.dalberia.quavaZaLive.modules.features.strategy.domain.PredictPitRejoin
import com.dalberia.quavaZaLive.modules.features.strategy.domain.RecommendPitWindow
import com.dalberia.quavaZaLive.modules.features.strategy.domain.RequestStrategyAnalysis
import com.dalberia.quavaZaLive.modules.features.strategy.domain.StrategySnapshot
import com.dalberia.quavaZaLive.modules.features.strategy.domain.toPitRainForecast
import com.dalberia.quavaZaLive.modules.features.timing.domain.ResolveTimingCategory
import com.dalberia.quavaZaLive.modules.features.weather.domain.LoadWeather

import java.util.concurrent.CancellationException

import kotlin.time.Clock
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Instant
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Each nullable dependency switches its feature off when null: no matrix subscription, no rating
 * polling, no preference load or save, no weather, no analysis requests; the calculators default
 * to plain instances.
 */
@OptIn(ExperimentalUuidApi::class)
class StrategyViewModel(
    private val preferences: RacePreferences?,
    private val calculate: CalculateStintAdvice = CalculateStintAdvice,
    private val predict: PredictPitRejoin = PredictPitRejoin(),
    private val recommendPitWindow: RecommendPitWindow = RecommendPitWindow(),
    private val loadWeather: LoadWeather?,
    private val matrixRepository: KartMatrixRepository?,
    private val raceRepository: RaceRepository?,
    private val raceId: String,
    private val participationId: String?,
    private val requestStrategyAnalysis: RequestStrategyAnalysis?,
) : PageViewModel("STRATEGY") {
    /**
     * With every source null and a blank race id, only snapshot-driven calculation runs, and demo
     * snapshots fall back to the built-in rule and configuration.
     */
    constructor() : this(
        preferences = null,
        calculate = CalculateStintAdvice,
        predict = PredictPitRejoin(),
        recommendPitWindow = RecommendPitWindow(),
        loadWeather = null,
        matrixRepository = null,
        raceRepository = null,
        raceId = "",
        participationId = null,
        requestStrategyAnalysis = null,
    )

    internal val state = MutableStateFlow(StrategyUiState())
    val uiState: StateFlow<StrategyUiState> = state.asStateFlow()
    /**
     * Kept after a failed request so that a retry sends the same identifier; it is cleared only
     * after a successful result.
     */
    internal var analysisOperationId: String? = null
    private var snapshot: StrategySnapshot? = null
    private var selectedId: String? = null
    private var weatherTrack: String? = null
    private var weatherFetchedAt: Instant? = null
    private var weatherRequest: Job? = null
    private var rainForecast: List<PitRainForecast> = emptyList()
    private var matrix: KartMatrix? = null
    /**
     * When set, refresh uses this pit loss in place of any configuration's pit seconds.
     */
    private var sharedPitLoss: String? = null
    private var ratings: Map<String, KartRating> = emptyMap()
    private val assessPitKarts = AssessPitKarts
    /**
     * Holds the completed lap count and pit flag from the previous snapshot per team, so the next
     * snapshot can tell whether a stint continued.
     */
    private val lapCounts = mutableMapOf<String, Int>()
    private val lastPitStates = mutableMapOf<String, Boolean?>()
    /**
     * Last lap times of each team's current stint, at most nine, passed to the pit window
     * calculation.
     */
    private val stintLaps = mutableMapOf<String, MutableList<Double>>()
    /**
     * Keyed by category name; the null key is the default configuration used when a category has
     * none of its own.
     */
    private val configurations = mutableMapOf<String?, StrategyConfiguration>()
    /**
     * Categories changed locally; the preference load skips them so a loaded value never
     * overwrites an edit made before loading finished.
     */
    private val edited = mutableSetOf<String?>()
    /**
     * Conflated, so several configure calls during one save collapse into a single further save,
     * which reads the latest map.
     */
    private val saves = Channel<Unit>(Channel.CONFLATED)
    private val categoryResolver = ResolveTimingCategory
    /**
     * Raw strings per category name, in the order changes, minimum seconds, maximum seconds, pit
     * loss seconds.
     */
    private var configuredRules: Map<String, List<String>> = emptyMap()
    private var manualAssignments: Map<String, String> = emptyMap()
    private var categoryRulesEnabled = false
    private var manualCategoryEnabled = false
    /**
     * Holds only rules whose first three values parse as integers; entries that fail to parse are
     * dropped.
     */
    private val _categoryRules = MutableStateFlow<List<CategoryRule>>(emptyList())
    private val categoryRules: StateFlow<List<CategoryRule>> = _categoryRules.asStateFlow()
    private val _categoryError = MutableStateFlow(false)
    private val categoryError: StateFlow<Boolean> = _categoryError.asStateFlow()

    init {
        matrixRepository?.let { source ->
            viewModelScope.launch {
                // Re-subscribe after a short pause whenever the matrix stream ends or fails.
                while (isActive) {
                    // collect returns only when the stream ends; both an end and a failure lead to
                    // the five-second pause, and a failure also clears the matrix so stale kart
                    // data is not assessed.
                    try {
                        ObserveKartMatrix(source)().collect {
                            matrix = it
                            refresh()
                        }
                    } catch (error: CancellationException) {
                        throw error
                    } catch (_: Exception) {
                        matrix = null
                        refresh()
                    }
                    delay(5_000)
                }
            }
        }
        // Ratings are polled every 30 seconds, and only when a non-blank race id is given.
        raceRepository?.let { source ->
            if (raceId.isNotBlank())
                viewModelScope.launch {
                    // Poll kart ratings periodically.
                    while (isActive) {
                        try {
                            // Karts without a rating are dropped, so statuses for A rated r and B
                            // unrated give the map {A: r}.
                            ratings = LoadPhysicalKartStatuses(source)(raceId)
                                .mapNotNull { status -> status.rating?.let { status.kartId to it } }
                                .toMap()
                            refresh()
                        } catch (error: CancellationException) {
                            throw error
                        } catch (_: Exception) {
                            ratings = emptyMap()
                            refresh()
                        }
                        delay(30_000)
                    }
                }
        }
        // This coroutine first loads preferences and then serves saves; save requests sent before
        // loading ends wait in the channel.
        viewModelScope.launch {
            preferences?.let { source ->
                try {
                    // Values are read by position, so a category stored as ["5","20"] becomes
                    // changes 5, minimum 20, and empty maximum and pit seconds.
                    LoadRacePreferences(source)("strategy").mapValues { (_, values) ->
                        StrategyConfiguration(
                            values.getOrElse(0) { "" },
                            values.getOrElse(1) { "" },
                            values.getOrElse(2) { "" },
                            values.getOrElse(3) { "" },
                        )
                    }.forEach { (category, configuration) ->
                        if (category !in edited) configurations[category] = configuration
                    }
                    // Null and blank keys are removed first, which is why the following non-null
                    // assertion cannot fail.
                    configuredRules = LoadRacePreferences(source)("category_rules")
                        .filterKeys { !it.isNullOrBlank() }
                        .mapKeys { it.key!! }
                    // Pit loss comes from the rule's own fourth value, then the same category's
                    // configuration, then the default one; for ["5","1500","3300",""] with
                    // category pit seconds "90" the rule gets 90.0.
                    _categoryRules.value = configuredRules.mapNotNull { (name, values) ->
                        val changes = values.getOrNull(0)?.toIntOrNull()
                        val minimum = values.getOrNull(1)?.toIntOrNull()
                        val maximum = values.getOrNull(2)?.toIntOrNull()
                        if (changes == null || minimum == null || maximum == null) null
                        else CategoryRule(
                            name,
                            changes,
                            minimum,
                            maximum,
                            values.getOrNull(3)?.toDoubleOrNull()
                                ?: configurations[name]?.pitSeconds?.toDoubleOrNull()
                                ?: configurations[null]?.pitSeconds?.toDoubleOrNull(),
                        )
                    }
                    // An explicit default pit_loss entry wins; otherwise one is used only when
                    // every rule that sets a pit loss agrees, so "95" and "95" give "95" while
                    // "95" and "100" give null.
                    sharedPitLoss = LoadRacePreferences(source)("pit_loss")[null]?.firstOrNull()
                        ?: configuredRules.values
                            .mapNotNull { values -> values.getOrNull(3)?.takeIf(String::isNotBlank) }
                            .distinct()
                            .singleOrNull()
                    // Only pairs with a non-blank team key and a non-blank first value are kept.
                    manualAssignments = LoadRacePreferences(source)("category_assignments")
                        .mapNotNull { (team, values) ->
                            val category = values.firstOrNull()
                            if (!team.isNullOrBlank() && !category.isNullOrBlank()) team to category else null
                        }.toMap()
                    // Only the exact strings "true" and "false" are accepted; anything else,
                    // including a missing entry, falls back to whether any category rules exist.
                    LoadRacePreferences(source)("category_options")[null].orEmpty().also { options ->
                        categoryRulesEnabled = options.getOrNull(0)?.toBooleanStrictOrNull()
                            ?: configuredRules.isNotEmpty()
                        manualCategoryEnabled = options.getOrNull(1)?.toBooleanStrictOrNull()
                            ?: configuredRules.isNotEmpty()
                    }
                } catch (error: CancellationException) {
                    throw error
                } catch (_: Exception) {
                    // A failed load still continues below, so the page becomes ready with whatever
                    // values were read before the failure.
                    state.value = state.value.copy(preferencesFailed = true)
                }
            }
            // Marked ready even when loading failed or no preferences source exists, so the page
            // never waits forever.
            state.value = state.value.copy(preferencesReady = true)
            refresh()
            // Runs for the ViewModel's whole lifetime; without a preferences source, requests are
            // taken from the channel and ignored.
            for (request in saves) {
                // Taken as a copy so that configure calls made while this save runs do not change
                // the map being written.
                val values = configurations.toMap()
                preferences?.let { source ->
                    try {
                        SaveRacePreferences(source)(
                            "strategy",
                            values.mapValues { (_, value) ->
                                listOf(value.changes, value.minimumMinutes, value.maximumMinutes, value.pitSeconds)
                            },
                        )
                        // Success also clears an earlier failure flag, including one left by the
                        // initial load.
                        state.value = state.value.copy(preferencesFailed = false, preferencesSaved = true)
                    } catch (error: CancellationException) {
                        throw error
                    } catch (_: Exception) {
                        state.value = state.value.copy(preferencesFailed = true)
                    }
                }
            }
        }
    }

    fun requestAnalysis(locale: String) {
        // Returns silently when analysis is unavailable, when there is no participation, or while
        // a request is still running.
        val request = requestStrategyAnalysis ?: return
        val participation = participationId ?: return
        if (state.value.analysisBusy) return
        val identifier = analysisOperationId ?: Uuid.random().toString().also { analysisOperationId = it }
        // Earlier advice and error flags are cleared before the call so the page shows only the
        // busy state.
        state.value = state.value.copy(analysis = null, analysisBusy = true, analysisFailed = false, analysisLimitReached = false, analysisObservedAt = null)
        viewModelScope.launch {
            try {
                val result = request(raceId, participation, identifier, locale)
                // Cleared only on success, so the next request receives a fresh identifier.
                analysisOperationId = null
                state.value = state.value.copy(
                    analysis = result.advice,
                    analysisObservedAt = result.observedAt,
                    analysisUsed = result.requestsUsed,
                    analysisBusy = false,
                )
            } catch (error: CancellationException) {
                throw error
            } catch (error: ApplicationException) {
                // Only this error code marks the limit as reached; other application errors count
                // as a plain failure.
                val limited = error.code == "ANALYSIS_LIMIT_REACHED"
                state.value = state.value.copy(
                    analysisBusy = false,
                    analysisFailed = true,
                    analysisLimitReached = limited,
                    analysisUsed = if (limited) 50 else state.value.analysisUsed,
                )
            } catch (_: Exception) {
                state.value = state.value.copy(analysisBusy = false, analysisFailed = true, analysisLimitReached = false)
            }
        }
    }

    // Synchronized with refresh, which the matrix, rating and weather coroutines also call, so the
    // stint lap lists are never changed while a refresh reads them.
    @Synchronized
    fun updateSnapshot(value: StrategySnapshot) {
        // Teams missing from the new snapshot are dropped from all three histories, so the maps
        // never grow past the current field.
        val activeTeams = value.teams.mapTo(mutableSetOf()) { it.id }
        lapCounts.keys.retainAll(activeTeams)
        lastPitStates.keys.retainAll(activeTeams)
        stintLaps.keys.retainAll(activeTeams)
        value.teams.forEach { team ->
            val completedLaps = team.completedLaps
            val previousLaps = lapCounts[team.id]
            val previousInPit = lastPitStates[team.id]
            // A stint only continues while the team stays on track and laps advance by at most one.
            if (team.inPit != false || previousInPit != false || completedLaps == null || previousLaps == null
                || completedLaps < previousLaps || completedLaps > previousLaps + 1
            ) stintLaps.remove(team.id)
            // Example: a team on track at 12 laps reports 13 with a 95.4 s lap, and the lap is
            // appended; if it reports 15 instead, the history is cleared and a new one starts with
            // that lap. The first lap after a pit stop also starts a new history.
            val lastLapSeconds = team.lastLapSeconds
            // Laps outside 20 to 300 seconds, non-finite times, and laps recorded while in the pit
            // are never added.
            if (completedLaps != null && completedLaps > 0 && (previousLaps == null || completedLaps > previousLaps)
                && team.inPit == false && lastLapSeconds?.isFinite() == true && lastLapSeconds in 20.0..300.0
            ) {
                // Keep only the most recent laps of the current stint.
                stintLaps.getOrPut(team.id) { mutableListOf() }.apply {
                    add(lastLapSeconds)
                    // Adding a tenth lap drops the oldest one.
                    if (size > 9) removeAt(0)
                }
            }
            // Stored after the checks above, which compare against the previous snapshot's values.
            if (completedLaps == null) lapCounts.remove(team.id) else lapCounts[team.id] = completedLaps
            lastPitStates[team.id] = team.inPit
        }
        snapshot = value
        // The demo rule is added only when no rules were loaded and no preferences source exists,
        // so it never shadows saved rules.
        if (value.demo && _categoryRules.value.isEmpty() && preferences == null) {
            // 5 required changes, stints of 1500 to 3300 seconds and a 95-second pit loss.
            _categoryRules.value = listOf(CategoryRule("PRO-AM", 5, 25 * 60, 55 * 60, 95.0))
            configuredRules = _categoryRules.value.associate { rule ->
                rule.name to listOf(
                    rule.requiredChanges.toString(),
                    rule.minimumSeconds.toString(),
                    rule.maximumSeconds.toString(),
                    rule.pitLossSeconds?.toString().orEmpty(),
                )
            }
            categoryRulesEnabled = true
            manualCategoryEnabled = true
        }
        // The current selection is kept while its team still exists; otherwise the snapshot's
        // choice or the first team is used.
        if (value.teams.none { it.id == selectedId }) selectedId = value.selectedId ?: value.teams.firstOrNull()?.id
        refresh()
    }

    fun updateWeatherTrack(track: String) {
        val normalized = track.trim()
        val provider = loadWeather ?: return
        if (normalized.isBlank()) return
        val now = Clock.System.now()
        // Skipped when the same track is already loading, or was fetched less than 15 minutes ago;
        // the time is stored at the start of a fetch, so a failed fetch also waits that long
        // before retrying the same track.
        if (weatherTrack == normalized && (weatherRequest?.isActive == true ||
                weatherFetchedAt?.let { now - it < 15.minutes } == true)
        ) return
        // Cancelling the earlier request stops a late result for a previous track from overwriting
        // this one.
        weatherRequest?.cancel()
        weatherTrack = normalized
        weatherFetchedAt = now
        // The old forecast is cleared at once so the pit window is never calculated with another
        // track's rain.
        rainForecast = emptyList()
        refresh()
        weatherRequest = viewModelScope.launch {
            try {
                rainForecast = provider(normalized)?.toPitRainForecast().orEmpty()
                refresh()
            } catch (error: CancellationException) {
                throw error
            } catch (_: Exception) {
                rainForecast = emptyList()
                refresh()
            }
        }
    }

    /**
     * Replaces the default configuration (the null key, used by every category without its own)
     * and queues a save. Category rules and the shared pit loss still take precedence in refresh.
     */
    fun configure(configuration: StrategyConfiguration) {
        edited += null
        configurations[null] = configuration
        state.value = state.value.copy(preferencesSaved = false)
        saves.trySend(Unit)
        refresh()
    }

    fun setSimulationExpanded(expanded: Boolean) {
        state.value = state.value.copy(simulationExpanded = expanded)
    }

    @Synchronized
    internal fun refresh() {
        val input = snapshot ?: return
        // Category names are resolved when rules are enabled, or always when exactly one rule is
        // configured.
        val categoryNamesActive = categoryRulesEnabled || configuredRules.size == 1
        val team =
            input.teams.find { it.id == selectedId }?.let { team ->
                if (categoryNamesActive) team.copy(
                    category = categoryResolver.resolve(
                        team.id,
                        team.name,
                        team.category,
                        configuredRules.keys,
                        manualAssignments,
                        manualCategoryEnabled || configuredRules.size == 1
                    )
                ) else team
            }
        // Looks up the team's category, then the default, then a built-in default: 6 changes, 25
        // to 55 minutes and 95 seconds in demo, or an empty configuration otherwise.
        val configuration =
            configurations[team?.category] ?: configurations[null] ?: if (input.demo) {
                StrategyConfiguration("6", "25", "55", "95")
            } else {
                StrategyConfiguration()
            }
        // Minimum and maximum are converted from seconds: "1500" becomes "25" and "1530" becomes
        // "25.5"; the changes value is copied as it is.
        val categoryRule = if (categoryNamesActive) configuredRules[team?.category] else null
        // Category rules store stint limits in seconds; the configuration uses minutes.
        val effectiveConfiguration = categoryRule?.let { values ->
            configuration.copy(
                changes = values.getOrNull(0) ?: configuration.changes,
                minimumMinutes = values.getOrNull(1)?.toIntOrNull()?.let { (it / 60.0).toString().removeSuffix(".0") } ?: configuration.minimumMinutes,
                maximumMinutes = values.getOrNull(2)?.toIntOrNull()?.let { (it / 60.0).toString().removeSuffix(".0") } ?: configuration.maximumMinutes,
            )
        } ?: configuration
        // Outside demo, only the shared or the default pit loss is used, so a category's own pit
        // seconds affects only its rule. With a shared "95" and a default "100", the result is
        // "95".
        val pitLossSeconds = sharedPitLoss
            ?: if (input.demo) effectiveConfiguration.pitSeconds else configurations[null]?.pitSeconds.orEmpty()
        val effective = effectiveConfiguration.copy(pitSeconds = pitLossSeconds)
        // A null result means the configuration cannot be used, which leads to
        // CONFIGURATION_REQUIRED below.
        val rules = effective.rules()
        // Advice needs both the race's remaining time and the team's change count; without either,
        // the status becomes DATA_MISSING.
        val advice = if (rules != null && input.remainingSeconds != null && team?.changes != null) {
            calculate(
                rules,
                input.remainingSeconds,
                team.changes,
                team.currentSeconds,
                team.inPit,
            )
        } else null
        // Rejoin is predicted only while the team is on track and still has changes to make. rules
        // is non-null here because advice is.
        val rejoin = if (advice != null && advice.remainingChanges > 0 && team?.inPit == false) {
            predict(
                input.timing,
                team.id,
                rules!!.pitLossSeconds,
            )
        } else null
        // The pit window does not require remaining race time, so it can exist even when there is
        // no advice.
        val decision = if (rules != null && team?.changes != null) {
            recommendPitWindow(
                rules,
                team.changes,
                team.currentSeconds,
                input.remainingSeconds,
                team.inPit,
                rainForecast,
                stintLaps[team.id].orEmpty(),
            )
        } else null
        // The assessment calls the pit window calculation again for each kart case, passing the
        // fastKart flag it supplies.
        val assessment = if (rules != null && team?.changes != null && decision != null) {
            assessPitKarts(matrix, ratings) { fast ->
                recommendPitWindow(
                    rules,
                    team.changes,
                    team.currentSeconds,
                    input.remainingSeconds,
                    team.inPit,
                    rainForecast,
                    stintLaps[team.id].orEmpty(),
                    fastKart = fast,
                )
            }
        } else null
        // Checked in this order, so a missing team takes precedence over a missing configuration,
        // and a missing configuration over missing data.
        val status = when {
            team == null -> StrategyStatus.EMPTY
            rules == null -> StrategyStatus.CONFIGURATION_REQUIRED
            advice == null -> StrategyStatus.DATA_MISSING
            else -> StrategyStatus.READY
        }
        // Every team in the list gets the same category resolution as the selected team, so the
        // list and the detail view agree.
        state.value = state.value.copy(
            status = status,
            configuration = effective,
            teams = input.teams.map { candidate ->
                if (categoryNamesActive) candidate.copy(
                    category = categoryResolver.resolve(
                        candidate.id,
                        candidate.name,
                        candidate.category,
                        configuredRules.keys,
                        manualAssignments,
                        manualCategoryEnabled || configuredRules.size == 1
                    )
                ) else candidate
            }, team = team,
            remainingSeconds = input.remainingSeconds, advice = advice,
            pitWindow = decision, pitKarts = assessment, rejoin = rejoin, demo = input.demo,
            configuredCategories = configuredRules.keys.sorted(),
        )
    }
}
