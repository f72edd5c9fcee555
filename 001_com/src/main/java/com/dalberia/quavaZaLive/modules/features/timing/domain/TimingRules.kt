/*
 * Holds a change count and two durations in seconds, the maximum one nullable.
 */
package com.dalberia.quavaZaLive.modules.features.timing.domain

data class TimingRules(
    val changes: Int,
    val pitSeconds: Double,
    val maximumSeconds: Double?,
)
