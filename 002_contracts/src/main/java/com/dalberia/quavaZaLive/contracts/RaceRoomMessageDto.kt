/*
 * Serializable room message: an event name plus arbitrary JSON data, which defaults to null when
 * omitted.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class RaceRoomMessageDto(
    val event: String,
    val data: JsonElement? = null,
)
