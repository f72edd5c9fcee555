/*
 * Retrieves the RaceReport for one race id through a single RaceRepository.loadReport call.
 */
package com.dalberia.quavaZaLive.modules.domain.usecases

import com.dalberia.quavaZaLive.modules.domain.RaceReport
import com.dalberia.quavaZaLive.modules.domain.RaceRepository

class LoadRaceReport(private val repository: RaceRepository) {
    suspend operator fun invoke(raceId: String): RaceReport = repository.loadReport(raceId)
}
