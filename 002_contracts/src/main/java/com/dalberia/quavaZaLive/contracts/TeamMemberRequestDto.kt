/*
 * Serializable request holding a user id and role, with active defaulting to true.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class TeamMemberRequestDto(
    private val userId: String,
    private val role: String,
    private val active: Boolean = true
)
