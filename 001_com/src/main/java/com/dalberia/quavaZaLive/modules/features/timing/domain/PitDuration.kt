/*
 * Formats time elapsed since an ISO instant as mm:ss, or hh:mm:ss from one hour; 3725 s gives
 * "01:02:05".
 */
package com.dalberia.quavaZaLive.modules.features.timing.domain

import kotlin.time.Instant

fun pitDuration(enteredAt: String?, now: Instant): String? {
    val started = enteredAt?.let { runCatching { Instant.parse(it) }.getOrNull() } ?: return null
    // A future start clamps to zero, showing "00:00".
    val total = (now - started).inWholeSeconds.coerceAtLeast(0)
    val hours = total / 3_600
    val minutes = total % 3_600 / 60
    val seconds = total % 60
    fun Long.pad() = toString().padStart(2, '0')
    return if (hours > 0) "${hours.pad()}:${minutes.pad()}:${seconds.pad()}" else "${minutes.pad()}:${seconds.pad()}"
}
