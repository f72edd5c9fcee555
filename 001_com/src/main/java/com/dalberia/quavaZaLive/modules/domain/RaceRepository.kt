/*
 * Lists races and loads, observes or reports on one race by id, with default fallbacks for
 * physical kart status.
 */
package com.dalberia.quavaZaLive.modules.domain

import kotlinx.coroutines.flow.Flow

interface RaceRepository {
    suspend fun listRaces(): List<RaceCard>
    suspend fun loadRace(raceId: String): RaceSnapshot
    fun observeRace(raceId: String): Flow<RaceSnapshot>
    suspend fun loadReport(raceId: String): RaceReport
    /**
     * The default returns an empty list.
     */
    suspend fun physicalKartStatuses(raceId: String): List<PhysicalKartStatus> = emptyList()
    /**
     * The default throws at once instead of storing the rating.
     */
    suspend fun setPhysicalKartStatus(raceId: String, kartId: String, rating: KartRating?): Unit = error("Unavailable")
}
