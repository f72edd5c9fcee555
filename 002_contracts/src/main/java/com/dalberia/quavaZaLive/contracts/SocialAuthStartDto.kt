/*
 * Serializable start of a social sign-in, carrying an authorization URL and a ticket, both
 * required.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class SocialAuthStartDto(
    val authorizationUrl: String,
    val ticket: String,
)
