/*
 * Provides a composable label lambda for weather screens that resolves its text from generated
 * string resources at composition time.
 */
package com.dalberia.quavaZaLive.modules.features.weather

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.weather_location
import org.jetbrains.compose.resources.stringResource

/**
 * As a singleton, it gives every caller the same lambda instance.
 */
object WeatherScreenLabels {
    // Shared label showing the localized "weather location" text
    internal val locationLabel: @Composable () -> Unit = {
        Text(stringResource(Res.string.weather_location))
    }
}
