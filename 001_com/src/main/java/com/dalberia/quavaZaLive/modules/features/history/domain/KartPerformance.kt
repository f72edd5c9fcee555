package com.dalberia.quavaZaLive.modules.features.history.domain

import com.dalberia.quavaZaLive.modules.domain.KartRating

/** Performance of a kart within a category. */
data class KartPerformance(
    val kart: String,
    private val category: String?,
    val median: Double,
    val advantage: Double,
    val samples: Int,
    val suggestion: KartRating?,
)
