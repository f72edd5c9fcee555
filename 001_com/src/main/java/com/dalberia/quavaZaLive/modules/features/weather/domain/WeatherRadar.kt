/*
 * Radar frame timestamp, its tiles and float marker coordinates.
 */
package com.dalberia.quavaZaLive.modules.features.weather.domain

data class WeatherRadar(
    val timestamp: String,
    val tiles: List<RadarTile>,
    val markerX: Float,
    val markerY: Float,
)
