/*
 * Result of a roster load: the loaded team, or a loading flag, or a failed flag.
 */
package com.dalberia.quavaZaLive.modules.features.teams

import com.dalberia.quavaZaLive.modules.features.team_access.domain.ManagedTeam

data class TeamRosterState(
    val team: ManagedTeam? = null,
    val loading: Boolean = false,
    val failed: Boolean = false,
)
