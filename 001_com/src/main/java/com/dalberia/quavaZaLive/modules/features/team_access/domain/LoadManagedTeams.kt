/*
 * Returns the repository's managed teams unchanged, through a no-argument invoke.
 */
package com.dalberia.quavaZaLive.modules.features.team_access.domain

class LoadManagedTeams(
    private val repository: TeamManagementRepository
) {
    suspend operator fun invoke(): List<ManagedTeam> = repository.list()
}
