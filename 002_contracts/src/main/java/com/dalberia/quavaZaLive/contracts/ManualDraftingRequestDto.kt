/*
 * Serializable request with an operation id and expected version; marked falls back to null when
 * absent from the input.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class ManualDraftingRequestDto(
    val operationId: String,
    val expectedVersion: Long,
    val marked: Boolean? = null,
)
