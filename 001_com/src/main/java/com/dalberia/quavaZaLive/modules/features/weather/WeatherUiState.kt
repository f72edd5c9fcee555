/*
 * Holds an immutable snapshot of the weather screen, in which the forecast and the radar each
 * carry a separate status.
 */
package com.dalberia.quavaZaLive.modules.features.weather

import com.dalberia.quavaZaLive.modules.features.weather.domain.WeatherForecast
import com.dalberia.quavaZaLive.modules.features.weather.domain.WeatherRadar

/**
 * The defaults describe an idle, empty screen: a blank query, both statuses IDLE, no results and
 * zoom 7.
 */
data class WeatherUiState(
    val query: String = "",
    val status: WeatherStatus = WeatherStatus.IDLE,
    val forecast: WeatherForecast? = null,
    val radar: WeatherRadar? = null,
    val radarStatus: WeatherStatus = WeatherStatus.IDLE,
    val zoom: Int = 7
)
