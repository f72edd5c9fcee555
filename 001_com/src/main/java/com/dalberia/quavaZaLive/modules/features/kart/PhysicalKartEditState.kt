package com.dalberia.quavaZaLive.modules.features.kart

import com.dalberia.quavaZaLive.modules.domain.KartRating

/**
 * Per-kart rating state. `statuses` only carries karts that have a rating
 * (absent == unrated); [savingId] is the kart whose status is being saved, and
 * [saveFailed] reports a failed save.
 */
data class PhysicalKartEditState(
  val statuses: Map<String, KartRating> = emptyMap(),
  val loading: Boolean = true,
  val failed: Boolean = false,
  val savingId: String? = null,
  val saveFailed: Boolean = false,
)
