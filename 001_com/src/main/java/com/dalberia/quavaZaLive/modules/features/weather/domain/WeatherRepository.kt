/*
 * Source of forecasts by place name and radar by coordinates; both calls may return null.
 */
package com.dalberia.quavaZaLive.modules.features.weather.domain

interface WeatherRepository {
    suspend fun forecast(place: String): WeatherForecast?
    suspend fun radar(latitude: Double, longitude: Double, zoom: Int): WeatherRadar?
}
