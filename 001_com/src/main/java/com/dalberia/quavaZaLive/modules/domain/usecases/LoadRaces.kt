/*
 * Lists the race cards by delegating once to RaceRepository.listRaces, without filtering or
 * sorting.
 */
package com.dalberia.quavaZaLive.modules.domain.usecases

import com.dalberia.quavaZaLive.modules.domain.RaceCard
import com.dalberia.quavaZaLive.modules.domain.RaceRepository

class LoadRaces(private val repository: RaceRepository) {
    suspend operator fun invoke(): List<RaceCard> = repository.listRaces()
}
