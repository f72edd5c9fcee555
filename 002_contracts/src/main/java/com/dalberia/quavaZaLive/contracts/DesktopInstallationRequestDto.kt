/*
 * Serializable request pairing an installation id with a platform string, both required.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class DesktopInstallationRequestDto(
    val installationId: String,
    val platform: String,
)
