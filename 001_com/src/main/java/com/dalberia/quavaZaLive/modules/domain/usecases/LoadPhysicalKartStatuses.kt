/*
 * Returns the physical kart statuses for one race, passing the race id unchanged to
 * RaceRepository.
 */
package com.dalberia.quavaZaLive.modules.domain.usecases

import com.dalberia.quavaZaLive.modules.domain.PhysicalKartStatus
import com.dalberia.quavaZaLive.modules.domain.RaceRepository

class LoadPhysicalKartStatuses(private val repository: RaceRepository) {
    suspend operator fun invoke(raceId: String): List<PhysicalKartStatus> = repository.physicalKartStatuses(raceId)
}
