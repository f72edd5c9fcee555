package com.dalberia.quavaZaLive.modules.core.localization

import kotlin.text.Regex

/**
 * Fractional seconds are accepted but dropped from the output. When no offset is present the zone
 * group is empty rather than null.
 */
private val ISO_TIMESTAMP =
    Regex("""^(\d{4})-(\d{2})-(\d{2})T(\d{2}):(\d{2}):(\d{2})(?:\.\d+)?(Z|[+-]\d{2}:\d{2})?$""")

/**
 * Display formatter for backend timestamps.
 *
 * Expected input:
 * "2026-06-14T14:32:11Z". Output:
 * - English: "06/14/2026 14:32:11 UTC"
 * - Other locales: "14/06/2026 14:32:11 UTC"
 *
 * Blank input yields an em dash; input that is not an ISO timestamp is returned unchanged.
 */
fun displayDateTime(value: String?, locale: String): String {
    if (value.isNullOrBlank()) return "\u2014"
    val match = ISO_TIMESTAMP.matchEntire(value) ?: return value
    val (year, month, day, hour, minute, second, zone) = match.destructured
    // Any "en" tag uses month-first, including "en-GB".
    val datePart = if (locale.substringBefore('-') == "en") {
        "$month/$day/$year"
    } else {
        "$day/$month/$year"
    }
    // Non-zero offsets are kept verbatim, e.g. "+02:00" gives " UTC+02:00".
    val zonePart = when (zone) {
        "" -> ""
        "Z", "+00:00", "-00:00" -> " UTC"
        else -> " UTC$zone"
    }
    return "$datePart $hour:$minute:$second$zonePart"
}
