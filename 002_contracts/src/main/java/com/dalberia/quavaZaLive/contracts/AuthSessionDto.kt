/*
 * Serializable session record pairing an access token, its type and expiry string with the user's
 * id, email, display name and role.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class AuthSessionDto(
    val accessToken: String,
    val tokenType: String,
    val expiresAt: String,
    val userId: String,
    val email: String,
    val displayName: String,
    val role: String
)
