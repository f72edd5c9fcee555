/*
 * One queued pit stop; new entries start inside the pit.
 */
package com.dalberia.quavaZaLive.modules.features.pit.domain

data class PitSequenceEntry(val teamNumber: String, val column: Int, val kart: String, val origin: String = "MANUALE", val inPit: Boolean = true)
