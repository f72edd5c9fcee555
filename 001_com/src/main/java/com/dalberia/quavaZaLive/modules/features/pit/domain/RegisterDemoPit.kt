/*
 * Validates the team typed into a column, then appends it to the sequence with the column's next
 * kart, or stores an error code for that column.
 */
package com.dalberia.quavaZaLive.modules.features.pit.domain

import com.dalberia.quavaZaLive.modules.domain.DemoPitMatrix

object RegisterDemoPit {
    operator fun invoke(current: PitUiState, column: Int): PitUiState {
        // Pads single digits, so input 8 becomes 08; missing input becomes 00.
        val team = current.teamNumbers[column].orEmpty().padStart(2, '0')
        val error = when {
            // teams known to the demo
            team !in setOf("01", "08", "12", "17", "31", "44") -> "TEAM_NOT_FOUND"
            current.sequence.any { it.teamNumber == team } -> "TEAM_ALREADY_QUEUED"
            else -> null
        }
        if (error != null) return current.copy(errors = current.errors + (column to error))
        // The kart depends on how many entries already used this column.
        val nextKart = DemoPitMatrix.nextKart(column, current.sequence.count { it.column == column })
        return current.copy(
            detected = current.detected - team,
            sequence = current.sequence + PitSequenceEntry(team, column, nextKart),
            teamNumbers = current.teamNumbers + (column to ""),
            errors = current.errors + (column to "DEMO_PIT_REGISTERED")
        )
    }
}
