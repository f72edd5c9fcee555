/*
 * Immutable summary of one race for listing, with feed and race status plus optional timing, team
 * and ownership details.
 */
package com.dalberia.quavaZaLive.modules.domain

data class RaceCard(
    val id: String,
    val eventName: String,
    val trackName: String,
    val category: String,
    val status: FeedStatus,
    val receivedAt: String?,
    val remaining: String?,
    val teamCount: Int?,
    val participationId: String?,
    val ownerTeamName: String?,
    val raceStatus: RaceStatus,
)
