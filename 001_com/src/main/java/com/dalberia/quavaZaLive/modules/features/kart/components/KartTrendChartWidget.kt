package com.dalberia.quavaZaLive.modules.features.kart.components

import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.modules.features.teams.components.TeamLapChartWidget

/**
 * Lap-time trend of the selected kart (its latest clean laps), drawn like the team lap chart.
 */
@Composable
fun KartTrendChartWidget(trend: List<Double>) = TeamLapChartWidget(trend, emptyList())
