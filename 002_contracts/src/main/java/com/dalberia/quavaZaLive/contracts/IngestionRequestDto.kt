/*
 * Serializable payload that holds a single Boolean active flag and nothing else.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class IngestionRequestDto(
    val active: Boolean,
)
