/*
 * Validates an auth request and sends it to the matching repository call, turning bad input and
 * slow calls into coded ApplicationExceptions.
 */
package com.dalberia.quavaZaLive.modules.domain.usecases

import com.dalberia.quavaZaLive.modules.domain.ApplicationException
import com.dalberia.quavaZaLive.modules.domain.AuthRepository
import com.dalberia.quavaZaLive.modules.domain.AuthSession
import kotlinx.coroutines.withTimeoutOrNull

class Authenticate(
    private val repository: AuthRepository,
    private val timeoutMillis: Long = 15_000
) {
    suspend operator fun invoke(input: AuthInput): AuthSession {
        val email = input.email.trim()
        requireValid(email.matches(Regex("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$")), "INVALID_EMAIL")
        // Recovery is refused with 422 after the email check but before any password check, so an
        // invalid email still reports INVALID_EMAIL first.
        if (input.operation == AuthOperation.RECOVER) throw ApplicationException(422, "RECOVERY_UNAVAILABLE")
        requireValid(input.password.isNotBlank(), "PASSWORD_REQUIRED")
        if (input.operation == AuthOperation.REGISTER) {
            requireValid(input.name.isNotBlank(), "NAME_REQUIRED")
            // Length counts the untrimmed password, so "abc" followed by five spaces is 8
            // characters and passes.
            requireValid(input.password.length >= 8, "PASSWORD_TOO_SHORT")
            requireValid(input.consent, "CONSENT_REQUIRED")
        }
        // A null result means the call ran past timeoutMillis (15 seconds by default) and becomes
        // 408 AUTH_TIMEOUT.
        return withTimeoutOrNull(timeoutMillis) {
            when (input.operation) {
                AuthOperation.REGISTER -> repository.register(email, input.password, input.name.trim())
                AuthOperation.DEMO -> repository.loginDemo(email, input.password)
                AuthOperation.LOGIN -> repository.login(email, input.password)
                AuthOperation.RECOVER -> error("Recovery rejected above")
            }
        } ?: throw ApplicationException(408, "AUTH_TIMEOUT")
    }

    private fun requireValid(valid: Boolean, code: String) {
        if (!valid) throw ApplicationException(422, code)
    }
}
