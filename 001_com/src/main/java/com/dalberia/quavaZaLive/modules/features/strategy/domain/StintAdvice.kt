/*
 * Immutable stint advice: remaining changes and stints, planned pit time, two averages that may be
 * null, two alerts and two flags.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.domain

data class StintAdvice(
    val remainingChanges: Int,
    val remainingStints: Int,
    val plannedPitSeconds: Double,
    val averageSeconds: Double?,
    val nextAverageSeconds: Double?,
    val alert: StintAlert,
    val nextAlert: StintAlert,
    val reachedMinimum: Boolean,
    val timingNearMaximum: Boolean
)
