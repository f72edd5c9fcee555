/*
 * One member of a ManagedTeam, with the role kept as plain text.
 */
package com.dalberia.quavaZaLive.modules.features.team_access.domain

data class TeamMember(
    val userId: String,
    val name: String,
    val role: String
)
