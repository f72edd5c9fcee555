/*
 * Retrieves a RaceSnapshot for one race id through a single RaceRepository.loadRace call, with no
 * validation.
 */
package com.dalberia.quavaZaLive.modules.domain.usecases

import com.dalberia.quavaZaLive.modules.domain.RaceRepository
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot

class LoadRaceSnapshot(private val repository: RaceRepository) {
    suspend operator fun invoke(raceId: String): RaceSnapshot = repository.loadRace(raceId)
}
