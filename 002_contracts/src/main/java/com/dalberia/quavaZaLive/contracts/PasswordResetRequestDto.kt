/*
 * Serializable request that pairs a token string with a password string.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class PasswordResetRequestDto(
    val token: String,
    val password: String,
)
