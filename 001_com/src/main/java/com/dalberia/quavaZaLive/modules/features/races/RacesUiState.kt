/*
 * Holds a race list with its search, filter and sort settings, and derives the visible list from
 * them each time it is read.
 */
package com.dalberia.quavaZaLive.modules.features.races

import com.dalberia.quavaZaLive.modules.domain.RaceCard
import com.dalberia.quavaZaLive.modules.features.races.domain.FilterRaces
import com.dalberia.quavaZaLive.modules.features.races.domain.RaceListFilter
import com.dalberia.quavaZaLive.modules.features.races.domain.RaceListSort
import com.dalberia.quavaZaLive.modules.features.races.domain.sortedForSelection

/**
 * loading defaults to true, so a fresh state reads as loading before any races are set.
 */
data class RacesUiState(
    val races: List<RaceCard> = emptyList(),
    val searchQuery: String = "",
    val filter: RaceListFilter = RaceListFilter.ALL,
    val sort: RaceListSort = RaceListSort.RECENT,
    private val recentRaces: List<String> = emptyList(),
    val loading: Boolean = true,
    val errorCode: String? = null,
) {
    /**
     * Recomputed on every access rather than stored: passes races, query and filter to
     * FilterRaces, then orders that result with sortedForSelection using sort and the private
     * recentRaces.
     */
    val visibleRaces: List<RaceCard>
        get() = FilterRaces(races, searchQuery, filter)
            .sortedForSelection(sort, recentRaces)
}
