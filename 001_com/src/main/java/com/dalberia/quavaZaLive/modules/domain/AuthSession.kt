/*
 * Holds the token and user profile returned by login, demo login or registration.
 */
package com.dalberia.quavaZaLive.modules.domain

data class AuthSession(
    val accessToken: String,
    val tokenType: String,
    val expiresAt: String,
    val userId: String,
    val email: String,
    val displayName: String,
    val role: String,
)
