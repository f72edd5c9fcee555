/*
 * Serializable pair of email and password strings; decoding fails if either field is missing,
 * since neither has a default.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class AuthRequestDto(
    val email: String,
    val password: String
)
