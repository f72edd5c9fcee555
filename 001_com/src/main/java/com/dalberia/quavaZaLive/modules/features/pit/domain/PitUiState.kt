/*
 * Holds demo pit screen state: detected teams, the queued sequence, and per-column team input and
 * status codes.
 */
package com.dalberia.quavaZaLive.modules.features.pit.domain

/**
 * currentPitCount adds detected teams to sequence entries still in the pit; with defaults that is
 * 2.
 */
data class PitUiState(
    val correctionIndex: Int? = null,
    val correctionColumn: Int = 1,
    val correctionKart: String = "",
    val detected: List<String> = listOf("44", "12"),
    val sequence: List<PitSequenceEntry> = listOf(
        PitSequenceEntry("17", 1, "A · K24", "TIMING", inPit = false),
        PitSequenceEntry("14", 2, "B · K18", "TIMING", inPit = false),
        PitSequenceEntry("31", 1, "C · K07", inPit = false)
    ),
    val teamNumbers: Map<Int, String> = mapOf(1 to "", 2 to ""),
    val errors: Map<Int, String?> = mapOf(1 to null, 2 to null)
) { val currentPitCount: Int get() = detected.size + sequence.count { it.inPit } }
