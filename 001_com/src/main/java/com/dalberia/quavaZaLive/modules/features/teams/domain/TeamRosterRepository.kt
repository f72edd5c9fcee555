/*
 * Source of the managed team; load returns null when none resolves.
 */
package com.dalberia.quavaZaLive.modules.features.teams.domain

import com.dalberia.quavaZaLive.modules.features.team_access.domain.ManagedTeam

interface TeamRosterRepository {
    suspend fun load(): ManagedTeam?
}
