/*
 * Decides which race pages the bought features unlock; every flag starts false.
 */
package com.dalberia.quavaZaLive.modules.domain

data class RaceAccess(
    val paid: Boolean = false,
    val pro: Boolean = false,
    val automaticPdf: Boolean = false,
    val strategyAnalysis: Boolean = false,
    val level: String? = null,
) {
    /**
     * Example: pro with a null participationId opens DRAFT but not PIT; pages not listed here are
     * always allowed.
     */
    fun allows(page: String, participationId: String?): Boolean = when (page) {
        "PIT", "KART" -> pro && participationId != null
        "DRAFT" -> pro
        "STRATEGY", "TEAMS", "REPORT" -> paid
        else -> true
    }

    companion object {
        @JvmField
        val protectedPages: Set<String> = setOf("PIT", "KART", "DRAFT", "STRATEGY", "TEAMS", "REPORT")
    }
}
