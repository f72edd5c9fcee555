/*
 * One team as the repository lists it, with members and canManage flag.
 */
package com.dalberia.quavaZaLive.modules.features.team_access.domain

data class ManagedTeam(
    val id: String,
    val name: String,
    val canManage: Boolean,
    val members: List<TeamMember>
)
