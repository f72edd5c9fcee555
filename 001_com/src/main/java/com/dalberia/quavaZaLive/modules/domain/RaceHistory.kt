/*
 * Bundles observed laps and pit records with a generation time; the session, drafting and
 * observation-start values may be absent.
 */
package com.dalberia.quavaZaLive.modules.domain

data class RaceHistory(
    val laps: List<ObservedLap>,
    val pits: List<PitRecord>,
    val observedSince: String?,
    val generatedAt: String,
    val activeSessionId: String?,
    val draftingParticipantReference: String?,
)
