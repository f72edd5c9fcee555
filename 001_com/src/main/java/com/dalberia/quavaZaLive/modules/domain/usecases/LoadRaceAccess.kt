/*
 * Loads RaceAccess for a race, forwarding the participation id, which may be null, to the
 * repository.
 */
package com.dalberia.quavaZaLive.modules.domain.usecases

import com.dalberia.quavaZaLive.modules.domain.RaceAccess

class LoadRaceAccess(private val repository: RaceAccessRepository) {
    suspend operator fun invoke(raceId: String, participationId: String?): RaceAccess =
        repository.load(raceId, participationId)
}
