/*
 * Sends password recovery and reset requests to the auth repository, trimming the email and token
 * but not the password.
 */
package com.dalberia.quavaZaLive.modules.domain.usecases

import com.dalberia.quavaZaLive.modules.domain.AuthRepository

class RecoverPassword(private val repository: AuthRepository) {
    suspend fun request(email: String) { repository.recover(email.trim()) }
    suspend fun reset(token: String, password: String) { repository.reset(token.trim(), password) }
}
