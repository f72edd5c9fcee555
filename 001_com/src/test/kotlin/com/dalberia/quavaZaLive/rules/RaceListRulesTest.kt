/*
 * Checks the race list's search and status filter through FilterRaces, and its three sort orders
 * through sortedForSelection. Unless a test overrides them, race builds a RaceCard with empty
 * names, a DISCONNECTED feed, no receive time and UNKNOWN race status.
 */
package com.dalberia.quavaZaLive.rules

import com.dalberia.quavaZaLive.modules.domain.FeedStatus
import com.dalberia.quavaZaLive.modules.domain.RaceCard
import com.dalberia.quavaZaLive.modules.domain.RaceStatus
import com.dalberia.quavaZaLive.modules.features.races.domain.FilterRaces
import com.dalberia.quavaZaLive.modules.features.races.domain.RaceListFilter
import com.dalberia.quavaZaLive.modules.features.races.domain.RaceListSort
import com.dalberia.quavaZaLive.modules.features.races.domain.selectionKey
import com.dalberia.quavaZaLive.modules.features.races.domain.sortedForSelection
import kotlin.test.assertEquals
import org.junit.Test

class RaceListRulesTest {
    private fun race(
        id: String,
        event: String = "",
        track: String = "",
        category: String = "",
        status: FeedStatus = FeedStatus.DISCONNECTED,
        receivedAt: String? = null,
        raceStatus: RaceStatus = RaceStatus.UNKNOWN,
    ) = RaceCard(id, event, track, category, status, receivedAt, null, null, null, null, raceStatus)

    @Test
    fun searchSpansEventTrackAndCategoryAndMustMatchTheStatusFilter() {
        val races = listOf(
            race("r1", "Endurance 6h", "Lonato", "Rental", raceStatus = RaceStatus.ACTIVE),
            race("r2", "Winter Cup", "Franciacorta", "PRO", raceStatus = RaceStatus.CONCLUDED),
            race("r3", "Night Race", "Lonato", "pro"),
        )
        fun ids(query: String, filter: RaceListFilter) = FilterRaces(races, query, filter).map { it.id }
        // The query is trimmed and matched without case, so " LONATO " finds both Lonato races.
        assertEquals(listOf("r1", "r3"), ids(" LONATO ", RaceListFilter.ALL))
        assertEquals(listOf("r2", "r3"), ids("Pro", RaceListFilter.ALL))
        assertEquals(listOf("r2"), ids("winter", RaceListFilter.ALL))
        // A status the server did not give is neither active nor concluded.
        assertEquals(listOf("r1"), ids("", RaceListFilter.ACTIVE))
        assertEquals(listOf("r2"), ids("", RaceListFilter.CONCLUDED))
        assertEquals(emptyList(), ids("lonato", RaceListFilter.CONCLUDED))
    }

    @Test
    fun recentOrderPutsLiveThenRecentThenNewestFirstWhileNameOrdersIgnoreLive() {
        val races = listOf(
            race("a", track = "Zolder", status = FeedStatus.LIVE, receivedAt = "2025-01-01T10:00:00Z"),
            race("b", track = "alpha", status = FeedStatus.DELAYED, receivedAt = "2025-01-03T10:00:00Z"),
            race("c", event = "Monza Night", track = "  ", status = FeedStatus.DEMO),
            race("d", track = "Bravo", receivedAt = "2025-01-02T10:00:00Z"),
            race("e"),
            race("f", track = "Genk", status = FeedStatus.DELAYED, receivedAt = "2025-01-05T10:00:00Z"),
        )
        // recent holds the keys of d, then b, and that order carries into the result.
        val recent = listOf(races[3].selectionKey(), races[1].selectionKey())
        // The input is reversed so the result cannot come from the list's own order.
        fun ids(sort: RaceListSort) = races.reversed().sortedForSelection(sort, recent).joinToString("") { it.id }
        // Trace: a is the only LIVE race, so it leads. d and b follow in recent's order. Then
        // comes f, received newest, and then c and e, which have no receive time.
        assertEquals("adbfce", ids(RaceListSort.RECENT))
        // Track name, else event name, else id; case is ignored.
        assertEquals("bdefca", ids(RaceListSort.NAME_ASC))
        // This is the exact reverse, and a leads here by name alone, not for being LIVE.
        assertEquals("acfedb", ids(RaceListSort.NAME_DESC))
    }
}
