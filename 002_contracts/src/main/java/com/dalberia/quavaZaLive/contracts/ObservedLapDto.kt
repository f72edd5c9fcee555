/*
 * Holds one observed lap of a session participant as a serializable record, including lap time in
 * seconds, stint, pit state and gap to a leader.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

/**
 * Only the last three properties have defaults, so input that lacks them still decodes, and by
 * default kotlinx.serialization leaves them out of its output while they keep those default
 * values.
 */
@Serializable
data class ObservedLapDto(
    val id: String,
    val sessionId: String,
    val participantReference: String,
    val teamName: String,
    val category: String?,
    val lap: Int,
    val stint: Int?,
    val seconds: Double,
    val observedAt: String,
    val firstObservedInStint: Boolean,
    val inPit: Boolean?,
    val leaderReference: String?,
    val gapSeconds: Double?,
    val physicalKart: String? = null,
    val manualDrafting: Boolean? = null,
    val draftingVersion: Long = 0
)
