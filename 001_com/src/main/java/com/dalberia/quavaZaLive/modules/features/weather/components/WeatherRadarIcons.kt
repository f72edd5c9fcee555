/*
 * Supplies the weather radar's control icons as shared composable lambdas that fit any icon slot
 * without a receiver. Each one pairs a filled Material icon with a localized content description,
 * so screen readers announce the action even though the icon shows no visible text.
 */
package com.dalberia.quavaZaLive.modules.features.weather.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.weather_radar_close
import com.dalberia.quavaZaLive.generated.resources.weather_radar_fullscreen
import com.dalberia.quavaZaLive.generated.resources.weather_zoom_in
import com.dalberia.quavaZaLive.generated.resources.weather_zoom_out

import org.jetbrains.compose.resources.stringResource

/**
 * Each icon lambda is built once here and shared by every caller, so recomposition reuses the same
 * instance.
 */
internal object WeatherRadarIcons {

    /**
     * The description is resolved inside the lambda at composition, so it follows the current
     * locale.
     */
    val zoomOutIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Remove,
            contentDescription = stringResource(Res.string.weather_zoom_out)
        )
    }

    /**
     * Add pairs with zoom in and Remove with zoom out, so the plus and minus glyphs match their
     * descriptions.
     */
    val zoomInIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Add,
            contentDescription = stringResource(Res.string.weather_zoom_in)
        )
    }

    /**
     * Fullscreen and close are separate icons, so the caller chooses which one to show for the
     * current radar state.
     */
    val fullscreenIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Fullscreen,
            contentDescription = stringResource(Res.string.weather_radar_fullscreen)
        )
    }

    val closeIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Close,
            contentDescription = stringResource(Res.string.weather_radar_close)
        )
    }
}
