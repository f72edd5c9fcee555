/*
 * Checks displayRaceClock, which turns a snapshot's clock into header text at a given instant.
 * live builds an active, live snapshot. It puts the value in remaining when mode is null and in
 * clockValue otherwise, and uses observed as both the provenance time for remaining and
 * clockObservedAt.
 */
package com.dalberia.quavaZaLive.rules

import com.dalberia.quavaZaLive.modules.domain.DataProvenance
import com.dalberia.quavaZaLive.modules.domain.DataSource
import com.dalberia.quavaZaLive.modules.domain.FeedStatus
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.domain.RaceStatus
import com.dalberia.quavaZaLive.modules.presentation.displayRaceClock
import kotlin.test.assertEquals
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant
import org.junit.Test

class RaceClockTest {
    private val observed = Instant.parse("2025-06-01T12:00:00Z")

    private fun live(mode: String?, value: String?) = RaceSnapshot(
        "6h", "Lonato", "Rental", FeedStatus.LIVE, raceStatus = RaceStatus.ACTIVE,
        remaining = value.takeIf { mode == null },
        fieldProvenance = mapOf("remaining" to DataProvenance(DataSource.APEX, null, observed.toString(), false)),
        clockMode = mode, clockValue = value.takeIf { mode != null }, clockObservedAt = observed.toString(),
    )

    @Test
    fun liveClockAdvancesFromItsObservationTimeAndAnyOtherIsShownAsGiven() {
        // Without a clock mode, "remaining" counts down from its provenance time.
        assertEquals("00:05:20", displayRaceClock(live(null, "05:30"), observed + 10.seconds))
        // Five seconds counted down over 60 s stops at zero instead of going negative.
        assertEquals("00:00:00", displayRaceClock(live("countdown", "00:05"), observed + 60.seconds))
        // count mode adds the elapsed time: one hour plus 5 s.
        assertEquals("01:00:05", displayRaceClock(live("count", "01:00:00"), observed + 5.seconds))
        // A clock observed in the future has not moved yet.
        assertEquals("02:03:04", displayRaceClock(live("countdown", "2:03:04"), observed - 30.seconds))
        // Text clocks, malformed values, races not live and active, and clocks without a valid
        // observation time pass through unchanged.
        val later = observed + 10.seconds
        val asGiven = listOf(
            live("text", "Lap 12"), live(null, "5:75"), live(null, "1:60:00"), live(null, "abc"), live(null, "1:2:3:4"), live(null, "-1:30"),
            live(null, "05:30").copy(status = FeedStatus.DELAYED), live(null, "05:30").copy(raceStatus = RaceStatus.CONCLUDED),
            live(null, "05:30").copy(fieldProvenance = emptyMap()), live("count", "05:30").copy(clockObservedAt = "yesterday"),
        )
        // The expected text is whichever field live filled, so every case must come back exactly
        // as given.
        assertEquals(asGiven.map { it.clockValue ?: it.remaining }, asGiven.map { displayRaceClock(it, later) })
        // No clock at all gives null, which the header shows as "—".
        assertEquals(null, displayRaceClock(live(null, null), later))
    }
}
