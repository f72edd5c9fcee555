/*
 * Serializable team record nesting its TeamMemberDto list, so TeamMemberDto must also be
 * serializable.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class ManagedTeamDto(
    val id: String,
    val name: String,
    val canManage: Boolean,
    val members: List<TeamMemberDto>,
)
