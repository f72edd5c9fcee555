/*
 * Drives a race history screen: it loads the history and its analysis into one state flow, reloads
 * every 30 seconds, exports documents, follows automatic reports and saves manual drafting marks.
 * Loads run in a single job, and calls made during a load only set a flag so the loop runs again.
 * Saving a drafting mark cancels any load and blocks refresh until the save ends, then reloads.
 * The command waiting to be saved stays in state, so retryDrafting resends the same command with
 * the same id.
 */
package com.dalberia.quavaZaLive.modules.features.history

import com.dalberia.quavaZaLive.modules.domain.ApplicationException
import com.dalberia.quavaZaLive.modules.domain.ExportRaceDocument
import com.dalberia.quavaZaLive.modules.domain.LoadRaceHistory
import com.dalberia.quavaZaLive.modules.domain.ManualDraftingCommand
import com.dalberia.quavaZaLive.modules.domain.SaveManualDrafting
import com.dalberia.quavaZaLive.modules.domain.usecases.ObserveAutomaticReport
import com.dalberia.quavaZaLive.modules.features.history.domain.AnalyzeRaceHistory
import com.dalberia.quavaZaLive.modules.features.history.domain.HistoryAnalysis
import com.dalberia.quavaZaLive.modules.features.pages.PageViewModel
import java.util.concurrent.CancellationException
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HistoryViewModel(
    private val load: LoadRaceHistory,
    private val export: ExportRaceDocument,
    val canExportSequence: Boolean,
    private val observeAutomatic: ObserveAutomaticReport?,
    private val saveDrafting: SaveManualDrafting?
) : PageViewModel("HISTORY") {
    internal val state = MutableStateFlow(HistoryUiState())
    val uiState: StateFlow<HistoryUiState> = state.asStateFlow()
    /**
     * request is the running load job. refreshPending asks that job's loop for one more pass
     * instead of starting a second job.
     */
    private var request: Job? = null
    private var refreshPending = false
    private var automaticJob: Job? = null

    init {
        refresh()
        // Reload the history every 30 seconds.
        viewModelScope.launch { while (true) { delay(30_000); refresh() } }
    }

    fun automatic(enabled: Boolean, locale: String) {
        // Cancelling first means only one collector updates exported at a time.
        automaticJob?.cancel(); state.update { it.copy(automatic = enabled, exportFailed = false) }
        if (!enabled) return
        automaticJob = viewModelScope.launch {
            try {
                // If observeAutomatic is null, requireNotNull throws an IllegalArgumentException,
                // which the catch below turns into automatic = false and exportFailed = true.
                requireNotNull(observeAutomatic)(locale).collect { saved -> state.update { it.copy(exported = saved) } }
                // The flow ended normally, so automatic mode switches itself off.
                state.update { it.copy(automatic = false) }
            } catch (failure: CancellationException) { throw failure
            } catch (_: Exception) { state.update { it.copy(automatic = false, exportFailed = true) } }
        }
    }

    fun selectDraftLap(id: String?) { state.update { it.copy(selectedDraftLapId = id) } }

    @OptIn(ExperimentalUuidApi::class)
    fun markDrafting(lapId: String, marked: Boolean?) {
        val current = state.value
        // At most one drafting command is pending or saving at a time, and nothing happens without
        // a saver.
        if (current.savingDraft || current.pendingDraft != null || saveDrafting == null) return
        val history = current.history ?: return
        // singleOrNull gives null when no lap or more than one lap matches, so the call is ignored
        // in both cases. Only laps of the drafting participant qualify.
        val lap = history.laps.singleOrNull {
            it.id == lapId && it.participantReference == history.draftingParticipantReference
        } ?: return
        // Each mark gets a new random id and the lap's current draftingVersion. A retry reuses the
        // same command unchanged.
        val command = ManualDraftingCommand(Uuid.random().toString(), lap.id, lap.draftingVersion, marked)
        state.update { it.copy(pendingDraft = command) }
        retryDrafting()
    }

    fun retryDrafting() {
        val command = state.value.pendingDraft ?: return
        val save = saveDrafting ?: return
        if (state.value.savingDraft) return
        // The running load is cancelled so it cannot write its history over the saved mark, and
        // loading is cleared because that load will not finish.
        request?.cancel(); state.update { it.copy(savingDraft = true, draftError = null, loading = false) }
        viewModelScope.launch {
            try {
                val result = save(command)
                state.update { current ->
                    // Apply the saved mark only to laps not already at a newer version.
                    val updated = current.history?.copy(laps = current.history.laps.map {
                        // For example, a lap at version 3 takes a result of version 4, but a lap
                        // that a newer load already set to version 5 is left alone.
                        if (it.id == result.lapId && result.version >= it.draftingVersion) it.copy(manualDrafting = result.marked, draftingVersion = result.version) else it
                    })
                    current.copy(
                        savingDraft = false, pendingDraft = null, history = updated,
                        analysis = updated?.let(AnalyzeRaceHistory()::invoke) ?: HistoryAnalysis()
                    )
                }
                refresh()
            } catch (failure: CancellationException) { throw failure
            } catch (failure: Exception) {
                val status = (failure as? ApplicationException)?.statusCode
                // Client errors are final: the command is dropped instead of kept for a retry.
                val definitive = status in 400..<500
                state.update {
                    it.copy(
                        savingDraft = false,
                        draftError = if (status == 409) "CONFLICT" else "FAILED",
                        pendingDraft = if (definitive) null else command
                    )
                }
                if (definitive) refresh()
            }
        }
    }

    fun refresh() {
        // While a save runs, refresh does nothing. The save itself refreshes when it ends.
        if (state.value.savingDraft) return
        if (request?.isActive == true) { refreshPending = true; return }
        request = viewModelScope.launch {
            do {
                refreshPending = false
                // When the loop repeats, the pending flag is cleared before the new load, so a
                // call during this load schedules exactly one more pass.
                state.update { it.copy(loading = true, failed = false) }
                try {
                    val history = load()
                    val analysis = AnalyzeRaceHistory()(history)
                    state.update { it.copy(history = history, analysis = analysis, loading = false) }
                } catch (failure: CancellationException) { throw failure
                } catch (_: Exception) { state.update { it.copy(history = null, analysis = HistoryAnalysis(), loading = false, failed = true) } }
            } while (refreshPending)
        }
    }
    /**
     * Changing a filter or the detail mode resets paging to the first page.
     */
    fun selectParticipant(id: String?) = state.update { it.copy(participant = id, page = 0) }
    fun selectKart(id: String?) = state.update { it.copy(kart = id, page = 0) }
    fun toggleDetails() = state.update { it.copy(lapDetails = !it.lapDetails, page = 0) }
    /**
     * Negative pages are clamped, so page(-2) gives page 0.
     */
    fun page(value: Int) = state.update { it.copy(page = value.coerceAtLeast(0)) }
    fun export(sequence: Boolean, locale: String) {
        if (state.value.exporting) return
        state.update { it.copy(exporting = true, exportFailed = false, exported = null) }
        viewModelScope.launch {
            try {
                val saved = export.invoke(sequence, locale)
                state.update { it.copy(exporting = false, exported = saved) }
            }
            catch (failure: CancellationException) { state.update { it.copy(exporting = false) }; throw failure }
            catch (_: Exception) { state.update { it.copy(exporting = false, exportFailed = true) } }
        }
    }
}
