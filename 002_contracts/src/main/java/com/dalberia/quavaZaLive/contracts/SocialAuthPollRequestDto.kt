/*
 * A serializable payload that wraps a single ticket string, which is its only field.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class SocialAuthPollRequestDto(
    val ticket: String,
)
