/*
 * Describes a team's pit stop: karts in and out, bay, origin, correction flag and optional
 * participant links.
 */
package com.dalberia.quavaZaLive.modules.domain

data class PitEvent(
    val teamId: String,
    val occurredAt: String,
    val physicalKartIn: String?,
    val physicalKartOut: String?,
    val bay: Int?,
    val manuallyCorrected: Boolean,
    val origin: PitOrigin,
    val participationId: String?,
    val apexParticipantReference: String?,
)
