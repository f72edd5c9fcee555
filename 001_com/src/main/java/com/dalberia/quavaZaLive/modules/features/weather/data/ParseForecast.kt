/*
 * Converts a decoded forecast JSON object into a WeatherForecast with at most twelve hourly
 * entries. Each hour's timestamp comes from the hourly time array, and every measure is read at
 * the same index from a parallel array through number. That helper yields null for a missing
 * array, a short array, a non-numeric value or a non-finite one.
 */
package com.dalberia.quavaZaLive.modules.features.weather.data

import com.dalberia.quavaZaLive.modules.features.weather.domain.WeatherForecast
import com.dalberia.quavaZaLive.modules.features.weather.domain.WeatherHour
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

fun parseForecast(
    response: JsonObject,
    place: String,
    latitude: Double,
    longitude: Double,
): WeatherForecast {
    // getValue throws if hourly or its time array is absent, unlike the optional fields below.
    val hourly = response.getValue("hourly").jsonObject
    val time = hourly.getValue("time").jsonArray
    // Rain probability outside 0..100 and negative precipitation become null, so 120 or -0.5 are
    // dropped.
    val hours = time.take(12).mapIndexed { index, timestamp ->
        WeatherHour(
            time = timestamp.jsonPrimitive.content,
            temperature = hourly.number("temperature_2m", index),
            apparentTemperature = hourly.number("apparent_temperature", index),
            rainProbability = hourly.number("precipitation_probability", index)
                ?.toInt()
                ?.takeIf { it in 0..100 },
            windSpeed = hourly.number("wind_speed_10m", index),
            code = hourly.number("weather_code", index)?.toInt(),
            precipitationMm = hourly.number("precipitation", index)
                ?.takeIf { it >= 0.0 },
        )
    }
    val utcOffsetSeconds = response["utc_offset_seconds"]?.jsonPrimitive?.intOrNull

    // Timezone defaults to GMT when the key is absent.
    return WeatherForecast(
        place = place,
        latitude = latitude,
        longitude = longitude,
        timezone = response["timezone"]?.jsonPrimitive?.content ?: "GMT",
        hours = hours,
        utcOffsetSeconds = utcOffsetSeconds,
    )
}

private fun JsonObject.number(key: String, index: Int): Double? {
    val values = this[key]?.jsonArray ?: return null
    return values.getOrNull(index)?.jsonPrimitive?.doubleOrNull?.takeIf { it.isFinite() }
}
