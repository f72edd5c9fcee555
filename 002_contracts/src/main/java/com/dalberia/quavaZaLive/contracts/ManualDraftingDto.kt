/*
 * Serializable record carrying a lap id, a nullable marked flag and a version number.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class ManualDraftingDto(
    val lapId: String,
    val marked: Boolean?,
    val version: Long,
)
