/*
 * Carries one auth request's fields; Authenticate decides which ones each operation checks.
 */
package com.dalberia.quavaZaLive.modules.domain.usecases

data class AuthInput(
    val operation: AuthOperation,
    val email: String,
    val password: String,
    val name: String,
    val consent: Boolean
)
