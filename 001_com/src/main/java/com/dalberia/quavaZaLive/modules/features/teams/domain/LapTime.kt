/*
 * Formats a lap duration in seconds as MM:SS.mmm text, or a dash when there is no value.
 */
package com.dalberia.quavaZaLive.modules.features.teams.domain

import kotlin.math.roundToLong

fun lapTime(seconds: Double?): String {
    if (seconds == null) return "—"
    // Rounds to whole milliseconds first, so 56.2104 seconds becomes 56210 ms and displays as
    // 00:56.210.
    val millis = (seconds * 1000.0).roundToLong()
    // Minutes are not capped at 60, so 3725.5 s gives 62:05.500.
    return "${millis / 60_000}".padStart(2, '0') + ":" + "${(millis / 1_000) % 60}".padStart(2, '0') + "." + "${millis % 1_000}".padStart(3, '0')
}
