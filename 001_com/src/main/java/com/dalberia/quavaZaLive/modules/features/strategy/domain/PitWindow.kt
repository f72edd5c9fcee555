/*
 * Holds wait and latest minutes plus flags; constraintsConflict defaults to true, the other flags
 * to false.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.domain

data class PitWindow(
    val waitMinutes: Int,
    val latestMinutes: Int,
    val constraintsConflict: Boolean = true,
    val rainAdjusted: Boolean = false,
    val paceAdjusted: Boolean = false,
    val fastKartAdjusted: Boolean = false,
)
