/*
 * Assesses the karts waiting in the pit. The last entry of each matrix column is that column's
 * kart. Each kart gets its rating and a pit window from recommend, chosen by whether the kart is
 * fast. The result holds the share of fast karts. Returns null when tracking is off or every
 * column is empty.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.domain

import com.dalberia.quavaZaLive.modules.domain.KartMatrix
import com.dalberia.quavaZaLive.modules.domain.KartRating

object AssessPitKarts {
    operator fun invoke(
        matrix: KartMatrix?,
        ratings: Map<String, KartRating>,
        recommend: (Boolean) -> PitWindow?
    ): PitKartAssessment? {
        if (matrix?.trackingEnabled != true) return null
        // Option numbers are 1-based column positions, so skipping blank columns leaves gaps in
        // the numbering.
        val options = matrix.columns.mapIndexedNotNull { index, column ->
            val kart = column.lastOrNull()?.kart?.trim().orEmpty()
            if (kart.isEmpty()) return@mapIndexedNotNull null
            val rating = ratings[kart]
            // An unrated kart is treated as not fast.
            PitKartOption(index + 1, kart, rating, recommend(rating.isFast()))
        }
        if (options.isEmpty()) return null
        // Only computed when every kart in the pit has a rating.
        val percentage = options
            .takeIf { it.all { option -> option.rating != null } }
            ?.let { evaluated -> evaluated.count { it.rating.isFast() } * 100 / evaluated.size }
        // The percentage is truncated by integer division: 2 fast of 3 gives 66.
        return PitKartAssessment(options, percentage)
    }
}

/**
 * Only FAST and SUPERFAST count as fast.
 */
private fun KartRating?.isFast() = this == KartRating.FAST || this == KartRating.SUPERFAST
