/*
 * Serializable record of four plain strings, where status and createdAt stay unparsed text.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class ApexTrackReportDto(
    val id: String,
    val url: String,
    val status: String,
    val createdAt: String
)
