/*
 * Backs a races page with two state flows: one for the race list and recent races, and one for a
 * dialog that reports a missing race. Loading goes through LoadRaces on the repository, and each
 * failure becomes a string error code in state rather than an exception. The report flow runs in
 * order: openReport, updateReportUrl, submitReport (which yields a receipt id), then
 * connectReport. connectReport returns at once until a receipt exists. The submit and connect
 * network steps each share one timeout.
 */
package com.dalberia.quavaZaLive.modules.features.races

import com.dalberia.quavaZaLive.modules.domain.ApplicationException
import com.dalberia.quavaZaLive.modules.domain.RaceCard
import com.dalberia.quavaZaLive.modules.domain.RaceRepository
import com.dalberia.quavaZaLive.modules.domain.usecases.LoadRaces
import com.dalberia.quavaZaLive.modules.features.pages.PageViewModel
import com.dalberia.quavaZaLive.modules.features.races.domain.ConnectReportedRace
import com.dalberia.quavaZaLive.modules.features.races.domain.RaceListFilter
import com.dalberia.quavaZaLive.modules.features.races.domain.RaceListSort
import com.dalberia.quavaZaLive.modules.features.races.domain.RecentRaces
import com.dalberia.quavaZaLive.modules.features.races.domain.ReportMissingRace
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RacesViewModel(
    internal val repository: RaceRepository?,
    private val reportMissingRace: ReportMissingRace?,
    private val connectReportedRace: ConnectReportedRace?,
    private val recentRaces: RecentRaces?
) : PageViewModel("RACES") {
    /**
     * Dialog state for the report flow; openReport and a successful connect replace it with a
     * fresh instance instead of copying it.
     */
    private val _reportState = MutableStateFlow(MissingRaceReportState())
    val reportState: StateFlow<MissingRaceReportState> = _reportState.asStateFlow()
    /**
     * Only the connect coroutine is kept, so closeReport can cancel it.
     */
    private var connectJob: Job? = null
    private val _uiState = MutableStateFlow(RacesUiState())
    val uiState: StateFlow<RacesUiState> = _uiState.asStateFlow()

    init {
        refresh()
    }

    /**
     * Loads the race list and the recent races; runs once at creation and again on demand.
     */
    fun refresh() {
        // Set before launching so observers see loading immediately, while the earlier races and
        // filters stay in place.
        _uiState.value = _uiState.value.copy(loading = true)
        viewModelScope.launch {
            val source = repository
            if (source == null) {
                // A fresh RacesUiState also resets the search query, filter and sort to their
                // defaults.
                _uiState.value = RacesUiState(loading = false, errorCode = "SERVER_UNAVAILABLE")
                return@launch
            }
            try {
                val loaded = LoadRaces(source)()
                // Without a recent-races source, the recent list becomes empty.
                val recent = recentRaces?.load().orEmpty()
                _uiState.value = _uiState.value.copy(
                    races = loaded,
                    recentRaces = recent,
                    loading = false,
                    errorCode = null
                )
            } catch (exception: CancellationException) {
                // Rethrown so cancellation ends the coroutine instead of being shown as
                // SERVER_UNAVAILABLE.
                throw exception
            } catch (_: Throwable) {
                _uiState.value = _uiState.value.copy(
                    loading = false,
                    errorCode = "SERVER_UNAVAILABLE"
                )
            }
        }
    }

    fun openReport() {
        _reportState.value = MissingRaceReportState(visible = true)
    }

    fun closeReport() {
        // A close is ignored during a submit, but allowed during a connect, which it cancels.
        if (!_reportState.value.submitting) {
            connectJob?.cancel()
            _reportState.value = MissingRaceReportState()
        }
    }

    fun updateReportUrl(url: String) {
        // Editing clears any earlier error, so a retry starts without a stale message.
        if (!_reportState.value.submitting) _reportState.value = _reportState.value.copy(url = url, error = null)
    }

    fun submitReport() {
        val current = _reportState.value
        // The guard blocks a second submission once one is running or a receipt id already exists.
        if (!current.visible || current.submitting || current.receiptId != null) return
        _reportState.value = current.copy(submitting = true, error = null)
        viewModelScope.launch {
            try {
                // A missing use case fails through the catch below with code SERVER_UNAVAILABLE.
                val report = reportMissingRace
                    ?: throw ApplicationException(503, "SERVER_UNAVAILABLE")
                // A timeout carries no ApplicationException code, so the error becomes
                // NETWORK_ERROR.
                val receiptId = withTimeout(REPORT_TIMEOUT_MS) {
                    // The URL is the one captured when the submit began.
                    report(current.url)
                }
                _reportState.value = _reportState.value.copy(submitting = false, receiptId = receiptId)
            } catch (throwable: Exception) {
                // A timeout counts as a failed request; any other cancellation ends the coroutine.
                if (throwable is CancellationException && throwable !is TimeoutCancellationException) throw throwable
                _reportState.value = _reportState.value.copy(
                    submitting = false,
                    error = (throwable as? ApplicationException)?.code ?: "NETWORK_ERROR"
                )
            }
        }
    }

    fun connectReport(onConnected: (RaceCard) -> Unit) {
        val current = _reportState.value
        val receiptId = current.receiptId ?: return
        // This blocks duplicate connects; the receipt id stays in state after a failure, so the
        // user can retry.
        if (current.connecting) return
        _reportState.value = current.copy(connecting = true, error = null)
        connectJob = viewModelScope.launch {
            try {
                val connect = connectReportedRace
                    ?: throw ApplicationException(503, "SERVER_UNAVAILABLE")
                // One timeout covers both the connect call and the list reload.
                val (raceId, refreshedRaces) = withTimeout(REPORT_TIMEOUT_MS) {
                    val connectedId = connect(receiptId)
                    // Without a repository the reloaded list is empty, so the lookup below fails
                    // with RESOURCE_NOT_FOUND.
                    connectedId to repository?.let { LoadRaces(it)() }.orEmpty()
                }
                // If the connect returns an id that the reloaded list lacks, the code throws 404
                // RESOURCE_NOT_FOUND and keeps the receipt.
                val race = refreshedRaces.firstOrNull { candidate -> candidate.id == raceId }
                    ?: throw ApplicationException(404, "RESOURCE_NOT_FOUND")
                // The race list is replaced only after the connected race is found in it.
                _uiState.value = _uiState.value.copy(races = refreshedRaces)
                recentRaces?.record(race)
                // The dialog resets before the callback runs.
                _reportState.value = MissingRaceReportState()
                onConnected(race)
            } catch (throwable: Exception) {
                // A timeout counts as a failed request; any other cancellation ends the coroutine.
                if (throwable is CancellationException && throwable !is TimeoutCancellationException) throw throwable
                _reportState.value = _reportState.value.copy(
                    connecting = false,
                    error = (throwable as? ApplicationException)?.code ?: "NETWORK_ERROR"
                )
            }
        }
    }

    fun openRace(race: RaceCard, onOpen: (RaceCard) -> Unit) {
        viewModelScope.launch {
            try {
                // record returns the updated entries, which then replace the recent list; with no
                // source, this step is skipped.
                recentRaces?.record(race)?.let { entries -> _uiState.value = _uiState.value.copy(recentRaces = entries) }
                onOpen(race)
            } catch (throwable: CancellationException) {
                throw throwable
            } catch (_: Exception) {
                // If record throws, onOpen is not called. Any exception from onOpen also lands
                // here as LOCAL_STORAGE_ERROR.
                _uiState.value = _uiState.value.copy(errorCode = "LOCAL_STORAGE_ERROR")
            }
        }
    }
    /**
     * These three setters only store the value and trigger no reload.
     */
    fun updateSearch(query: String) { _uiState.value = _uiState.value.copy(searchQuery = query) }
    fun updateFilter(filter: RaceListFilter) { _uiState.value = _uiState.value.copy(filter = filter) }
    fun updateSort(sort: RaceListSort) { _uiState.value = _uiState.value.copy(sort = sort) }

    private companion object {
        /**
         * Twenty seconds, applied separately to submitReport and to connectReport.
         */
        const val REPORT_TIMEOUT_MS = 20_000L
    }
}
