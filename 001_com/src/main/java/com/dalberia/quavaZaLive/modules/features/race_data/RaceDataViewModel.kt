/*
 * Loads a race report, reloads it every five seconds, and publishes it with the latest snapshot
 * and their projection through uiState. The init block picks one of four start states, and only
 * the last one launches the reload loop in viewModelScope. Each reload and each updateSnapshot
 * call rebuilds the projection from the current report and snapshot, so either can arrive first.
 */
package com.dalberia.quavaZaLive.modules.features.race_data

import com.dalberia.quavaZaLive.modules.domain.RaceRepository
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.domain.usecases.LoadRaceReport
import com.dalberia.quavaZaLive.modules.domain.usecases.ProjectRaceReport
import com.dalberia.quavaZaLive.modules.features.kart_matrix.KartMatrixViewModel
import com.dalberia.quavaZaLive.modules.features.pages.PageViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * When a [matrixViewModel] is supplied it is cleared together with this one.
 */
open class RaceDataViewModel(
    pageId: String,
    raceRepository: RaceRepository?,
    raceId: String,
    val matrixViewModel: KartMatrixViewModel? = null,
) : PageViewModel(pageId) {

    private val _uiState = MutableStateFlow(RaceDataUiState())
    val uiState: StateFlow<RaceDataUiState> = _uiState.asStateFlow()

    init {
        // Branch order matters here: an empty or demo race id wins even when raceRepository is
        // null, so "demo-1" with no repository ends up neither loading nor failed.
        when {
            // The demo race (and a page with no race) has no server report: neither loading nor failed.
            raceId.isEmpty() || raceId.startsWith("demo-") -> _uiState.value = RaceDataUiState(loading = false, failed = false)

            raceRepository == null -> _uiState.value = RaceDataUiState(loading = false, failed = true)

            pageId in setOf("WEATHER", "STRATEGY") ->
                // These pages don't load a race report.
                _uiState.value = RaceDataUiState(loading = false, failed = false)

            else -> viewModelScope.launch {
                val loadRaceReport = LoadRaceReport(raceRepository)
                while (true) {
                    try {
                        val report = loadRaceReport(raceId)
                        // update reads the current state through it, so a snapshot set meanwhile
                        // by updateSnapshot is kept in the new projection.
                        _uiState.update {
                            it.copy(
                                report = report,
                                projection = ProjectRaceReport(report, it.snapshot),
                                loading = false,
                                failed = false,
                            )
                        }
                    } catch (e: CancellationException) {
                        // Rethrown so that cancelling viewModelScope ends the loop instead of
                        // being recorded below as a failure.
                        throw e
                    } catch (_: Exception) {
                        // A failed reload keeps the last report and projection and only sets the
                        // failed flag.
                        _uiState.value = _uiState.value.copy(loading = false, failed = true)
                    }
                    // Runs after success and failure alike, so failed loads are retried every five
                    // seconds until the scope is cancelled.
                    delay(REPORT_REFRESH_INTERVAL_MS)
                }
            }
        }
    }

    final override fun clear() {
        matrixViewModel?.clear()
        super.clear()
    }

    /**
     * This can be called before any report has loaded, and the projection is then built from a
     * null report.
     */
    fun updateSnapshot(snapshot: RaceSnapshot) {
        _uiState.update {
            it.copy(
                snapshot = snapshot,
                projection = ProjectRaceReport(it.report, snapshot),
            )
        }
    }
}

/** Interval between report reloads. */
private const val REPORT_REFRESH_INTERVAL_MS = 5_000L
