/*
 * Starts a social sign-in, opens its authorization URL, then polls the repository with the ticket
 * until a session appears.
 */
package com.dalberia.quavaZaLive.modules.domain.usecases

import com.dalberia.quavaZaLive.modules.domain.ApplicationException
import com.dalberia.quavaZaLive.modules.domain.AuthRepository
import com.dalberia.quavaZaLive.modules.domain.AuthSession
import com.dalberia.quavaZaLive.modules.domain.SocialProvider
import kotlinx.coroutines.delay

class AuthenticateSocial(private val repository: AuthRepository) {
    suspend operator fun invoke(
        provider: SocialProvider,
        openBrowser: (String) -> Unit
    ): AuthSession {
        val attempt = repository.startSocial(provider)
        openBrowser(attempt.authorizationUrl)
        // Up to 150 polls two seconds apart, about five minutes, before failing with 400
        // SOCIAL_EXPIRED; a null poll result keeps waiting.
        repeat(150) {
            delay(2_000)
            return repository.pollSocial(attempt.ticket) ?: return@repeat
        }
        throw ApplicationException(400, "SOCIAL_EXPIRED")
    }
}
