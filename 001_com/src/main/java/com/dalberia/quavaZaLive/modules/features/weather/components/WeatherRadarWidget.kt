/*
 * Shows a precipitation radar panel with zoom, refresh and fullscreen controls, driven entirely by
 * the WeatherUiState passed in. Each radar tile carries an encoded map image and an encoded rain
 * image. These are decoded off the main thread into a list of bitmap pairs that matches
 * radar.tiles index for index. RadarMap lays the pairs out on a grid measured in thirds of its
 * width and draws a position marker on top. The local expanded flag is shared by the inline card
 * and the fullscreen dialog, while zoom and refresh requests go back to the caller through the
 * onZoom and onRetry callbacks.
 */
package com.dalberia.quavaZaLive.modules.features.weather.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.ZoomIn
import androidx.compose.material.icons.filled.ZoomOut
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.radar_precipitazioni_2
import com.dalberia.quavaZaLive.generated.resources.weather_radar_error
import com.dalberia.quavaZaLive.generated.resources.weather_radar_hint
import com.dalberia.quavaZaLive.generated.resources.weather_radar_time
import com.dalberia.quavaZaLive.generated.resources.weather_refresh
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceRaised
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.features.weather.WeatherStatus
import com.dalberia.quavaZaLive.modules.features.weather.WeatherUiState
import com.dalberia.quavaZaLive.modules.features.weather.domain.WeatherRadar
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.jetbrains.compose.resources.decodeToImageBitmap
import org.jetbrains.compose.resources.stringResource

@Composable
fun WeatherRadarWidget(
    state: WeatherUiState,
    onZoom: (Int) -> Unit,
    onRetry: () -> Unit
) {
    // Held with remember only, so it survives recomposition but is not saved across configuration
    // changes; the fullscreen button, the thumbnail click and the dialog all read or write it.
    var expanded by remember { mutableStateOf(false) }
    PanelCard(modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(Res.string.radar_precipitazioni_2), style = MaterialTheme.typography.titleMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.content), verticalAlignment = Alignment.Top) {
            // Zoom out is enabled only above 5 and zoom in only below 7, so the buttons never
            // request a level outside 5..7. At 7, for example, only zoom out works and it requests
            // 6. Both buttons are disabled while the radar is loading.
            IconButton(onClick = { onZoom(state.zoom - 1) }, enabled = state.zoom > 5 && state.radarStatus != WeatherStatus.LOADING) {
                Icon(Icons.Default.ZoomOut, "Zoom -")
            }
            IconButton(onClick = { onZoom(state.zoom + 1) }, enabled = state.zoom < 7 && state.radarStatus != WeatherStatus.LOADING) {
                Icon(Icons.Default.ZoomIn, "Zoom +")
            }
            RacingButton(stringResource(Res.string.weather_refresh), onRetry, primary = true, enabled = state.radarStatus != WeatherStatus.LOADING)
            // Fullscreen is offered only when a radar is ready to draw, matching the condition
            // that opens the dialog below.
            IconButton(onClick = { expanded = true }, enabled = state.radarStatus == WeatherStatus.READY) {
                Icon(Icons.Default.Fullscreen, "Espandi radar")
            }
        }
        when (state.radarStatus) {
            // IDLE shares the spinner with LOADING, so a state that has not started fetching looks
            // the same as one that is fetching.
            WeatherStatus.IDLE, WeatherStatus.LOADING -> CircularProgressIndicator()
            WeatherStatus.ERROR, WeatherStatus.EMPTY -> Text(stringResource(Res.string.weather_radar_error), color = textSecondary)
            // If the status is READY but radar is null, let yields nothing, and only the control
            // row is shown under the title.
            WeatherStatus.READY -> state.radar?.let { radar ->
                Text(stringResource(Res.string.weather_radar_time, radar.timestamp), color = textSecondary)
                // The state starts as null, which shows the spinner. It is keyed on radar, so a
                // new radar restarts decoding and the old coroutine is cancelled. Decoding runs on
                // Dispatchers.Default to keep the UI thread free.
                val images by produceState<List<Pair<ImageBitmap, ImageBitmap>>?>(null, radar) {
                    value = withContext(Dispatchers.Default) {
                        // If any single tile fails to decode, the whole result becomes an empty
                        // list and the error text is shown rather than a partly drawn map.
                        // Cancellation is rethrown so that a restart is not turned into that
                        // error.
                        try { radar.tiles.map { it.map.decodeToImageBitmap() to it.rain.decodeToImageBitmap() } }
                        catch (error: CancellationException) { throw error }
                        catch (_: Exception) { emptyList() }
                    }
                }
                // Copying the delegated state into a local val lets the null and empty checks
                // smart-cast it.
                val loaded = images
                if (loaded == null) {
                    CircularProgressIndicator()
                } else if (loaded.isEmpty()) {
                    Text(stringResource(Res.string.weather_radar_error), color = textSecondary)
                } else {
                    // aspectRatio(1f) keeps the map square, which RadarMap's marker placement
                    // relies on.
                    RadarMap(
                        radar,
                        loaded,
                        Modifier.fillMaxWidth().aspectRatio(1f).clickable { expanded = true }
                    )
                }
                Text(stringResource(Res.string.weather_radar_hint), color = textSecondary, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
    // The dialog also requires READY and a non-null radar. If the status changes while it is open,
    // it disappears but expanded stays true, so it comes back once the radar is ready again.
    if (expanded && state.radarStatus == WeatherStatus.READY && state.radar != null) {
        Dialog(
            onDismissRequest = { expanded = false },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            Surface(Modifier.fillMaxSize(), color = surfaceRaised) {
                BoxWithConstraints(Modifier.fillMaxSize()) {
                    // The smaller of the two sides keeps the square map fully visible in both
                    // portrait and landscape.
                    val side = minOf(maxWidth, maxHeight)
                    val expandedRadar = state.radar
                    // The dialog decodes its own copy of the tiles with the same rules as the
                    // card, keyed on the radar it captured.
                    val images by produceState<List<Pair<ImageBitmap, ImageBitmap>>?>(null, expandedRadar) {
                        value = withContext(Dispatchers.Default) {
                            try { expandedRadar.tiles.map { it.map.decodeToImageBitmap() to it.rain.decodeToImageBitmap() } }
                            catch (error: CancellationException) { throw error }
                            catch (_: Exception) { emptyList() }
                        }
                    }
                    // Until decoding finishes, only the close button is shown.
                    images?.let { radarImages ->
                        RadarMap(expandedRadar, radarImages, Modifier.size(side).align(Alignment.Center))
                    }
                    // Declared after the map, so it is drawn on top of it in the corner.
                    IconButton(onClick = { expanded = false }, Modifier.align(Alignment.TopEnd)) {
                        Icon(Icons.Default.Close, "Chiudi radar")
                    }
                }
            }
        }
    }
}

/**
 * images must be in the same order as radar.tiles, because each tile looks up its bitmaps by its
 * index.
 */
@Composable
private fun RadarMap(radar: WeatherRadar, images: List<Pair<ImageBitmap, ImageBitmap>>, modifier: Modifier) {
    BoxWithConstraints(modifier.clipToBounds().background(surfaceRaised)) {
        // Tile positions are in units of a third of the width. On a 300dp map, tile is 100dp, and
        // a tile with x 2 and y 1 sits at 200dp, 100dp. Anything placed past the edge is clipped
        // by clipToBounds.
        val tile = maxWidth / 3
        radar.tiles.forEachIndexed { index, item ->
            Box(Modifier.offset(tile * item.x, tile * item.y).size(tile), contentAlignment = Alignment.TopStart) {
                // FillBounds stretches each bitmap to exactly fill its tile cell, ignoring the
                // bitmap's own aspect ratio.
                Image(
                    bitmap = images[index].first,
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier.fillMaxSize()
                )
                // Drawn after the map image, so the rain layer overlays it.
                Image(
                    bitmap = images[index].second,
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
        // The Canvas is declared after the tiles, so the marker is drawn above every tile.
        Canvas(Modifier.fillMaxSize()) {
            // the map is square, so both coordinates scale with its width
            val point = Offset(size.width * radar.markerX, size.width * radar.markerY)
            // A 5dp accent dot over an 8dp textPrimary dot leaves a 3dp outline around the marker,
            // which keeps it visible on any tile colour.
            drawCircle(textPrimary, radius = 8.dp.toPx(), center = point)
            drawCircle(accent, radius = 5.dp.toPx(), center = point)
        }
    }
}
