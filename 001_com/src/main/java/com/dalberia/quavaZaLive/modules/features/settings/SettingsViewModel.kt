/*
 * Backs a race settings page by exposing state flows for the race snapshot and form fields, the
 * category rules and the pit notification toggle. Separate init blocks launch coroutines on
 * viewModelScope that read stored preferences (category rules, a shared pit loss, the initial kart
 * matrix and the notification flag) and poll the race snapshot. Public methods edit form fields or
 * persist values through SaveRacePreferences, and they change the exposed state only after a write
 * succeeds. Each coroutine rethrows cancellation and turns any other exception into a failure
 * flag. The timing and matrix child view models are owned here and cleared before the base class.
 */
package com.dalberia.quavaZaLive.modules.features.settings

import com.dalberia.quavaZaLive.modules.domain.ApplicationException
import com.dalberia.quavaZaLive.modules.domain.DemoRace
import com.dalberia.quavaZaLive.modules.domain.KartMatrixRepository
import com.dalberia.quavaZaLive.modules.domain.LoadRacePreferences
import com.dalberia.quavaZaLive.modules.domain.PitNotifier
import com.dalberia.quavaZaLive.modules.domain.RacePreferences
import com.dalberia.quavaZaLive.modules.domain.RaceRepository
import com.dalberia.quavaZaLive.modules.domain.SaveRacePreferences
import com.dalberia.quavaZaLive.modules.domain.SetPitNotifications
import com.dalberia.quavaZaLive.modules.domain.usecases.LoadRaceSnapshot
import com.dalberia.quavaZaLive.modules.domain.usecases.PrepareKartMatrix
import com.dalberia.quavaZaLive.modules.features.kart_matrix.KartMatrixViewModel
import com.dalberia.quavaZaLive.modules.features.pages.PageViewModel
import com.dalberia.quavaZaLive.modules.features.strategy.domain.CategoryRule
import com.dalberia.quavaZaLive.modules.features.strategy.domain.validateCategoryRule
import com.dalberia.quavaZaLive.modules.features.timing.TimingViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every dependency is nullable, and a null one turns off the features that need it instead of
 * failing at construction.
 */
class SettingsViewModel(
    private val repository: RaceRepository?,
    private val raceId: String?,
    private val preferences: RacePreferences?,
    private val notifier: PitNotifier?,
    private val matrixRepository: KartMatrixRepository?
) : PageViewModel("SETTINGS") {
    /**
     * Shared by the snapshot poller and the pit loss and initial matrix editors, which each
     * replace the value with a modified copy.
     */
    private val _uiState = MutableStateFlow(SettingsUiState())
    val uiState: StateFlow<SettingsUiState> = _uiState.asStateFlow()

    /**
     * Built over the same preferences, and persistCategories pushes every saved rule list into it.
     */
    val timingConfiguration = TimingViewModel(preferences = preferences)

    /**
     * Stays null when no matrix repository is given, so callers must handle an absent editor.
     */
    val matrixEditor = matrixRepository?.let(::KartMatrixViewModel)
    private val categories = MutableStateFlow<List<CategoryRule>>(emptyList())
    val categoryRules: StateFlow<List<CategoryRule>> = categories.asStateFlow()
    /**
     * Set when loading or saving rules fails; only a later successful save clears it.
     */
    private val categoryFailure = MutableStateFlow(false)
    val categoryError: StateFlow<Boolean> = categoryFailure.asStateFlow()

    init {
        // Without preferences nothing is loaded: the rules stay empty and no failure is flagged.
        preferences?.let { store ->
            viewModelScope.launch {
                try {
                    // Each stored entry maps a name to positional values (changes, min, max,
                    // optional pit loss). ("Junior", ["2","60","900"]) becomes a rule with a null
                    // pit loss. ("Senior", ["2","x","900"]) is dropped silently, as is any entry
                    // with a blank name.
                    val rules = LoadRacePreferences(store)("category_rules").mapNotNull { (name, values) ->
                        val changes = values.getOrNull(0)?.toIntOrNull()
                        val min = values.getOrNull(1)?.toIntOrNull()
                        val max = values.getOrNull(2)?.toIntOrNull()
                        if (name.isNullOrBlank() || changes == null || min == null || max == null) null else
                            CategoryRule(name, changes, min, max, values.getOrNull(3)?.toDoubleOrNull())
                    }
                    categories.value = rules
                    // Falls back to the pit loss shared by every category when none is stored.
                    val sharedPitLoss = LoadRacePreferences(store)("pit_loss")[null]?.firstOrNull()
                        ?: categories.value.mapNotNull { it.pitLossSeconds }.distinct().singleOrNull()?.toString()
                    // A stored shared value wins. Otherwise rule pit losses 30.0 and 30.0 reduce
                    // to "30.0", while 30.0 and 25.0 give no single value, so the field keeps its
                    // default.
                    if (sharedPitLoss != null) _uiState.update { it.copy(pitLossSeconds = sharedPitLoss) }
                } catch (error: CancellationException) {
                    // Rethrown so that cancelling the scope stops the coroutine instead of being
                    // reported as a load failure.
                    throw error
                } catch (_: Exception) {
                    categoryFailure.value = true
                }
            }
        }
    }
    init {
        preferences?.let { store ->
            viewModelScope.launch {
                try {
                    // Stored as one null-keyed entry: columns at index 0 and rows at index 1. A
                    // missing value becomes an empty string.
                    val values = LoadRacePreferences(store)("initial_matrix")[null].orEmpty()
                    _uiState.update {
                        it.copy(
                            initialColumns = values.getOrNull(0).orEmpty(),
                            initialRows = values.getOrNull(1).orEmpty()
                        )
                    }
                } catch (error: CancellationException) {
                    throw error
                } catch (_: Exception) {
                    // Only flags the failure; the column and row fields keep whatever they held.
                    _uiState.update { it.copy(initialMatrixFailed = true) }
                }
            }
        }
    }

    private val ingestion = MutableStateFlow<Boolean?>(null)
    private val ingestionResult: StateFlow<Boolean?> = ingestion.asStateFlow()
    private val notifications = MutableStateFlow(NotificationSettingsUiState())
    val notificationUiState: StateFlow<NotificationSettingsUiState> = notifications.asStateFlow()

    init {
        viewModelScope.launch {
            try {
                // Enabled only when the first stored value is exactly "true". With no preferences
                // the state still resolves to disabled rather than failed.
                notifications.value = NotificationSettingsUiState(
                    enabled = preferences != null && LoadRacePreferences(preferences)("notifications")[null]?.firstOrNull() == "true",
                    loading = false,
                    failed = false
                )
            } catch (error: CancellationException) {
                throw error
            } catch (_: Exception) {
                notifications.value = NotificationSettingsUiState(enabled = false, loading = false, failed = true)
            }
        }
    }

    init {
        viewModelScope.launch {
            // Demo races take a fixed snapshot from DemoRace and never poll the repository.
            if (raceId?.startsWith("demo-") == true) {
                _uiState.update { it.copy(snapshot = DemoRace.snapshot, isLoading = false) }
                return@launch
            }

            val activeRepository = repository
            val activeRaceId = raceId
            // A missing repository or a blank id reports SERVER_UNAVAILABLE once, with no retry.
            if (activeRepository == null || activeRaceId.isNullOrBlank()) {
                _uiState.update { it.copy(isLoading = false, error = "SERVER_UNAVAILABLE") }
                return@launch
            }

            // Reloads the race snapshot every five seconds.
            while (true) {
                try {
                    val snapshot = LoadRaceSnapshot(activeRepository)(activeRaceId)
                    // Builds a fresh state instead of copying, so any field not carried over, such
                    // as error, returns to its SettingsUiState default after a successful load,
                    // while the edited form values survive.
                    _uiState.update { previous ->
                        SettingsUiState(
                            snapshot = snapshot,
                            isLoading = false,
                            initialColumns = previous.initialColumns,
                            initialRows = previous.initialRows,
                            initialMatrixSaved = previous.initialMatrixSaved,
                            initialMatrixFailed = previous.initialMatrixFailed,
                            pitLossSeconds = previous.pitLossSeconds,
                            pitLossSaved = previous.pitLossSaved,
                            pitLossFailed = previous.pitLossFailed
                        )
                    }
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    // The last good snapshot stays visible. The error uses the
                    // ApplicationException code if there is one, otherwise SERVER_UNAVAILABLE, and
                    // polling goes on.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = (error as? ApplicationException)?.code ?: "SERVER_UNAVAILABLE"
                        )
                    }
                }
                // Waits after every attempt, success or failure, so loads start five seconds plus
                // the load time apart.
                delay(5_000)
            }
        }
    }

    fun pitLossSeconds(value: String) {
        // Editing clears the saved flag so a confirmation is not shown for text that was never
        // written.
        _uiState.value = _uiState.value.copy(pitLossSeconds = value, pitLossSaved = false)
    }

    fun savePitLoss() {
        val value = _uiState.value.pitLossSeconds
        val seconds = value.toDoubleOrNull()
        // Bad input is ignored silently. "90" is stored as "90.0", while "-1", "abc" and "NaN"
        // (which parses but is not finite) save nothing. Values from 0 to 86 400 inclusive are
        // accepted.
        if (preferences == null || seconds == null || !seconds.isFinite() || seconds !in 0.0..86_400.0) return
        viewModelScope.launch {
            try {
                SaveRacePreferences(preferences)("pit_loss", mapOf(null to listOf(seconds.toString())))
                _uiState.update { it.copy(pitLossSaved = true, pitLossFailed = false) }
            } catch (error: CancellationException) {
                throw error
            } catch (_: Exception) {
                _uiState.update { it.copy(pitLossFailed = true) }
            }
        }
    }

    fun saveCategory(rule: CategoryRule, originalName: String?) {
        if (!validateCategoryRule(rule)) return
        // originalName lets a renamed rule replace its old entry. Matching ignores case, so saving
        // "junior" replaces "Junior".
        val key = originalName ?: rule.name
        // The saved rule has its name trimmed and its per-category pit loss cleared.
        persistCategories(categories.value.filterNot { it.name.equals(key, ignoreCase = true) } + rule.copy(name = rule.name.trim(), pitLossSeconds = null))
    }
    /**
     * Deletion matches names exactly, unlike the case-insensitive match in saveCategory.
     */
    fun deleteCategory(name: String) = persistCategories(categories.value.filterNot { it.name == name })
    /**
     * Writes the whole list each time. The in-memory rules and the timing configuration change
     * only after the writes succeed.
     */
    private fun persistCategories(updated: List<CategoryRule>) {
        if (preferences == null) { categoryFailure.value = true; return }
        viewModelScope.launch { try {
            SaveRacePreferences(preferences)("category_rules", updated.associate { it.name to listOf(it.requiredChanges.toString(), it.minimumSeconds.toString(), it.maximumSeconds.toString(), it.pitLossSeconds?.toString().orEmpty()) })
            // Only a non-empty list writes category_options; deleting the last rule leaves the
            // stored options as they were.
            if (updated.isNotEmpty()) SaveRacePreferences(preferences)("category_options", mapOf(null to listOf("true","true")))
            timingConfiguration.updateCategoryRules(updated)
            categories.value = updated
            categoryFailure.value = false
        } catch (error: CancellationException) { throw error } catch (_: Exception) {
            categoryFailure.value = true
        } }
    }

    /**
     * Each edit clears the saved flag, as with pit loss.
     */
    fun initialColumns(value: String) { _uiState.value = _uiState.value.copy(initialColumns = value, initialMatrixSaved = false) }
    fun initialRows(value: String) { _uiState.value = _uiState.value.copy(initialRows = value, initialMatrixSaved = false) }
    fun saveInitialMatrix() {
        val state = _uiState.value
        // A null result from columnSizes marks the pair as invalid, so nothing is saved and no
        // failure is flagged.
        if (preferences == null || PrepareKartMatrix().columnSizes(state.initialColumns, state.initialRows) == null) return
        viewModelScope.launch { try {
            // Writes the state captured when the call was made, so edits made during the save are
            // not included.
            SaveRacePreferences(preferences)("initial_matrix", mapOf(null to listOf(state.initialColumns, state.initialRows)))
            _uiState.update { it.copy(initialMatrixSaved = true, initialMatrixFailed = false) }
        } catch (error: CancellationException) { throw error } catch (_: Exception) {
            _uiState.update { it.copy(initialMatrixFailed = true) }
        } }
    }

    override fun clear() {
        // Children are cleared before the base class.
        timingConfiguration.clear(); matrixEditor?.clear(); super.clear()
    }

    fun setNotifications(enabled: Boolean, title: String) {
        // Ignored while a request is in progress or when preferences or the notifier are missing.
        if (preferences == null || notifier == null || notifications.value.loading) return
        notifications.value = notifications.value.copy(loading = true, failed = false)
        viewModelScope.launch { try {
            val effective = SetPitNotifications(preferences, notifier)(enabled, title)
            // Shows enabled only when it was requested and the result is effective. A false result
            // is marked as failed, even when disabling.
            notifications.value = NotificationSettingsUiState(enabled = enabled && effective, loading = false, failed = !effective)
        } catch (error: CancellationException) { throw error } catch (_: Exception) {
            notifications.value = notifications.value.copy(loading = false, failed = true)
        } }
    }
}
