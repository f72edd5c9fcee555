/*
 * Serializable provenance record where only source is required; unit and receivedAt default to
 * null and estimated to false, so JSON may omit them.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class DataProvenanceDto(
    val source: DataSource,
    val unit: String? = null,
    val receivedAt: String? = null,
    val estimated: Boolean = false,
)
