/*
 * Renders one hourly forecast entry as a card. The numeric weather code on the WeatherHour picks
 * an icon and a localized label. The time string is split at 'T' into a time line and a date line
 * beneath it. Temperature, feels-like, rain chance and wind lines follow, and any missing reading
 * shows a dash instead of a number.
 */
package com.dalberia.quavaZaLive.modules.features.weather.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AcUnit
import androidx.compose.material.icons.filled.Cloud
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material.icons.filled.Thunderstorm
import androidx.compose.material.icons.filled.WaterDrop
import androidx.compose.material.icons.filled.WbSunny
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.nuvoloso
import com.dalberia.quavaZaLive.generated.resources.weather_clear
import com.dalberia.quavaZaLive.generated.resources.weather_feels
import com.dalberia.quavaZaLive.generated.resources.weather_fog
import com.dalberia.quavaZaLive.generated.resources.weather_rain
import com.dalberia.quavaZaLive.generated.resources.weather_rain_chance
import com.dalberia.quavaZaLive.generated.resources.weather_snow
import com.dalberia.quavaZaLive.generated.resources.weather_storm
import com.dalberia.quavaZaLive.generated.resources.weather_unknown
import com.dalberia.quavaZaLive.generated.resources.weather_wind
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.info
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceRaised
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.features.weather.domain.WeatherHour

import org.jetbrains.compose.resources.stringResource

import kotlin.math.roundToInt

/**
 * Holds no state of its own: the card depends only on the hour passed in, the theme and the string
 * resources.
 */
@Composable
fun WeatherHourWidget(hour: WeatherHour) {
    // Weather code to icon and description
    val (icon, description) = when (hour.code) {
        // The code lists are disjoint, so branch order does not matter. For example, code 61 takes
        // the rain branch and code 2 the cloudy one, while any unlisted code, such as 4, falls
        // through to CloudOff with the unknown label.
        0 -> Icons.Default.WbSunny to Res.string.weather_clear
        1, 2, 3 -> Icons.Default.Cloud to Res.string.nuvoloso
        45, 48 -> Icons.Default.Cloud to Res.string.weather_fog
        71, 73, 75, 77, 85, 86 -> Icons.Default.AcUnit to Res.string.weather_snow
        95, 96, 99 -> Icons.Default.Thunderstorm to Res.string.weather_storm
        51, 53, 55, 56, 57, 61, 63, 65, 66, 67, 80, 81, 82 -> Icons.Default.WaterDrop to Res.string.weather_rain
        else -> Icons.Default.CloudOff to Res.string.weather_unknown
    }
    Card(colors = CardDefaults.cardColors(containerColor = surfaceRaised)) {
        // Sets a minimum width of 156.dp but no maximum, so long localized text can still widen
        // the card.
        Column(
            modifier = Modifier.widthIn(min = 156.dp).padding(AppSpacing.panel),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.group),
            horizontalAlignment = Alignment.Start,
        ) {
            // If the string has no 'T', substringAfter and substringBefore both return the whole
            // string, and the time and date lines repeat it. With a 'T', a value ending in
            // "T14:00" shows "14:00" here.
            Text(text = hour.time.substringAfter('T'), style = MaterialTheme.typography.titleMedium)
            Text(
                text = hour.time.substringBefore('T'),
                style = MaterialTheme.typography.labelSmall,
                color = textSecondary,
            )
            // The same label doubles as the icon's accessibility description.
            Icon(icon, contentDescription = stringResource(description), modifier = Modifier.size(28.dp), tint = info)
            Text(text = stringResource(description), color = textSecondary)
            // roundToInt rounds halves upward, so 21.5 shows 22 and -0.5 shows 0. The unit is
            // fixed in code rather than taken from a resource.
            Text(text = "${hour.temperature?.roundToInt() ?: "—"} °C", style = MaterialTheme.typography.headlineMedium)
            Text(text = stringResource(Res.string.weather_feels, hour.apparentTemperature?.roundToInt()?.toString() ?: "—"), color = textSecondary)
            // The rain probability is printed through toString with no rounding, unlike the other
            // readings.
            Text(text = stringResource(Res.string.weather_rain_chance, hour.rainProbability?.toString() ?: "—"), color = info)
            Text(text = stringResource(Res.string.weather_wind, hour.windSpeed?.roundToInt()?.toString() ?: "—"), color = textSecondary)
        }
    }
}
