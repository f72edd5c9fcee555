/*
 * Serializable holder that carries one email string as a recovery request.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class PasswordRecoveryRequestDto(
    val email: String,
)
