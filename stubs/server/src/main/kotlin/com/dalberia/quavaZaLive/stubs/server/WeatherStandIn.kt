// STAND-IN: replacements for the outside weather services the app calls (Open-Meteo geocoding and
// forecast, the RainViewer map index and radar tiles, OpenStreetMap tiles), which cannot be reached
// here. Served under /weather/<original host>/<original path>; the app uses them when started with
// -Dquavaza.weather.base=http://127.0.0.1:8080/weather (or QUAVAZA_WEATHER_BASE). Values are made
// up from the coordinates and the hour; the place table comes from seed.json.
package com.dalberia.quavaZaLive.stubs.server

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.text.Normalizer
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import javax.imageio.ImageIO
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sinh
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/** 0..1 wetness at a point and hour; the forecast's rain chance and the radar both come from it. */
private fun wetness(lat: Double, lon: Double, epochHour: Double): Double =
    (0.5 + 0.5 * sin(lat * 0.7 + lon * 0.3 + epochHour / 5.0) * cos(lon * 0.2 - epochHour / 11.0)).coerceIn(0.0, 1.0)

private fun normal(text: String) = Normalizer.normalize(text.trim().lowercase(), Normalizer.Form.NFD).replace(Regex("\\p{M}"), "")

private suspend fun ApplicationCall.badRequest(reason: String) =
    respondText("""{"error":true,"reason":"$reason"}""", ContentType.Application.Json, HttpStatusCode.BadRequest)

private suspend fun ApplicationCall.png(image: BufferedImage) =
    respondBytes(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray(), ContentType.Image.PNG)

/** Longitude and latitude of a pixel of a Web Mercator tile. */
private fun tilePoint(z: Int, x: Int, y: Int, px: Int, py: Int): Pair<Double, Double> {
    val n = (1 shl z).toDouble()
    val lon = (x + px / 256.0) / n * 360.0 - 180.0
    val lat = Math.toDegrees(atan(sinh(PI * (1 - 2 * (y + py / 256.0) / n))))
    return lat to lon
}

fun Route.weatherRoutes(places: List<Place>) {
    get("/weather/geocoding-api.open-meteo.com/v1/search") {
        val name = normal(call.request.queryParameters["name"].orEmpty())
        val count = call.request.queryParameters["count"]?.toIntOrNull() ?: 10
        if (name.isEmpty()) return@get call.badRequest("Parameter 'name' is required")
        val hits = (places.filter { normal(it.name) == name } + places.filter { normal(it.name).startsWith(name) } +
            places.filter { Regex("\\b${Regex.escape(normal(it.name))}\\b").containsMatchIn(name) }).distinct().take(count)
        // Like Open-Meteo, no match leaves out "results".
        call.respondText(buildJsonObject {
            if (hits.isNotEmpty()) putJsonArray("results") {
                hits.forEachIndexed { index, place ->
                    add(buildJsonObject {
                        // Result ids are positions in this list, starting at 1, where Open-Meteo
                        // gives GeoNames ids; any language parameter is ignored.
                        put("id", index + 1); put("name", place.name); put("latitude", place.latitude); put("longitude", place.longitude)
                        put("country", place.country); place.admin1?.let { put("admin1", it) }; put("timezone", place.timezone)
                    })
                }
            }
            put("generationtime_ms", 0.1)
        }.toString(), ContentType.Application.Json)
    }
    get("/weather/api.open-meteo.com/v1/forecast") {
        val query = call.request.queryParameters
        val lat = query["latitude"]?.toDoubleOrNull()
        val lon = query["longitude"]?.toDoubleOrNull()
        if (lat == null || lon == null || lat !in -90.0..90.0 || lon !in -180.0..180.0) return@get call.badRequest("Invalid coordinates")
        // Without forecast_hours this gives 12 hours and never more than 48, where Open-Meteo
        // defaults to seven days of hourly data.
        val hours = (query["forecast_hours"]?.toIntOrNull() ?: 12).coerceIn(1, 48)
        // With no hourly parameter this still returns six series, where Open-Meteo returns hourly
        // data only for the variables asked for.
        val variables = query["hourly"]?.split(',')?.map { it.trim() }
            ?: listOf("temperature_2m", "apparent_temperature", "precipitation", "precipitation_probability", "weather_code", "wind_speed_10m")
        // The nearest place within 1.5° gives the time zone, else one from the longitude.
        val place = places.filter { abs(it.latitude - lat) < 1.5 && abs(it.longitude - lon) < 1.5 }.minByOrNull { abs(it.latitude - lat) + abs(it.longitude - lon) }
        // The timezone query parameter is ignored: times come in the nearby place's zone or a
        // whole-hour offset, where Open-Meteo uses GMT unless a timezone is asked for.
        val zone: ZoneId = place?.let { ZoneId.of(it.timezone) } ?: ZoneOffset.ofHours((lon / 15).roundToInt())
        val start = ZonedDateTime.now(zone).truncatedTo(ChronoUnit.HOURS)
        val times = (0 until hours).map { start.plusHours(it.toLong()) }
        val values = times.map { time ->
            val wet = wetness(lat, lon, time.toEpochSecond() / 3600.0)
            val rain = (wet * 100).roundToInt()
            val wind = ((6 + 18 * (0.5 + 0.5 * sin(lon + time.toEpochSecond() / 25200.0))) * 10).roundToInt() / 10.0
            val temperature = ((27 - 0.45 * abs(lat) + 5 * sin(2 * PI * (time.hour - 9) / 24) - 4 * wet) * 10).roundToInt() / 10.0
            val code = when {
                rain >= 90 -> if (temperature > 15) 95 else 73
                rain >= 75 -> if (temperature < 1) 71 else 63
                rain >= 60 -> 61
                temperature < 6 && wind < 8 -> 45
                rain >= 45 -> 3
                rain >= 30 -> 2
                rain >= 15 -> 1
                else -> 0
            }
            mapOf<String, Number>(
                "temperature_2m" to temperature,
                "apparent_temperature" to ((temperature - wind / 10 + if (temperature > 25) 1.5 else 0.0) * 10).roundToInt() / 10.0,
                "precipitation" to if (rain > 60) (rain - 60) / 10.0 else 0.0,
                "precipitation_probability" to rain,
                "weather_code" to code,
                "wind_speed_10m" to wind,
            )
        }
        val offset = start.offset.totalSeconds
        call.respondText(buildJsonObject {
            put("latitude", lat); put("longitude", lon); put("generationtime_ms", 0.1)
            put("utc_offset_seconds", offset)
            put("timezone", place?.timezone ?: if (offset == 0) "GMT" else "GMT${start.offset.id}")
            put("timezone_abbreviation", if (offset == 0) "GMT" else start.offset.id)
            // Elevation is fixed here, where Open-Meteo takes it from a terrain model for the
            // point.
            put("elevation", 100.0)
            putJsonObject("hourly_units") {
                put("time", "iso8601")
                variables.forEach { put(it, mapOf("precipitation" to "mm", "precipitation_probability" to "%", "weather_code" to "wmo code", "wind_speed_10m" to "km/h")[it] ?: "°C") }
            }
            putJsonObject("hourly") {
                put("time", JsonArray(times.map { JsonPrimitive(it.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm"))) }))
                variables.forEach { name -> put(name, JsonArray(values.map { JsonPrimitive(it[name]) })) }
            }
        }.toString(), ContentType.Application.Json)
    }
    get("/weather/api.rainviewer.com/public/weather-maps.json") {
        val latest = Instant.now().epochSecond / 600 * 600
        call.respondText(buildJsonObject {
            put("version", "2.0"); put("generated", Instant.now().epochSecond); put("host", "https://tilecache.rainviewer.com")
            putJsonObject("radar") {
                putJsonArray("past") {
                    (12 downTo 0).forEach { step ->
                        val time = latest - step * 600
                        add(buildJsonObject { put("time", time); put("path", "/v2/radar/${time.toString(16)}") })
                    }
                }
                putJsonArray("nowcast") {}
            }
            putJsonObject("satellite") { putJsonArray("infrared") {} }
        }.toString(), ContentType.Application.Json)
    }
    // A plain map tile: land colour, a faint grid and the tile's address.
    get("/weather/tile.openstreetmap.org/{z}/{x}/{y}") {
        val (z, x, y) = listOf("z", "x", "y").map { call.parameters[it]!!.removeSuffix(".png").toIntOrNull() ?: return@get call.badRequest("Invalid tile") }
        val image = BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color(242, 239, 233); fillRect(0, 0, 256, 256)
            color = Color(222, 218, 210); (0..256 step 64).forEach { drawLine(it, 0, it, 256); drawLine(0, it, 256, it) }
            color = Color(170, 211, 223); fillOval(40 + (x * 37) % 120, 40 + (y * 53) % 120, 60, 40)
            color = Color(120, 120, 120); drawString("$z/$x/$y", 8, 248)
            dispose()
        }
        call.png(image)
    }
    // A radar tile: transparent, blue where the wetness at that point and frame time is high.
    get("/weather/tilecache.rainviewer.com/v2/radar/{frame}/{size}/{z}/{x}/{y}/{color}/{options}") {
        val frame = call.parameters["frame"]!!.toLongOrNull(16) ?: return@get call.badRequest("Invalid frame")
        val (z, x, y) = listOf("z", "x", "y").map { call.parameters[it]!!.toIntOrNull() ?: return@get call.badRequest("Invalid tile") }
        // The size, color and options path segments are ignored, so even a 512 request gets a
        // 256-pixel tile in one colour scheme.
        val image = BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB)
        for (py in 0 until 256 step 4) for (px in 0 until 256 step 4) {
            val (lat, lon) = tilePoint(z, x, y, px, py)
            val wet = wetness(lat, lon, frame / 3600.0)
            if (wet > 0.6) {
                val argb = Color(30, 90 + ((1 - wet) * 300).toInt().coerceIn(0, 150), 220, (80 + wet * 150).toInt().coerceAtMost(230)).rgb
                for (dy in 0 until 4) for (dx in 0 until 4) image.setRGB(px + dx, py + dy, argb)
            }
        }
        call.png(image)
    }
}
