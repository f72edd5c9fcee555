/*
 * Serializable stream message that pairs one race snapshot with an id and a sequence number.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class RaceStreamMessageDto(
    val id: String,
    val sequence: Long,
    val snapshot: RaceSnapshotDto,
)
