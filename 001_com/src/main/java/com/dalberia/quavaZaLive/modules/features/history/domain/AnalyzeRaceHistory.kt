/*
 * Turns a race history's laps into one HistoryAnalysis per invoke call, keeping no state between
 * calls. Each section regroups the same lap list: by participant for kart usage, by participant,
 * session and stint for stints, by participant and session for drafting, and by category for kart
 * performance. Only clean laps feed averages, bests and medians, while usage, stints and drafting
 * also see the other laps. The current kart ranks read the open usages, so usage is built before
 * them.
 */
package com.dalberia.quavaZaLive.modules.features.history.domain

import com.dalberia.quavaZaLive.modules.domain.KartRating
import com.dalberia.quavaZaLive.modules.domain.ObservedLap
import com.dalberia.quavaZaLive.modules.domain.RaceHistory

/**
 * Derives kart usage, stints, drafting estimates and kart performance from the observed laps.
 * Clean laps (not the first of a stint, not in the pit, 20–300 s) feed averages, bests and medians.
 */
class AnalyzeRaceHistory {
    operator fun invoke(history: RaceHistory): HistoryAnalysis {
        val laps = history.laps
        val clean = laps.filter(::isClean)

        // Consecutive laps of a participant on the same kart form one usage; only the latest usage
        // in the active session is still open (until = null).
        val usage = laps.filter { it.physicalKart != null }.groupBy { it.participantReference }.flatMap { (participant, own) ->
            val runs = mutableListOf<MutableList<ObservedLap>>()
            // Laps are taken in list order, not sorted. A kart that differs from the current run's
            // kart starts a new run, so karts A, A, B, A give three usages.
            own.forEach { lap -> if (runs.lastOrNull()?.last()?.physicalKart == lap.physicalKart) runs.last().add(lap) else runs.add(mutableListOf(lap)) }
            runs.mapIndexed { index, run ->
                val open = index == runs.lastIndex && run.last().sessionId == history.activeSessionId
                KartUsage(run.first().physicalKart!!, participant, run.first().observedAt, if (open) null else run.last().observedAt)
            }
        }.sortedBy { it.from.orEmpty() }

        val stints = laps.groupBy { Triple(it.participantReference, it.sessionId, it.stint) }.map { (key, stintLaps) ->
            val cleanSeconds = stintLaps.filter(::isClean).map { it.seconds }
            // Average and best stay null when a stint has no clean lap. The team name and category
            // come from the stint's first lap.
            StintSummary(key.first, stintLaps.first().teamName, stintLaps.first().category, key.second, key.third, stintLaps, cleanSeconds.takeIf { it.isNotEmpty() }?.average(), cleanSeconds.minOrNull())
        }

        // A lap within DRAFT_GAP_SECONDS of its leader counts as drafting; a run of consecutive such
        // laps behind the same leader is confirmed from DRAFT_CONFIRM_LAPS on. A manual mark decides.
        val drafting = mutableListOf<DraftEstimate>()
        laps.groupBy { it.participantReference to it.sessionId }.values.forEach { own ->
            var run = 0
            var previous: ObservedLap? = null
            own.sortedBy { it.lap }.forEach { lap ->
                val close = lap.leaderReference != null && lap.gapSeconds != null && lap.gapSeconds in 0.0..DRAFT_GAP_SECONDS
                val follows = previous?.let { it.lap == lap.lap - 1 && it.leaderReference == lap.leaderReference } == true
                // Example: the same leader with gaps 0.6, 0.8 and 0.4 on laps 4, 5 and 6 gives
                // runs 1, 2 and 3, which confirms lap 6. A gap over 1.0 resets the run to 0, and a
                // new leader or a skipped lap restarts it at 1.
                run = if (!close) 0 else if (follows) run + 1 else 1
                if (close || lap.manualDrafting != null) {
                    // The last argument records whether the estimate came from a manual mark. A
                    // manual mark also lists laps that are not close.
                    drafting += DraftEstimate(lap, run, lap.manualDrafting ?: (run >= DRAFT_CONFIRM_LAPS), lap.manualDrafting != null)
                }
                previous = lap
            }
        }

        // Each kart is compared with the median clean lap of its category; a positive advantage is
        // the time per lap it gains on that median.
        val karts = clean.filter { it.physicalKart != null }.groupBy { it.category }.flatMap { (category, categoryLaps) ->
            val categoryMedian = median(categoryLaps.map { it.seconds })
            categoryLaps.groupBy { it.physicalKart!! }.map { (kart, kartLaps) ->
                val kartMedian = median(kartLaps.map { it.seconds })
                val advantage = categoryMedian - kartMedian
                // Example: a category median of 61.0 and a kart median of 60.4 give an advantage
                // of 0.6, which is SUPERFAST with five or more clean laps. A kart median of 60.7
                // gives 0.3, which is FAST.
                val suggestion = when {
                    kartLaps.size < MIN_SAMPLES -> null
                    advantage >= SUPERFAST_SECONDS -> KartRating.SUPERFAST
                    advantage >= FAST_SECONDS -> KartRating.FAST
                    else -> null
                }
                KartPerformance(kart, category, kartMedian, advantage, kartLaps.size, suggestion)
            }
        }.sortedByDescending { it.advantage }

        // Participants on an open usage are ranked by the median of their current kart, within
        // their category; rank 1 is the fastest kart.
        val medians = clean.filter { it.physicalKart != null }.groupBy { it.category to it.physicalKart }.mapValues { (_, kartLaps) -> median(kartLaps.map { it.seconds }) }
        // associate keeps the last category seen for each participant.
        val categories = laps.associate { it.participantReference to it.category }
        val currentRanks = usage.filter { it.until == null }.mapNotNull { current ->
            medians[categories[current.participant] to current.kart]?.let { Triple(current.participant, categories[current.participant], it) }
        }.groupBy { it.second }.values.flatMap { ranked ->
            ranked.sortedBy { it.third }.mapIndexed { index, entry -> entry.first to index + 1 }
        }.toMap()

        // Stints with an average are ranked within their session and category, keyed by the id of
        // the stint's first lap; rank 1 is the fastest average.
        val stintRanks = stints.filter { it.average != null }.groupBy { it.session to it.category }.values.flatMap { ranked ->
            ranked.sortedBy { it.average }.mapIndexed { index, stint -> stint.laps.first().id to index + 1 }
        }.toMap()

        return HistoryAnalysis(usage, stints, drafting, karts, currentRanks, stintRanks)
    }

    /**
     * Both bounds are inclusive, so laps of 20.0 s and 300.0 s count as clean.
     */
    private fun isClean(lap: ObservedLap) = !lap.firstObservedInStint && lap.inPit == false && lap.seconds in 20.0..300.0

    private fun median(values: List<Double>): Double {
        val sorted = values.sorted()
        // Averages the two middle values: indexes 1 and 2 for four values, and index 2 twice for
        // five. Every caller passes a non-empty group, since an empty list would throw.
        return (sorted[sorted.lastIndex / 2] + sorted[sorted.size / 2]) / 2
    }

    private companion object {
        const val DRAFT_GAP_SECONDS = 1.0
        const val DRAFT_CONFIRM_LAPS = 3
        const val MIN_SAMPLES = 5
        const val SUPERFAST_SECONDS = 0.5
        const val FAST_SECONDS = 0.2
    }
}
