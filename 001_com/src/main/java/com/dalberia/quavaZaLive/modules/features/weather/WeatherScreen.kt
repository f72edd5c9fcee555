/*
 * Shows the weather for the active race. It reads the race snapshot from a composition local,
 * collects the view model's UI state, and asks the view model to initialize with the race's track
 * name. A search card lets the user edit the location query and start a refresh, then shows a
 * spinner, an empty or error message, or the place and timezone, depending on the status. Below
 * the card, the forecast, the radar and the attribution appear only when the status is READY and a
 * forecast is present. User actions go back through view model method references, and the screen
 * keeps no state of its own.
 */
package com.dalberia.quavaZaLive.modules.features.weather

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.weather_attribution
import com.dalberia.quavaZaLive.generated.resources.weather_empty
import com.dalberia.quavaZaLive.generated.resources.weather_error
import com.dalberia.quavaZaLive.generated.resources.weather_location
import com.dalberia.quavaZaLive.generated.resources.weather_location_hint
import com.dalberia.quavaZaLive.generated.resources.weather_refresh
import com.dalberia.quavaZaLive.generated.resources.weather_timezone
import com.dalberia.quavaZaLive.modules.core.LocalActiveRaceSnapshot
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.features.weather.components.WeatherForecastWidget
import com.dalberia.quavaZaLive.modules.features.weather.components.WeatherRadarWidget
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import com.dalberia.quavaZaLive.modules.presentation.components.RacingTextField
import org.jetbrains.compose.resources.stringResource

@Composable
fun WeatherScreen(viewModel: WeatherViewModel) {
    val race = LocalActiveRaceSnapshot.current
    val state by viewModel.uiState.collectAsState()

    // Keyed on the view model and the track name, so initialize runs again when either changes,
    // such as a switch to another track, but not on every recomposition.
    LaunchedEffect(viewModel, race.trackName) {
        viewModel.initialize(race.trackName)
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(AppSpacing.content),
        horizontalAlignment = Alignment.Start,
    ) {
        PanelCard(modifier = Modifier.fillMaxWidth()) {
            // BoxWithConstraints exposes the maxWidth available inside the card, so the layout
            // follows the card's width rather than the screen's: at 600dp the row is used, at
            // 360dp the controls stack.
            BoxWithConstraints(Modifier.fillMaxWidth()) {
                // Search field and button sit in one row on wide layouts, stacked otherwise
                val wide = maxWidth >= 480.dp
                // The field takes its modifier from the caller so each layout can size it
                // differently while the field's settings stay in one place.
                val field = @Composable { modifier: Modifier ->
                    RacingTextField(
                        value = state.query,
                        onValueChange = viewModel::query,
                        modifier = modifier,
                        label = { Text(stringResource(Res.string.weather_location)) },
                        singleLine = true
                    )
                }
                val refresh = @Composable {
                    // The button is enabled only when the status is not LOADING and the query is
                    // not blank, so a query of only spaces disables it and a second refresh can't
                    // start while one is loading.
                    RacingButton(
                        label = stringResource(Res.string.weather_refresh),
                        onClick = viewModel::refresh,
                        primary = true,
                        enabled = state.status != WeatherStatus.LOADING && state.query.isNotBlank()
                    )
                }

                if (wide) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(AppSpacing.group),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The lambda runs inside the Row's content, where the RowScope weight
                        // modifier applies. The field takes the width left over after the button.
                        field(Modifier.weight(1f))
                        refresh()
                    }
                } else {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(AppSpacing.group),
                        horizontalAlignment = Alignment.Start
                    ) {
                        field(Modifier.fillMaxWidth())
                        refresh()
                    }
                }
            }
            Text(
                text = stringResource(Res.string.weather_location_hint),
                color = textSecondary
            )

            // IDLE shares the spinner with LOADING, so the card shows progress before the first
            // result instead of the empty message.
            when (state.status) {
                WeatherStatus.IDLE,
                WeatherStatus.LOADING -> CircularProgressIndicator()

                WeatherStatus.EMPTY -> Text(
                    text = stringResource(Res.string.weather_empty),
                    color = textSecondary
                )

                WeatherStatus.ERROR -> Text(
                    text = stringResource(Res.string.weather_error),
                    color = warning
                )

                // If the status is READY but the forecast is null, this slot shows nothing.
                WeatherStatus.READY -> state.forecast?.let { forecast ->
                    Text(
                        text = forecast.place,
                        style = MaterialTheme.typography.titleLarge
                    )
                    Text(
                        text = stringResource(
                            Res.string.weather_timezone,
                            forecast.timezone
                        ),
                        color = textSecondary
                    )
                }
            }
        }

        // Both checks are needed: a non-null forecast stays hidden while the status is anything
        // other than READY.
        state.forecast?.let { forecast ->
            if (state.status == WeatherStatus.READY) {
                WeatherForecastWidget(forecast)
                // The radar gets the whole UI state, not just the forecast. Its retry calls
                // refreshRadar, which is separate from the search button's refresh.
                WeatherRadarWidget(
                    state = state,
                    onZoom = viewModel::zoom,
                    onRetry = viewModel::refreshRadar
                )
                Text(
                    text = stringResource(Res.string.weather_attribution),
                    color = textSecondary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

    }
}
