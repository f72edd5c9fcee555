/*
 * Pairs an integer position with a gap in seconds and an estimated flag.
 */
package com.dalberia.quavaZaLive.modules.features.timing.domain

data class VirtualStanding(
    val position: Int,
    val gapSeconds: Double,
    val estimated: Boolean,
)
