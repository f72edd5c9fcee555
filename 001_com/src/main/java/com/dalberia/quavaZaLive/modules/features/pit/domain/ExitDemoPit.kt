/*
 * Marks the entry at index as out of the pit; an out-of-range index changes nothing.
 */
package com.dalberia.quavaZaLive.modules.features.pit.domain

object ExitDemoPit {
    operator fun invoke(current: PitUiState, index: Int): PitUiState {
        return current.copy(sequence = current.sequence.mapIndexed { itemIndex, item -> if (itemIndex == index) item.copy(inPit = false) else item })
    }
}
