/*
 * One forecast hour; every measure is nullable, as parsing sets it null when absent or out of
 * range.
 */
package com.dalberia.quavaZaLive.modules.features.weather.domain

data class WeatherHour(
    val time: String,
    val temperature: Double?,
    val apparentTemperature: Double?,
    val rainProbability: Int?,
    val windSpeed: Double?,
    val code: Int?,
    val precipitationMm: Double?,
)
