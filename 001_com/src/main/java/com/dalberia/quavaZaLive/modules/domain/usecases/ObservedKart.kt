/*
 * Pairs a kart id with its last-use time, which may be null.
 */
package com.dalberia.quavaZaLive.modules.domain.usecases

data class ObservedKart(
    val id: String,
    val lastUsedAt: String?,
)
