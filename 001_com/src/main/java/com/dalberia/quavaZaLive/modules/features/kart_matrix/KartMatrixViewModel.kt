/*
 * Keeps a kart matrix on screen from a repository stream and sends edit commands against it one at
 * a time. A background loop collects the stream, keeps only matrices whose version is not older
 * than the current one, and reconnects with backoff when the stream ends or fails. Edits are built
 * from the current matrix version, marked pending in the shared UI state and submitted, and the
 * reply replaces the matrix only if it is newer. A failed command stays pending for retry unless
 * the server returned a 4xx status.
 */
package com.dalberia.quavaZaLive.modules.features.kart_matrix

import com.dalberia.quavaZaLive.modules.domain.ApplicationException
import com.dalberia.quavaZaLive.modules.domain.KartMatrix
import com.dalberia.quavaZaLive.modules.domain.KartMatrixRepository
import com.dalberia.quavaZaLive.modules.domain.MatrixCommand
import com.dalberia.quavaZaLive.modules.domain.ObserveKartMatrix
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.domain.UpdateKartMatrix
import com.dalberia.quavaZaLive.modules.domain.usecases.PrepareKartMatrix
import com.dalberia.quavaZaLive.modules.features.pages.PageViewModel

import java.util.concurrent.CancellationException

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@OptIn(ExperimentalUuidApi::class)
class KartMatrixViewModel(repository: KartMatrixRepository) : PageViewModel("MATRIX") {
    private val prepare = PrepareKartMatrix()
    private val observe = ObserveKartMatrix(repository)
    private val update = UpdateKartMatrix(repository)
    /**
     * Single state shared by the observing loop and every submit; all writes go through update or
     * compareAndSet.
     */
    private val mutableState = MutableStateFlow(KartMatrixUiState())
    val uiState: StateFlow<KartMatrixUiState> = mutableState.asStateFlow()
    init {
        // Keep observing the matrix, reconnecting with exponential backoff whenever the stream ends or fails.
        viewModelScope.launch {
            var delayMs = 250L
            while (isActive) {
                try {
                    observe().collect { matrix ->
                        mutableState.update {
                            // A null current matrix counts as version -1, so the first matrix is
                            // always taken; with version 5 shown, an incoming 4 is ignored and an
                            // incoming 5 replaces it.
                            it.copy(matrix = if (matrix.version >= (it.matrix?.version ?: -1L)) matrix else it.matrix, connected = true)
                        }
                        // Any successful emission resets the backoff, so the next outage starts
                        // again at 250 ms.
                        delayMs = 250L
                    }
                } catch (error: CancellationException) {
                    // Rethrown so that cancelling the scope ends the loop instead of being treated
                    // as a dropped stream.
                    throw error
                } catch (_: Exception) {}
                mutableState.update { it.copy(connected = false) }
                delay(delayMs)
                // Waits grow 250, 500, 1000, 2000, 4000 ms, then stay at 5000 ms.
                delayMs = (delayMs shl 1).coerceAtMost(5_000L)
            }
        }
    }

    fun updateSnapshot(snapshot: RaceSnapshot) = mutableState.update {
        it.copy(
            teams = snapshot.teams,
            eligibleTeams = prepare.eligibleTeams(snapshot)
        )
    }

    fun columns(value: String) = mutableState.update { it.copy(columnsInput = value) }
    fun rows(value: String) = mutableState.update { it.copy(rowsInput = value) }

    fun setup() { prepare.columnSizes(uiState.value.columnsInput, uiState.value.rowsInput)?.let { command("SETUP", sizes = it) } }

    fun command(
        operation: String,
        column: Int? = null,
        row: Int? = null,
        sizes: List<Int>? = null,
        participant: String? = null
    ) {
        val before = uiState.value
        val matrix = before.matrix ?: return
        // Only one command may be in flight or waiting, so a pending command blocks new edits
        // until it succeeds or is dropped.
        if (!matrix.canEdit || !before.connected || before.saving || before.pending != null) return
        val command = MatrixCommand(Uuid.random().toString(), matrix.version, operation, column, row, sizes, participant)
        // If the state changed since it was read, the command is discarded rather than submitted
        // on stale data.
        if (!mutableState.compareAndSet(before, before.copy(saving = true, failed = false, conflict = false, pending = command))) return
        submit(command)
    }

    fun retry() {
        val before = uiState.value
        val pending = before.pending
        // Resends the same command, with its original id and base version.
        if (before.saving || pending == null || !mutableState.compareAndSet(before, before.copy(saving = true, failed = false))) return
        submit(pending)
    }

    private fun submit(command: MatrixCommand) {
        viewModelScope.launch {
            try {
                val matrix = update(command)
                mutableState.update {
                    it.copy(
                        matrix = if (matrix.version > (it.matrix?.version ?: -1L)) matrix else it.matrix,
                        saving = false,
                        failed = false,
                        conflict = false,
                        pending = null
                    )
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // Client errors are final, so the command is dropped instead of kept for retry.
                val rejected = error is ApplicationException && error.statusCode in 400..499
                mutableState.update {
                    it.copy(
                        saving = false,
                        failed = true,
                        conflict = error is ApplicationException && error.statusCode == 409,
                        pending = if (rejected) null else command
                    )
                }
            }
        }
    }
}
