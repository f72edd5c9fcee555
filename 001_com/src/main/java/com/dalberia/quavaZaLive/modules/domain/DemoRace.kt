/*
 * Builds one fixed demo race snapshot when the object is first accessed, marked with the demo feed
 * status and an active race status. The focused team is a single instance that is also placed
 * among the rows, so both the selected view and the list refer to the same object.
 */
package com.dalberia.quavaZaLive.modules.domain

object DemoRace {
    val snapshot: RaceSnapshot

    /**
     * snapshot has no initializer, so this block must assign it before any read.
     */
    init {
        val selected = TeamSnapshot(
            "kw-17", "17", "KW Racing", "PRO-AM", 7, 5, 186,
            "+1 giro", "+00:03.218", "00:56.384", "00:55.902", "00:56.730",
            "00:18.123", "00:21.004", "00:17.257", 3, "00:41:20",
            null, false,
        )
        // Rows keep the order written here, and the selected team sits fourth. The other teams
        // name only pitCount, so their remaining trailing parameters take the constructor
        // defaults.
        val rows = listOf(
            TeamSnapshot(
                "kw-12", "12", "Vortex Racing", "PRO", 2, 2, 187,
                "+00:18.421", "+00:18.421", "00:56.201", "00:55.811", "00:56.402",
                pitCount = 3,
            ),
            TeamSnapshot(
                "kw-08", "08", "Blue Flag", "PRO", 3, 3, 187,
                "+00:21.208", "+00:02.787", "00:56.331", "00:55.902", "00:56.588",
                pitCount = 2,
            ),
            TeamSnapshot(
                "kw-44", "44", "Nero Squadra", "PRO", 6, 6, 186,
                "+00:08.600", "+00:08.600", "00:56.210", "00:55.880", "00:56.502",
                pitCount = 3,
            ),
            selected,
            TeamSnapshot(
                "kw-31", "31", "Momentum", "PRO", 8, 8, 186,
                "+1 giro", "+00:11.200", "00:56.520", "00:56.010", "00:56.734",
                pitCount = 3,
            ),
        )
        // Positional arguments must follow the RaceSnapshot constructor's order; only raceStatus
        // is passed by name.
        snapshot = RaceSnapshot(
            "Endurance 6H",
            "Kartodromo Demo",
            "PRO-AM",
            FeedStatus.DEMO,
            "02:14:36",
            selected,
            rows,
            null,
            true,
            raceStatus = RaceStatus.ACTIVE,
        )
    }
}
