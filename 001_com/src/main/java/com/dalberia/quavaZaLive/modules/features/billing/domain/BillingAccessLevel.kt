/*
 * Maps the server's access level name to an enum whose rank orders the levels from FREE up to
 * ADMIN.
 */
package com.dalberia.quavaZaLive.modules.features.billing.domain

/**
 * Access level reported by the server's race access, ordered by rank: every level includes what
 * the lower ranks unlock.
 */
enum class BillingAccessLevel(val rank: Int) {
    /**
     * Each rank equals the declaration index, so comparing ranks compares levels.
     */
    FREE(0),
    RACE(1),
    PRO(2),
    TEAM(3),
    TEAM_PLUS(4),
    ADMIN(5);

    companion object {
        /**
         * Matches the server's level name exactly; a null or unknown level gives null.
         */
        fun from(level: String?): BillingAccessLevel? = entries.firstOrNull { it.name == level }
    }
}
