/*
 * Forecast for a place: coordinates, timezone name, optional UTC offset in seconds and hourly
 * entries.
 */
package com.dalberia.quavaZaLive.modules.features.weather.domain

data class WeatherForecast(
    val place: String,
    val latitude: Double,
    val longitude: Double,
    val timezone: String,
    val hours: List<WeatherHour>,
    val utcOffsetSeconds: Int?,
)
