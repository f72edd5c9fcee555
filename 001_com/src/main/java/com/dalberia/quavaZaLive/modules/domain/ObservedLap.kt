/*
 * Carries one observed lap time for a participant in a session; stint, pit state, leader gap, kart
 * and drafting flag are nullable, draftingVersion is not.
 */
package com.dalberia.quavaZaLive.modules.domain

data class ObservedLap(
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
    val physicalKart: String?,
    val manualDrafting: Boolean?,
    val draftingVersion: Long,
)
