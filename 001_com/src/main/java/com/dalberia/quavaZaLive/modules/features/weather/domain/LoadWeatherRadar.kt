/*
 * Requests radar around a forecast's coordinates, clamping zoom into 5..7, so a requested 9
 * becomes 7 and 2 becomes 5.
 */
package com.dalberia.quavaZaLive.modules.features.weather.domain

class LoadWeatherRadar(private val repository: WeatherRepository) {
    suspend operator fun invoke(
        forecast: WeatherForecast,
        zoom: Int,
    ): WeatherRadar? = repository.radar(
        latitude = forecast.latitude,
        longitude = forecast.longitude,
        zoom = zoom.coerceIn(MIN_ZOOM, MAX_ZOOM),
    )

    private companion object {
        const val MIN_ZOOM = 5
        const val MAX_ZOOM = 7
    }
}
