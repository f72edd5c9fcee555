package com.dalberia.quavaZaLive.modules.features.history.domain

import com.dalberia.quavaZaLive.modules.domain.ObservedLap

/** A stint of a participant. */
data class StintSummary(
    val participant: String,
    val team: String,
    val category: String?,
    val session: String,
    val stint: Int?,
    val laps: List<ObservedLap>,
    val average: Double?,
    val best: Double?,
)
