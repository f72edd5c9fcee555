/*
 * Serializable holder for one url string, which the class does not validate.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class ApexTrackReportRequestDto(
    val url: String
)
