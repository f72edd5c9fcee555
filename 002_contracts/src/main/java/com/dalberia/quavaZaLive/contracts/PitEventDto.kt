/*
 * Serializable record of one team pit event, where only teamId and occurredAt are required and the
 * other fields default to null, false or PitOrigin.MANUAL.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

/**
 * When decoding, fields absent from the input take their declared defaults rather than causing an
 * error.
 */
@Serializable
data class PitEventDto(
    val teamId: String,
    val occurredAt: String,
    val physicalKartIn: String? = null,
    val physicalKartOut: String? = null,
    val bay: Int? = null,
    val manuallyCorrected: Boolean = false,
    val origin: PitOrigin = PitOrigin.MANUAL,
    val participationId: String? = null,
    val apexParticipantReference: String? = null
)
