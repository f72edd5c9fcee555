/*
 * Returns null for a blank place without calling the repository, otherwise queries with the
 * trimmed name.
 */
package com.dalberia.quavaZaLive.modules.features.weather.domain

class LoadWeather(private val repository: WeatherRepository) {
    suspend operator fun invoke(place: String): WeatherForecast? {
        if (place.isBlank()) return null
        return repository.forecast(place.trim())
    }
}
