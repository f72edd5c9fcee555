/*
 * Fetches weather forecasts and radar map images for the WeatherRepository contract over one
 * shared HttpClient. A forecast first asks the app's own API for a saved track location, and only
 * if that yields nothing does it geocode the place name through Open-Meteo before requesting
 * hourly values there. Radar reads the RainViewer frame index, finds the Web Mercator tile under
 * the point, and downloads a 3x3 block of map and radar tiles in parallel. Every outside address
 * goes through outside(), so one setting read at class load can redirect all of them.
 */
package com.dalberia.quavaZaLive.modules.features.weather.data

import com.dalberia.quavaZaLive.contracts.ApiResponseDto
import com.dalberia.quavaZaLive.contracts.TrackLocationDto
import com.dalberia.quavaZaLive.modules.domain.ApplicationException
import com.dalberia.quavaZaLive.modules.features.weather.domain.RadarTile
import com.dalberia.quavaZaLive.modules.features.weather.domain.WeatherForecast
import com.dalberia.quavaZaLive.modules.features.weather.domain.WeatherRadar
import com.dalberia.quavaZaLive.modules.features.weather.domain.WeatherRepository
import com.dalberia.quavaZaLive.modules.features.weather.domain.weatherLocationQueries

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan
import kotlin.time.Instant

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/**
 * Saved locations are looked up only when both baseUrl and accessToken are non-null; otherwise
 * forecasts rely on geocoding alone.
 */
class OpenMeteoWeatherRepository(
    private val client: HttpClient,
    private val baseUrl: String?,
    private val accessToken: String?
) : WeatherRepository {

    /**
     * With QUAVAZA_WEATHER_BASE (or -Dquavaza.weather.base) set, an outside address
     * "https://host/path" is asked of "<base>/host/path" instead, e.g. the stand-in in stubs/server.
     */
    private fun outside(url: String): String =
        weatherBase?.let { url.replaceFirst("https://", it.trimEnd('/') + "/") } ?: url

    /**
     * Each query entry becomes a URL parameter; a non-2xx status fails the check with
     * IllegalStateException, and a body that is not a JSON object fails in jsonObject.
     */
    private suspend fun json(url: String, query: Map<String, Any> = emptyMap()): JsonObject {
        val response = client.get(url) { query.forEach { (k, v) -> parameter(k, v) } }
        check(response.status.value in 200..299)
        return Json.decodeFromString<JsonElement>(response.bodyAsText()).jsonObject
    }

    override suspend fun forecast(place: String): WeatherForecast? {
        val stored = savedLocation(place)
        if (stored != null) return forecastAt(stored.placeName, stored.latitude, stored.longitude)
        // Query variants are geocoded in turn and the first with a non-empty results array wins;
        // count 1 means only the top match is read, and if every variant is empty forecast returns
        // null.
        val result = weatherLocationQueries(place).firstNotNullOfOrNull { query ->
            json(
                outside("https://geocoding-api.open-meteo.com/v1/search"),
                mapOf("name" to query, "count" to 1, "language" to "en", "format" to "json")
            )["results"]?.jsonArray?.firstOrNull()?.jsonObject
        } ?: return null
        // getValue throws if the geocoder omits coordinates.
        val lat = result.getValue("latitude").jsonPrimitive.double
        val lon = result.getValue("longitude").jsonPrimitive.double
        // Missing parts are dropped and exact repeats removed, so name and country both "Monaco"
        // with no admin1 give "Monaco".
        val label = listOfNotNull(
            result["name"]?.jsonPrimitive?.contentOrNull,
            result["admin1"]?.jsonPrimitive?.contentOrNull,
            result["country"]?.jsonPrimitive?.contentOrNull
        ).distinct().joinToString(", ")
        return forecastAt(label, lat, lon)
    }

    private suspend fun savedLocation(place: String): TrackLocationDto? {
        if (baseUrl == null || accessToken == null) return null
        val response = client.get("${baseUrl.trimEnd('/')}/v1/tracks/location") {
            bearerAuth(accessToken)
            parameter("name", place)
        }
        // 404 means no saved location under this name, so forecast falls back to geocoding; other
        // statuses still decode the envelope.
        if (response.status.value == 404) return null
        val envelope = response.body<ApiResponseDto<TrackLocationDto>>()
        // Checks run in a fixed order: envelope and HTTP status must agree, then success, then a
        // 2xx status, then non-null data; HTTP 500 with statusCode 500 and success false raises
        // the envelope's code, or UNKNOWN_API_ERROR if it has none.
        if (envelope.statusCode != response.status.value) {
            throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        }
        if (!envelope.success) {
            throw ApplicationException(
                envelope.statusCode,
                envelope.code ?: "UNKNOWN_API_ERROR",
                envelope.message,
                envelope.errors
            )
        }
        if (response.status.value !in 200..299) {
            throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
        }
        return envelope.data ?: throw ApplicationException(response.status.value, "INVALID_API_RESPONSE")
    }

    private suspend fun forecastAt(place: String, lat: Double, lon: Double): WeatherForecast {
        // Rejects NaN, infinities and out-of-range coordinates with IllegalArgumentException
        // before any request, for stored and geocoded points alike.
        require(lat.isFinite() && lon.isFinite() && lat in -90.0..90.0 && lon in -180.0..180.0)
        val value = json(outside("https://api.open-meteo.com/v1/forecast"), mapOf(
            "latitude" to lat, "longitude" to lon,
            "hourly" to "temperature_2m,apparent_temperature,precipitation,precipitation_probability,weather_code,wind_speed_10m",
            "timezone" to "auto", "forecast_hours" to 12))
        return parseForecast(value, place, lat, lon)
    }

    override suspend fun radar(latitude: Double, longitude: Double, zoom: Int): WeatherRadar = coroutineScope {
        val index = json(outside("https://api.rainviewer.com/public/weather-maps.json"))
        // Takes the last entry of radar.past; an empty list throws NoSuchElementException.
        val frame = index.getValue("radar").jsonObject.getValue("past").jsonArray.last().jsonObject
        val path = frame.getValue("path").jsonPrimitive.content
        // The path is spliced into a tile URL, so only /v2/radar/ followed by hex digits is
        // accepted.
        require(Regex("/v2/radar/[0-9a-fA-F]+").matches(path))
        // Web Mercator tile coordinates of the requested point
        val count = 2.0.pow(zoom)
        val x = ((longitude + 180.0) / 360.0 * count)
        // Clamped to the Web Mercator latitude limit so the projection below stays finite.
        val lat = latitude.coerceIn(-85.0511, 85.0511)
        val r = lat * PI / 180.0
        // Worked example: zoom 1 gives count 2; longitude 0 and latitude 0 give x = 1.0 and y =
        // 1.0, since ln(tan 0 + 1/cos 0) = 0, so the centre tile is (1, 1).
        val y = (1.0 - ln(tan(r) + 1.0 / cos(r)) / PI) / 2.0 * count
        val coarseX = floor(x).toInt()
        val coarseY = floor(y).toInt()
        // 3x3 grid around the point: wrap horizontally, clamp vertically
        val tiles = (-1..1).flatMap { dy -> (-1..1).map { dx -> async {
            // Adding count before the second modulo keeps negative columns positive: with count 2,
            // column -1 maps to 1.
            val tx = ((coarseX + dx) % count.toInt() + count.toInt()) % count.toInt()
            val ty = (coarseY + dy).coerceIn(0, count.toInt() - 1)
            // Grid column and row run 0..2; each tile pairs an OpenStreetMap base image with the
            // radar overlay for the same tile.
            RadarTile(dx + 1, dy + 1,
                image(outside("https://tile.openstreetmap.org/$zoom/$tx/$ty.png")),
                image(outside("https://tilecache.rainviewer.com$path/256/$zoom/$tx/$ty/2/1_1.png")))
        } } }.awaitAll()
        // The frame time is epoch seconds printed as an ISO-8601 string; the floats place the
        // point within the grid, e.g. x 1.0 with coarseX 1 gives (1.0 + 1 - 1) / 3 ≈ 0.333, the
        // centre tile's left edge.
        WeatherRadar(Instant.fromEpochSeconds(frame.getValue("time").jsonPrimitive.long).toString(),
            tiles, ((x + 1 - coarseX) / 3.0).toFloat(), ((y + 1 - coarseY) / 3.0).toFloat())
    }

    private suspend fun image(url: String): ByteArray {
        val response = client.get(url) { header("User-Agent", "QuavaZa/1.0 (weather map)") }
        check(response.status.value in 200..299)
        return response.body()
    }

    private companion object {
        /**
         * Read once at class load; the environment variable wins over the system property, and
         * null leaves every URL unchanged.
         */
        val weatherBase: String? = System.getenv("QUAVAZA_WEATHER_BASE") ?: System.getProperty("quavaza.weather.base")
    }
}
