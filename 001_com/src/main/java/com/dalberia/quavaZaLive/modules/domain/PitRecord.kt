/*
 * Stores a PitEvent under a race with its own id and creation time.
 */
package com.dalberia.quavaZaLive.modules.domain

data class PitRecord(
    val id: String,
    val raceId: String,
    val teamId: String,
    val event: PitEvent,
    val createdAt: String,
)
