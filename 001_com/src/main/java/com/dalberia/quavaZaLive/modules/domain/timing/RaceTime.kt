/*
 * Turns race time text into seconds, giving null for missing or malformed input.
 */
package com.dalberia.quavaZaLive.modules.domain.timing

internal object RaceTime {

    // Parses "[[h:]m:]s[.fff]" (comma or dot as decimal separator) into total seconds.
    @JvmStatic
    fun seconds(value: String?): Double? {
        if (value == null) {
            return null
        }

        val parts = value
            .trim()
            .replace(',', '.')
            .split(':')
        if (parts.size !in 1..3) {
            return null
        }

        // A negative, non-finite or non-numeric part aborts the whole parse with null.
        val values = parts.map { part ->
            part.toDoubleOrNull()?.takeIf { it.isFinite() && it >= 0.0 } ?: return null
        }

        val minutesSeconds = values.drop(1)
        // Every field after the first must be below 60; the first field is unbounded.
        if (minutesSeconds.any { it >= 60 }) {
            return null
        }

        val leadingValues = values.dropLast(1)
        // All fields but the last must be whole numbers.
        if (leadingValues.any { it % 1.0 != 0.0 }) {
            return null
        }

        // Example: "1:02:03.5" folds to (1*60+2)*60+3.5 = 3723.5.
        val seconds = values.fold(0.0) { current, next ->
            current * 60 + next
        }

        return seconds.takeIf { it.isFinite() }
    }
}
