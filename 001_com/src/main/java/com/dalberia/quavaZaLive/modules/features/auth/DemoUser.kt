/*
 * Turns an AuthSession into a DemoUser by copying every session field unchanged and translating
 * the session's role string into a DemoRole.
 */
package com.dalberia.quavaZaLive.modules.features.auth

import com.dalberia.quavaZaLive.modules.domain.AuthSession

data class DemoUser(
    val email: String,
    val displayName: String,
    val role: DemoRole,
    val accessToken: String,
    val userId: String,
    val expiresAt: String,
) {
    companion object {
        // Maps the session's role string to a DemoRole; unknown roles yield null.
        fun fromSession(session: AuthSession): DemoUser? {
            // Matching is exact and case-sensitive, so the value USER becomes MEMBER, while
            // lowercase or padded role strings give null, which callers must handle.
            return when (session.role) {
                "USER" -> DemoUser(session.email, session.displayName, DemoRole.MEMBER, session.accessToken, session.userId, session.expiresAt)
                "STRATEGIST" -> DemoUser(session.email, session.displayName, DemoRole.STRATEGIST, session.accessToken, session.userId, session.expiresAt)
                "OBSERVER" -> DemoUser(session.email, session.displayName, DemoRole.OBSERVER, session.accessToken, session.userId, session.expiresAt)
                else -> null
            }
        }
    }
}
