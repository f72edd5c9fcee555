package com.dalberia.quavaZaLive.modules.features.races.domain

import com.dalberia.quavaZaLive.modules.domain.FeedStatus
import com.dalberia.quavaZaLive.modules.domain.RaceCard

/** Order of the race list: recently opened first, or by name A→Z / Z→A. */
enum class RaceListSort { RECENT, NAME_ASC, NAME_DESC }

fun List<RaceCard>.sortedForSelection(
    sort: RaceListSort,
    recent: List<String>,
): List<RaceCard> {
    // Descending on a boolean puts true first, so LIVE races lead.
    val byLiveOrder = compareByDescending<RaceCard> { it.status == FeedStatus.LIVE }
    val byName =
        compareBy { race: RaceCard ->
            race.selectionName().lowercase()
        }
    // Every ordering falls back to the id so that ties stay stable.
    return when (sort) {
            // Races not in recent get Int.MAX_VALUE and follow every recorded one. Among those,
            // newer receivedAt comes first, and a missing value sorts last.
            RaceListSort.RECENT ->
                sortedWith(
                    byLiveOrder
                        .thenBy { race ->
                            recent.indexOf(race.selectionKey()).takeIf { it >= 0 } ?: Int.MAX_VALUE
                        }
                        .thenByDescending { it.receivedAt.orEmpty() }
                        .thenBy { it.id },
                )
            // Name sorts ignore LIVE status and compare lowercased names.
            RaceListSort.NAME_ASC -> sortedWith(byName.thenBy { it.id })
            RaceListSort.NAME_DESC ->
                sortedWith(compareByDescending<RaceCard> { it.selectionName().lowercase() }.thenBy { it.id })
        }
}

// Track name, else event name, else id.
private fun RaceCard.selectionName(): String =
    trackName.trim().ifBlank { eventName.trim() }.ifBlank { id }
