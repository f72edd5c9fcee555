/*
 * Serializable request body carrying an email and password, both required with no defaults.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class DemoAuthRequestDto(
    val email: String,
    val password: String,
)
