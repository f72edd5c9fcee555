/*
 * Returns the teams placed within one position of the selected team, sorted by position. No
 * selection or no position gives an empty list. For position 5, teams 4, 5 and 6 pass.
 */
package com.dalberia.quavaZaLive.modules.features.race_control.domain

import com.dalberia.quavaZaLive.modules.domain.TeamSnapshot
import kotlin.math.abs

class FindNearbyTeams {

    operator fun invoke(
        teams: List<TeamSnapshot>,
        selected: TeamSnapshot?,
    ): List<TeamSnapshot> {
        if (selected == null) return emptyList()
        val selectedPosition = selected.position ?: return emptyList()

        return teams
            .filter { team ->
                team.position != null && abs(team.position - selectedPosition) <= 1
            }
            .sortedBy { it.position }
    }
}
