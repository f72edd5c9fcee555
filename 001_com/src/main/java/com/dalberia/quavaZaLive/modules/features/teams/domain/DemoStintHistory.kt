/*
 * Holds three fixed demo stint rows. The third is ongoing, so its end is a dash and its pit value
 * is null.
 */
package com.dalberia.quavaZaLive.modules.features.teams.domain

object DemoStintHistory {
    @JvmStatic
    val rows = listOf(
        DemoStintRow(1, "K08", "10:00:00", "10:49:12", "00:49:12", 49, "00:56.210", "00:56.904", 5, 1, DemoStintNote.REGULAR),
        DemoStintRow(2, "K11", "10:50:47", "11:42:31", "00:51:44", 52, "00:55.902", "00:56.602", 8, 2, DemoStintNote.EXCLUDED_LAPS),
        DemoStintRow(3, "K24", "11:44:09", "—", "00:41:20", 40, "00:56.012", "00:56.730", 5, null, DemoStintNote.ONGOING),
    )
}
