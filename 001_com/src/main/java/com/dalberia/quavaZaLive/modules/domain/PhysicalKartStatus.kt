/*
 * Pairs a physical kart id with its rating, which may be absent.
 */
package com.dalberia.quavaZaLive.modules.domain

data class PhysicalKartStatus(
    val kartId: String,
    val rating: KartRating?,
)
