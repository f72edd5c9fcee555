/*
 * Shows a full-width panel with a title over a horizontally scrolling row holding one
 * WeatherHourWidget per entry in forecast.hours, in list order.
 */
package com.dalberia.quavaZaLive.modules.features.weather.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.weather_next_hours
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.features.weather.domain.WeatherForecast
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard

import org.jetbrains.compose.resources.stringResource

@Composable
fun WeatherForecastWidget(
    forecast: WeatherForecast,
) {
    PanelCard(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(Res.string.weather_next_hours),
            style = MaterialTheme.typography.titleMedium,
        )
        // The row composes only the hours currently in view; when forecast.hours is empty, the
        // title still appears above an empty row.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.content),
        ) {
            // Keying by time keeps each item's state tied to its hour when the list changes, so
            // every time in forecast.hours must be unique, because LazyRow rejects duplicate keys.
            items(
                items = forecast.hours,
                key = { it.time },
            ) { hour ->
                WeatherHourWidget(hour = hour)
            }
        }
    }
}
