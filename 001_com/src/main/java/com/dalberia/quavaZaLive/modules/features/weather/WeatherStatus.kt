package com.dalberia.quavaZaLive.modules.features.weather

/**
 * Load state of the forecast and, separately, of the radar.
 */
enum class WeatherStatus { IDLE, LOADING, EMPTY, ERROR, READY }
