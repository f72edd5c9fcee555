/*
 * Records one observed pit stop: its id, participant and time.
 */
package com.dalberia.quavaZaLive.modules.domain

data class ObservedMatrixPit(
    val id: String,
    val participantReference: String,
    val occurredAt: String,
)
