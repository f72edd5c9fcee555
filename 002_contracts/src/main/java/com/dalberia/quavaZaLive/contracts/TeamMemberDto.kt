/*
 * Serializable record of a team member's user id, display name and role.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class TeamMemberDto(
    val userId: String,
    val displayName: String,
    val role: String
)
