/*
 * Holds the pit screen's state in one StateFlow and replaces it with a fresh copy on every user
 * action. Text input and the correction dialog's column and kart choices are handled here.
 * Registering, correcting and exiting go to register, correct and exit, each given the current
 * state and returning the next one. The dialog must be opened with openCorrection first, since
 * saveCorrection does nothing while correctionIndex is null.
 */
package com.dalberia.quavaZaLive.modules.features.pit

import com.dalberia.quavaZaLive.modules.domain.DemoPitMatrix
import com.dalberia.quavaZaLive.modules.features.pages.PageViewModel
import com.dalberia.quavaZaLive.modules.features.pit.domain.CorrectDemoPit
import com.dalberia.quavaZaLive.modules.features.pit.domain.ExitDemoPit
import com.dalberia.quavaZaLive.modules.features.pit.domain.PitUiState
import com.dalberia.quavaZaLive.modules.features.pit.domain.RegisterDemoPit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PitViewModel private constructor(
    private val register: RegisterDemoPit,
    private val correct: CorrectDemoPit,
    private val exit: ExitDemoPit,
) : PageViewModel("PIT") {
    private val _uiState = MutableStateFlow(PitUiState())
    val uiState: StateFlow<PitUiState> = _uiState.asStateFlow()

    /**
     * The no-argument constructor fills in the demo implementation for each step.
     */
    constructor() : this(RegisterDemoPit, CorrectDemoPit, ExitDemoPit)

    fun updateTeamNumber(
        column: Int,
        value: String,
    ) {
        // Keeps at most three digits, so "12a345" becomes "123"; the column's error is then
        // cleared by mapping it to null.
        val digits = value.filter(Char::isDigit).take(3)
        _uiState.value =
            _uiState.value.copy(
                teamNumbers = _uiState.value.teamNumbers + (column to digits),
                errors = _uiState.value.errors + (column to null),
            )
    }

    fun openCorrection(index: Int) {
        // An index outside the sequence leaves the state unchanged.
        val event = _uiState.value.sequence.getOrNull(index) ?: return
        // The kart keeps its column letter ("A · K24"), so it still matches a kart of its column.
        _uiState.value =
            _uiState.value.copy(
                correctionIndex = index,
                correctionColumn = event.column,
                correctionKart = event.kart,
            )
    }

    fun dismissCorrection() {
        _uiState.value = _uiState.value.copy(correctionIndex = null)
    }

    fun switchCorrectionColumn() {
        // Column 2, or any value other than 1, switches to 1.
        _uiState.value =
            _uiState.value.copy(
                correctionColumn = if (_uiState.value.correctionColumn == 1) 2 else 1,
            )
    }

    fun switchCorrectionKart() {
        // getValue throws if correctionColumn is not a key of DemoPitMatrix.columns.
        val karts = DemoPitMatrix.columns.getValue(_uiState.value.correctionColumn)
        // A kart missing from the column gives index -1, so the cycle restarts at its first kart;
        // the last one wraps back to the first.
        val index = (karts.indexOf(_uiState.value.correctionKart) + 1) % karts.size
        _uiState.value = _uiState.value.copy(correctionKart = karts[index])
    }

    fun saveCorrection() {
        val state = _uiState.value
        val index = state.correctionIndex ?: return
        _uiState.value = correct(_uiState.value, index, state.correctionColumn, state.correctionKart)
        // This runs after correct's result is stored, so correctionIndex is cleared on the new
        // state rather than overwritten by it.
        dismissCorrection()
    }

    fun registerTeam(column: Int) {
        _uiState.value = register(_uiState.value, column)
    }

    fun markExited(index: Int) {
        _uiState.value = exit(_uiState.value, index)
    }
}
