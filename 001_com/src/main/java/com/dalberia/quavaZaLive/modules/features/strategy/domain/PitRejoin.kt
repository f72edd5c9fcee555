/*
 * Holds a rejoin position, the teams ahead and behind, traffic, and an incomplete flag.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.domain

data class PitRejoin(
    val position: Int,
    val ahead: NearbyTeam?,
    val behind: NearbyTeam?,
    val traffic: RejoinTraffic,
    val incomplete: Boolean,
)
