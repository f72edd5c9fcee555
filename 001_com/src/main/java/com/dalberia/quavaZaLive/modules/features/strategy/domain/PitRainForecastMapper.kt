/*
 * Turns a weather forecast's hours into rain entries at absolute instants, returning nothing when
 * the UTC offset is missing or invalid.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.domain

import com.dalberia.quavaZaLive.modules.features.weather.domain.WeatherForecast
import kotlin.math.abs
import kotlin.time.Instant

fun WeatherForecast.toPitRainForecast(): List<PitRainForecast> {
    // Only accept offsets within ±14 hours that are whole minutes.
    val offset = utcOffsetSeconds
        ?.takeIf { it in -50_400..50_400 && it % 60 == 0 }
        ?: return emptyList()
    // Builds the offset suffix: 19800 gives +05:30, and -10800 gives -03:00.
    val sign = if (offset < 0) '-' else '+'
    val absoluteOffset = abs(offset)
    val offsetSuffix = "$sign${(absoluteOffset / 3_600).toString().padStart(2, '0')}:" +
        "${(absoluteOffset % 3_600 / 60).toString().padStart(2, '0')}"
    // An hour is dropped when its precipitation or probability is missing or out of range.
    return hours.mapNotNull { hour ->
        val precipitation = hour.precipitationMm
            ?.takeIf { it.isFinite() && it >= 0.0 }
            ?: return@mapNotNull null
        val probability = hour.rainProbability?.takeIf { it in 0..100 } ?: return@mapNotNull null
        // A 16-character time gets :00 appended, so it has seconds before the offset is added.
        val localTime = if (hour.time.length == 16) "${hour.time}:00" else hour.time
        // An unparsable time drops only that hour, not the whole list.
        val endTime = runCatching { Instant.parse("$localTime$offsetSuffix") }
            .getOrNull() ?: return@mapNotNull null
        PitRainForecast(endTime, precipitation, probability)
    }
}
