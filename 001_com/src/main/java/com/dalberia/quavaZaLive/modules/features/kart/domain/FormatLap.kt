/*
 * Formats a lap time given in seconds as minutes, seconds and milliseconds.
 */
package com.dalberia.quavaZaLive.modules.features.kart.domain

import kotlin.math.roundToLong

/**
 * Rounds to whole milliseconds first, so 83.4567 s gives 83457 ms and "01:23.457".
 */
fun formatLap(seconds: Double): String {
    val ms = (seconds * 1_000).roundToLong()
    // Minutes are padded to two digits but not capped, so 3600 s gives 60:00.000.
    val min = ms / 60_000
    val rest = ms % 60_000
    return "${min.toString().padStart(2, '0')}:${(rest / 1_000).toString().padStart(2, '0')}." +
      "${(rest % 1_000).toString().padStart(3, '0')}"
}
