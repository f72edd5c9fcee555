/*
 * Picks the teams whose category matches the race's and checks column and row counts typed as text
 * before building a grid shape from them.
 */
package com.dalberia.quavaZaLive.modules.domain.usecases

import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.domain.TeamSnapshot

class PrepareKartMatrix {
    /**
     * The category match ignores case, and teams with no category are left out.
     */
    fun eligibleTeams(snapshot: RaceSnapshot): List<TeamSnapshot> =
        snapshot.teams.filter { it.category?.equals(snapshot.category, true) == true }

    fun columnSizes(columns: String, rows: String): List<Int>? {
        val columnCount = columns.toIntOrNull() ?: return null
        val rowCount = rows.toIntOrNull() ?: return null
        // For "3" columns and "10" rows this gives [10, 10, 10]; "9" columns, "41" rows or any
        // non-number gives null.
        return if (columnCount in 1..8 && rowCount in 1..40) List(columnCount) { rowCount } else null
    }
}
