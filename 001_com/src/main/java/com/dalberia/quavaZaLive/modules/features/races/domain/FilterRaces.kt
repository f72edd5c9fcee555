/*
 * Narrows race cards by a text search and a status filter, keeping a card only when both match.
 */
package com.dalberia.quavaZaLive.modules.features.races.domain

import com.dalberia.quavaZaLive.modules.domain.RaceCard
import com.dalberia.quavaZaLive.modules.domain.RaceStatus

object FilterRaces {
    /**
     * A query that trims to empty matches every card, since any string contains the empty string.
     */
    operator fun invoke(
        races: List<RaceCard>,
        searchQuery: String,
        filter: RaceListFilter,
    ): List<RaceCard> = races.filter { race ->
        val matchesSearch =
            listOf(race.eventName, race.trackName, race.category)
                .any { it.contains(searchQuery.trim(), ignoreCase = true) }
        // This when has no else branch, so every RaceListFilter value needs its own branch here.
        val matchesFilter =
            when (filter) {
                RaceListFilter.ALL -> true
                RaceListFilter.ACTIVE -> race.raceStatus == RaceStatus.ACTIVE
                RaceListFilter.CONCLUDED -> race.raceStatus == RaceStatus.CONCLUDED
            }
        matchesSearch && matchesFilter
    }
}
