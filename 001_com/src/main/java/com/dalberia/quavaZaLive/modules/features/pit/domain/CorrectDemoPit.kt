/*
 * Rewrites one sequence entry's column and kart, marking it as a manual correction, and flags the
 * target column.
 */
package com.dalberia.quavaZaLive.modules.features.pit.domain

object CorrectDemoPit {
    operator fun invoke(current: PitUiState, index: Int, column: Int, kart: String): PitUiState {
        // An out-of-range index leaves the state unchanged.
        current.sequence.getOrNull(index) ?: return current
        val sequence = current.sequence.mapIndexed { itemIndex, item ->
            if (itemIndex == index) item.copy(column = column, kart = kart, origin = "CORREZIONE MANUALE") else item
        }
        return current.copy(sequence = sequence, errors = current.errors + (column to "DEMO_PIT_CORRECTED"))
    }
}
