/*
 * Serializable record carrying a single billing plan availability flag, teamPlusAnnual.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class BillingPlanAvailabilityDto(
    val teamPlusAnnual: Boolean
)
