/*
 * Drives a race session screen. On creation it marks live-session power active and starts an
 * endless loop that loads an initial snapshot and then collects the observed snapshot stream into
 * one state flow. When the stream ends or throws, the loop flags a disconnection, waits with
 * jittered exponential backoff and retries.
 */
package com.dalberia.quavaZaLive.modules.presentation.session

import com.dalberia.quavaZaLive.modules.domain.ApplicationException
import com.dalberia.quavaZaLive.modules.domain.LiveSessionPower
import com.dalberia.quavaZaLive.modules.domain.RaceRepository
import com.dalberia.quavaZaLive.modules.domain.usecases.LoadRaceSnapshot
import com.dalberia.quavaZaLive.modules.domain.usecases.NotifyPitEntries
import com.dalberia.quavaZaLive.modules.domain.usecases.ObserveRace
import com.dalberia.quavaZaLive.modules.features.pages.PageViewModel

import java.util.concurrent.CancellationException

import kotlin.random.Random

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Loads and observes a race session, reconnecting with jittered exponential backoff. */
class RaceSessionViewModel(
    repository: RaceRepository,
    raceId: String,
    private val notifyPitEntries: NotifyPitEntries?,
    private val liveSessionPower: LiveSessionPower,
) : PageViewModel(raceId) {
    private val observe = ObserveRace(repository)
    private val loadSnapshot = LoadRaceSnapshot(repository)
    private val mutableState = MutableStateFlow(RaceSessionState())
    val uiState: StateFlow<RaceSessionState> = mutableState.asStateFlow()

    init {
        liveSessionPower.setActive(true)
        viewModelScope.launch {
            // Base delay in ms goes 250, 500, 1000, 2000, 4000, then is capped at 5000, and each
            // wait adds 0–99 ms of jitter.
            var backoff = 250L
            while (true) {
                try {
                    // A failed initial load is ignored so observation still starts, while
                    // cancellation is rethrown so the loop stops with the scope.
                    val initial = try { loadSnapshot(raceId) } catch (e: CancellationException) { throw e } catch (_: Exception) { null }
                    if (initial != null) mutableState.update { it.copy(snapshot=initial, loading=false, failed=false, errorCode=null) }
                    // Each emitted snapshot clears the error flags and resets backoff, so a stream
                    // that drops after data retries quickly.
                    observe(raceId).collect { snapshot ->
                        mutableState.update { it.copy(snapshot=snapshot, loading=false, failed=false, errorCode=null, selectionDisconnected=false) }
                        // Notifier errors only set notificationFailed and never end collection,
                        // and nothing here clears that flag.
                        try { notifyPitEntries?.invoke(snapshot) } catch (e: CancellationException) { throw e } catch (_: Exception) { mutableState.update { it.copy(notificationFailed=true) } }
                        backoff = 250L
                    }
                    // Reached only when the stream completes normally.
                    mutableState.update { it.copy(selectionDisconnected=true) }
                } catch (e: CancellationException) { throw e } catch (e: Exception) { mutableState.update { it.copy(loading=false, failed=true, errorCode=(e as? ApplicationException)?.code, selectionDisconnected=true) } }
                delay(backoff + Random.nextLong(100L))
                backoff = (backoff shl 1).coerceAtMost(5000L)
            }
        }
    }

    override fun clear() {
        // Deactivated before the base cleanup, matching setActive(true) in init.
        liveSessionPower.setActive(false)
        super.clear()
    }
}
