/*
 * Passes a race id straight to the repository and returns its snapshot stream unchanged, with no
 * filtering or mapping.
 */
package com.dalberia.quavaZaLive.modules.domain.usecases

import com.dalberia.quavaZaLive.modules.domain.RaceRepository
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import kotlinx.coroutines.flow.Flow

class ObserveRace(private val repository: RaceRepository) {
    operator fun invoke(raceId: String): Flow<RaceSnapshot> = repository.observeRace(raceId)
}
