/*
 * Wraps TeamManagementRepository so callers can create a team, register it for a race, or change a
 * member's role and active flag, each forwarded unchanged.
 */
package com.dalberia.quavaZaLive.modules.features.team_access.domain

class ChangeTeamMember(
    private val repository: TeamManagementRepository
) {
    suspend fun create(operationId: String, name: String) = repository.create(operationId, name)

    suspend fun register(raceId: String, teamId: String, category: String, participantReference: String) =
        repository.register(raceId, teamId, category, participantReference)

    /**
     * Calling the object directly updates membership.
     */
    suspend operator fun invoke(
        teamId: String,
        userId: String,
        role: String,
        active: Boolean
    ) = repository.member(teamId, userId, role, active)
}
