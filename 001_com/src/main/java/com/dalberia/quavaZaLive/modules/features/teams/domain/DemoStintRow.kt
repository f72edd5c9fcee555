/*
 * One demo stint: times and lap figures stay preformatted strings, counts are integers, and pit
 * may be null.
 */
package com.dalberia.quavaZaLive.modules.features.teams.domain

data class DemoStintRow(
    val number: Int,
    val kart: String,
    val start: String,
    val end: String,
    val duration: String,
    val validLaps: Int,
    val best: String,
    val average: String,
    val drafting: Int,
    val pit: Int?,
    val note: DemoStintNote,
)
