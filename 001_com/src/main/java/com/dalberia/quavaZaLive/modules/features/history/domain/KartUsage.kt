package com.dalberia.quavaZaLive.modules.features.history.domain

/** Usage of a kart by a participant. */
data class KartUsage(
    val kart: String,
    val participant: String,
    /** First/last use. */
    val from: String?,
    val until: String?,
)
