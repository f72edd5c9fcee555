/*
 * Carries an id, a participant reference and an occurrence time, all as plain strings, for kotlinx
 * serialization.
 */
package com.dalberia.quavaZaLive.contracts

import kotlinx.serialization.Serializable

@Serializable
data class ObservedMatrixPitDto(
    val id: String,
    val participantReference: String,
    val occurredAt: String,
)
