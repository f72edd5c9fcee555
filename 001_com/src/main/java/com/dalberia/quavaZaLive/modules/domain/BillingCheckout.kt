/*
 * Describes one checkout for a team, returned by billing checkout, status and list calls.
 */
package com.dalberia.quavaZaLive.modules.domain

data class BillingCheckout(
    val id: String,
    val teamId: String,
    val raceId: String?,
    val plan: String,
    val url: String?,
    val granted: Boolean,
    val eventName: String?,
    val eventEndsAt: String?,
)
