/*
 * Holds the weather page's screen state in a StateFlow that the methods update by copying the
 * current value. initialize seeds the query once and calls refresh. refresh cancels any running
 * loads, fetches a forecast, and only when that forecast has hours goes on to refreshRadar. zoom
 * clamps the level and reloads the radar. Each load has a 30-second timeout, after which its
 * status becomes ERROR.
 */
package com.dalberia.quavaZaLive.modules.features.weather

import com.dalberia.quavaZaLive.modules.features.pages.PageViewModel
import com.dalberia.quavaZaLive.modules.features.weather.domain.LoadWeather
import com.dalberia.quavaZaLive.modules.features.weather.domain.LoadWeatherRadar
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class WeatherViewModel(
    private val loadWeather: LoadWeather? = null,
    private val loadRadar: LoadWeatherRadar? = null
) : PageViewModel("WEATHER") {
    private val mutableState = MutableStateFlow(WeatherUiState())
    val uiState: StateFlow<WeatherUiState> = mutableState.asStateFlow()
    /**
     * Kept so a newer refresh or radar load can cancel the earlier one before it writes stale
     * results.
     */
    private var request: Job? = null
    private var radarRequest: Job? = null
    /**
     * Makes repeat initialize calls no-ops, so later queries are not reset to the track.
     */
    private var initialized = false

    fun initialize(track: String) {
        if (initialized) return

        initialized = true
        mutableState.value = WeatherUiState(query = track)
        refresh()
    }

    fun query(value: String) {
        mutableState.value = mutableState.value.copy(query = value)
    }

    fun refresh() {
        request?.cancel(); radarRequest?.cancel(); val query = mutableState.value.query
        // Clears the old forecast and radar so they don't show while the new query loads.
        mutableState.value = mutableState.value.copy(status = WeatherStatus.LOADING, forecast = null, radar = null, radarStatus = WeatherStatus.IDLE)
        request = viewModelScope.launch {
            try {
                // With no loadWeather the result is null, giving EMPTY.
                val forecast = withTimeout(30_000L) { loadWeather?.invoke(query) }
                mutableState.value = mutableState.value.copy(
                    status = if (forecast == null || forecast.hours.isEmpty()) WeatherStatus.EMPTY else WeatherStatus.READY,
                    forecast = forecast
                )
                if (forecast != null && forecast.hours.isNotEmpty()) refreshRadar()
            } catch (timeout: TimeoutCancellationException) {
                mutableState.value = mutableState.value.copy(status = WeatherStatus.ERROR)
            } catch (cancelled: CancellationException) {
                // Rethrown so a job cancelled by a newer refresh ends quietly instead of reporting
                // ERROR.
                throw cancelled
            } catch (error: Exception) {
                mutableState.value = mutableState.value.copy(status = WeatherStatus.ERROR)
            }
        }
    }

    fun zoom(value: Int) {
        // For example, 9 becomes 7 and 3 becomes 5.
        mutableState.value = mutableState.value.copy(zoom = value.coerceIn(5, 7)); refreshRadar()
    }

    fun refreshRadar() {
        val state = mutableState.value
        // Without a forecast the radar state is left untouched.
        val forecast = state.forecast ?: return
        radarRequest?.cancel(); mutableState.value = state.copy(radar = null, radarStatus = WeatherStatus.LOADING)
        radarRequest = viewModelScope.launch {
            try {
                // Uses the zoom captured when this call began.
                val radar = withTimeout(30_000L) { loadRadar?.invoke(forecast, state.zoom) }
                mutableState.value = mutableState.value.copy(
                    radar = radar,
                    radarStatus = if (radar == null) WeatherStatus.EMPTY else WeatherStatus.READY
                )
            } catch (timeout: TimeoutCancellationException) {
                mutableState.value = mutableState.value.copy(radarStatus = WeatherStatus.ERROR)
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (error: Exception) {
                mutableState.value = mutableState.value.copy(radarStatus = WeatherStatus.ERROR)
            }
        }
    }
}
