package com.dalberia.quavaZaLive.modules.features.history.domain

import com.dalberia.quavaZaLive.modules.domain.ObservedLap

/** Drafting estimate for a lap. */
data class DraftEstimate(
    val lap: ObservedLap,
    val consecutive: Int,
    val confirmed: Boolean,
    val manual: Boolean,
)
