/*
 * Passes a kart rating for a race to the race repository, and a null rating is forwarded
 * unchanged.
 */
package com.dalberia.quavaZaLive.modules.domain.usecases

import com.dalberia.quavaZaLive.modules.domain.KartRating
import com.dalberia.quavaZaLive.modules.domain.RaceRepository

class SetPhysicalKartStatus(private val repository: RaceRepository) {
    suspend operator fun invoke(raceId: String, kartId: String, rating: KartRating?) {
        // A blank kart id throws IllegalArgumentException before the repository is called.
        require(kartId.isNotBlank())
        repository.setPhysicalKartStatus(raceId, kartId, rating)
    }
}
