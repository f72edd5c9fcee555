/*
 * Invoking it returns the repository's load result unchanged, null included.
 */
package com.dalberia.quavaZaLive.modules.features.teams.domain

class LoadTeamRoster(private val repository: TeamRosterRepository) {
    suspend operator fun invoke() = repository.load()
}
