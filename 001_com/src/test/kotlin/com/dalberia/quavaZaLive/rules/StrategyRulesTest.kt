/*
 * Checks three strategy calculations. CalculateStintAdvice splits the remaining driving time over
 * the stints still owed and picks one alert. RecommendPitWindow turns stint and race state into a
 * window in minutes from now. PredictPitRejoin places a stopping team among the others by their
 * gaps. Inputs and now are fixed by hand, so each expected number follows from the values written
 * here.
 */
package com.dalberia.quavaZaLive.rules

import com.dalberia.quavaZaLive.modules.features.strategy.domain.CalculateStintAdvice
import com.dalberia.quavaZaLive.modules.features.strategy.domain.NearbyTeam
import com.dalberia.quavaZaLive.modules.features.strategy.domain.PitRainForecast
import com.dalberia.quavaZaLive.modules.features.strategy.domain.PitWindow
import com.dalberia.quavaZaLive.modules.features.strategy.domain.PredictPitRejoin
import com.dalberia.quavaZaLive.modules.features.strategy.domain.RecommendPitWindow
import com.dalberia.quavaZaLive.modules.features.strategy.domain.RejoinTraffic
import com.dalberia.quavaZaLive.modules.features.strategy.domain.StintAlert
import com.dalberia.quavaZaLive.modules.features.strategy.domain.StintRules
import com.dalberia.quavaZaLive.modules.features.strategy.domain.TimingEntry
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Instant
import org.junit.Test

class StrategyRulesTest {
    @Test
    fun stintAdviceSplitsDrivingTimeAndCurrentStintAlertsWinOverAverageOnes() {
        val rules = StintRules(changes = 2, minimumSeconds = 600.0, maximumSeconds = 3000.0, pitLossSeconds = 120.0)
        // After the rules come 3600 s of race left, no changes done, and no current stint time or
        // pit state.
        val advice = CalculateStintAdvice(rules, 3600.0, 0, null, null)
        // 3600 s less two 120 s stops over three stints; the remaining profile spreads it over two.
        assertEquals(listOf(2.0, 3.0, 240.0, 1120.0, 1680.0), with(advice) {
            // Trace: 2 × 120 s = 240 s of pit time; (3600 − 240) / 3 = 1120 s; 3360 / 2 = 1680 s.
            listOf(remainingChanges.toDouble(), remainingStints.toDouble(), plannedPitSeconds, averageSeconds, nextAverageSeconds)
        })
        assertEquals(StintAlert.NONE, advice.alert)
        // More changes done than required: nothing missing, no averages.
        CalculateStintAdvice(rules, 3600.0, 3, null, null).let {
            assertEquals(0, it.remainingChanges); assertNull(it.averageSeconds); assertEquals(StintAlert.NONE, it.alert)
        }
        // Trace: (2000 − 240) / 3 ≈ 587 s, under the 600 s minimum.
        assertEquals(StintAlert.AVERAGE_NEAR_MINIMUM, CalculateStintAdvice(rules, 2000.0, 0, null, null).alert)
        // Trace: one change done leaves one, so (8400 − 120) / 2 = 4140 s, over the 3000 s
        // maximum.
        assertEquals(StintAlert.AVERAGE_NEAR_MAXIMUM, CalculateStintAdvice(rules, 8400.0, 1, null, null).alert)
        // The current stint counts only on track (inPit == false).
        CalculateStintAdvice(rules, 2000.0, 0, 500.0, false).let {
            assertEquals(StintAlert.CURRENT_BELOW_MINIMUM, it.alert); assertEquals(false, it.reachedMinimum)
        }
        // With inPit null the 500 s stint is ignored and the average alert returns.
        assertEquals(StintAlert.AVERAGE_NEAR_MINIMUM, CalculateStintAdvice(rules, 2000.0, 0, 500.0, null).alert)
        // 2700 s clears the 600 s minimum and comes near the 3000 s maximum, so the current-stint
        // alert wins.
        CalculateStintAdvice(rules, 2000.0, 0, 2700.0, false).let {
            assertEquals(listOf(true, true), listOf(it.reachedMinimum, it.timingNearMaximum)); assertEquals(StintAlert.CURRENT_NEAR_MAXIMUM, it.alert)
        }
        assertFailsWith<IllegalArgumentException> { CalculateStintAdvice(rules.copy(maximumSeconds = 500.0), 3600.0, 0, null, null) }
    }

    @Test
    fun pitWindowOpensAtTheMinimumClosesAtTheMaximumOrRaceReserveAndAdjustsTheStop() {
        val recommend = RecommendPitWindow()
        val rules = StintRules(changes = 2, minimumSeconds = 1200.0, maximumSeconds = 3000.0, pitLossSeconds = 60.0)
        val now = Instant.parse("2025-06-01T12:00:00Z")
        fun window(remaining: Double? = 5000.0, inPit: Boolean? = false, pitsDone: Int = 0, stint: Double? = 500.0, wet: Boolean = false,
                   laps: List<Double> = emptyList(), rain: List<PitRainForecast> = emptyList()) =
            recommend(rules, pitsDone, stint, remaining, inPit, rain, laps, wet, now = now)

        // Earliest ceil(700/60) = 12, latest floor(2500/60) = 41, aimed at an even split of the
        // current stint (500 s driven) and the two to come: (5000 + 500 - 120) / 3 - 500 s = 22 min.
        assertEquals(PitWindow(22, 41, constraintsConflict = false), window())
        // With no race time known, the aim falls back to the latest minute, 41.
        assertEquals(PitWindow(41, 41, constraintsConflict = false), window(remaining = null))
        // Too little race left for the stops still owed: the window is inverted and flagged.
        assertEquals(PitWindow(12, 0, constraintsConflict = true), window(remaining = 2000.0))
        // There is no window when the pit state is unknown or in the pit, when both changes are
        // done, or when the stint time is negative.
        assertEquals(listOf<PitWindow?>(null, null, null, null), listOf(window(inPit = null), window(inPit = true), window(pitsDone = 2), window(stint = -1.0)))
        // Wet track and a pace drop each bring the stop two minutes forward.
        assertEquals(20, window(wet = true)!!.waitMinutes)
        // Four 60 s laps followed by four 61 s laps count as a pace drop: 22 − 2 = 20.
        val fading = listOf(90.0) + List(4) { 60.0 } + List(4) { 61.0 }
        assertEquals(PitWindow(20, 41, constraintsConflict = false, paceAdjusted = true), window(laps = fading))
        // Rain due from minute 31 pulls the stop there, since the aimed minute is dry.
        val rain = listOf(PitRainForecast(now + 30.minutes, 0.0, 100), PitRainForecast(now + 90.minutes, 2.0, 80))
        assertEquals(PitWindow(31, 41, constraintsConflict = false, rainAdjusted = true), window(rain = rain))
    }

    @Test
    fun rejoinPlacesTheStoppingTeamOnTheLapAmongItsNeighbours() {
        val predict = PredictPitRejoin()
        // Every entry has the same trailing values, so teams differ only in position and gap.
        fun entry(id: String, position: Int, gap: String?) = TimingEntry(id, id.uppercase(), position, gap, null, 60.0, 59.0)
        val teams = listOf(
            entry("a", 1, null), entry("b", 2, "10.0"), entry("c", 3, "+25,0"),
            entry("d", 4, "1 lap"), entry("e", 5, "5.2"), entry("f", 6, "??"),
        )
        // Leader stopping 20 s: rejoins behind b (10 s ahead on track) and 5 s ahead of c.
        val rejoin = predict(teams, "a", 20.0)!!
        // Trace: a rejoins 20 s behind its old place. b at 10 s is 10 s ahead of it, and c at 25 s
        // is 5 s behind.
        assertEquals(2, rejoin.position)
        assertEquals(NearbyTeam("B", 10.0) to NearbyTeam("C", 5.0), rejoin.ahead to rejoin.behind)
        assertEquals(RejoinTraffic.NEARBY to true, rejoin.traffic to rejoin.incomplete)
        // "5.2" under a lapped line is one lap plus 5.2 s, so e rejoins after a, b, c and d.
        assertEquals(5, predict(teams, "e", 10.0)!!.position)
        // At 23 s, c is only 2 s behind, which rates HEAVY where 5 s rated NEARBY.
        assertEquals(RejoinTraffic.HEAVY, predict(teams, "a", 23.0)!!.traffic)
        // There is no rejoin for a zero-second stop, an empty list, or a team whose own gap cannot
        // be read.
        assertEquals(listOf(null, null, null), listOf(predict(teams, "a", 0.0), predict(emptyList(), "a", 20.0), predict(teams, "f", 20.0)))
    }
}
