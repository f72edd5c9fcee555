package com.dalberia.quavaZaLive.modules.features.weather

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.weather_location
import org.jetbrains.compose.resources.stringResource

/**
 * Lives in an object, so every caller shares one lambda instance instead of creating a new one
 * each use.
 */
object ComposableSingletonsWeatherScreen {
    // Shared label showing the localized "weather location" text
    internal val `lambda$-102808847`: @Composable () -> Unit = {
        Text(stringResource(Res.string.weather_location))
    }
}
