/*
 * Turns a provider's race clock into the text to show at a given instant by moving it forward from
 * when it was observed, counting up or down, and always formats it as HH:MM:SS.
 */
package com.dalberia.quavaZaLive.modules.presentation

import com.dalberia.quavaZaLive.modules.domain.FeedStatus
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.domain.RaceStatus
import kotlin.time.Instant

/**
 * Advances a provider clock by the time elapsed since its value was observed.
 * Text clocks, races that are not live and active, and malformed values are
 * returned unchanged.
 */
fun displayRaceClock(race: RaceSnapshot, now: Instant): String? {
    val original = if (race.clockMode != null) race.clockValue else race.remaining
    if (race.clockMode == "text") return original
    if (original == null) return null
    if (race.status != FeedStatus.LIVE || race.raceStatus != RaceStatus.ACTIVE) return original
    val observedAt = if (race.clockMode != null) {
        race.clockObservedAt
    } else {
        race.fieldProvenance["remaining"]?.receivedAt
    } ?: return original
    val anchor = runCatching { Instant.parse(observedAt) }.getOrNull() ?: return original
    // A segment that is not a number returns the original text at once.
    val parts = original.split(':').map { it.toLongOrNull() ?: return original }
    // Only MM:SS or HH:MM:SS pass; hours are unbounded, while minutes and seconds must not exceed
    // 59.
    if (parts.size !in 2..3 || parts.any { it < 0L } || parts.last() > 59L || parts.size == 3 && parts[1] > 59L) return original
    val baseSeconds = when (parts.size) {
        3 -> parts[0] * 3600L + parts[1] * 60L + parts[2]
        else -> parts[0] * 60L + parts[1]
    }
    // A timestamp later than now counts as zero elapsed, so the clock is never moved backwards.
    val elapsed = (now - anchor).inWholeSeconds.coerceAtLeast(0L)
    // Only "count" counts up, capped at 999999 seconds; any other mode counts down and stops at
    // zero, so 05:30 observed 40 s ago shows 00:04:50.
    val displayed = if (race.clockMode == "count") {
        (baseSeconds + elapsed).coerceAtMost(999_999L)
    } else {
        (baseSeconds - elapsed).coerceAtLeast(0L)
    }
    val hours = displayed / 3_600L
    val minutes = (displayed % 3_600L) / 60L
    val secondsPart = displayed % 60L
    fun padded(value: Long): String = value.toString().padStart(2, '0')
    return "${padded(hours)}:${padded(minutes)}:${padded(secondsPart)}"
}
