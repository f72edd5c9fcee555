/*
 * Serializable feed status for one race id, where connectedAt and lastMessageAt may be null.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class FeedStatusDto(
    val raceId: String,
    val status: FeedStatus,
    val connectedAt: String?,
    val lastMessageAt: String?,
)
