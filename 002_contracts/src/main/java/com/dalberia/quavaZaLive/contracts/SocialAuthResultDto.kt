/*
 * Serializable social sign-in result whose session defaults to null when the payload omits it.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class SocialAuthResultDto(
    val session: AuthSessionDto? = null,
)
