/*
 * Serializable snapshot of observed laps and pit records; its last two fields default to null, so
 * decoded input may omit them.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class RaceHistoryDto(
    val laps: List<ObservedLapDto>,
    val pits: List<PitRecordDto>,
    val observedSince: String?,
    val generatedAt: String,
    val activeSessionId: String? = null,
    val draftingParticipantReference: String? = null
)
