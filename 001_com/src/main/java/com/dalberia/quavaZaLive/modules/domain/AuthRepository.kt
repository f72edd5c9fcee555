/*
 * Declares the sign-in operations an authentication backend supplies; login, demo login and
 * registration each yield an AuthSession. Recovery, reset and social sign-in have default bodies
 * that reject the call with an ApplicationException, so an implementation supports them only by
 * overriding.
 */
package com.dalberia.quavaZaLive.modules.domain

interface AuthRepository {
    suspend fun login(email: String, password: String): AuthSession
    suspend fun loginDemo(email: String, password: String): AuthSession
    suspend fun register(email: String, password: String, displayName: String): AuthSession
    /**
     * Both recovery defaults use status 422; both social defaults use 400.
     */
    suspend fun recover(email: String) {
        throw ApplicationException(422, "RECOVERY_UNAVAILABLE")
    }

    suspend fun reset(token: String, password: String) {
        throw ApplicationException(422, "RECOVERY_UNAVAILABLE")
    }

    suspend fun startSocial(provider: SocialProvider): SocialSignIn {
        throw ApplicationException(400, "SOCIAL_UNAVAILABLE")
    }

    suspend fun pollSocial(ticket: String): AuthSession? {
        throw ApplicationException(400, "SOCIAL_UNAVAILABLE")
    }
}
