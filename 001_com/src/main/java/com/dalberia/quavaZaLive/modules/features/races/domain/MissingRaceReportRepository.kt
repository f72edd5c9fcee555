/*
 * Contract for submitting a missing-race URL, suspending until a string comes back.
 */
package com.dalberia.quavaZaLive.modules.features.races.domain

interface MissingRaceReportRepository {
    suspend fun report(url: String): String
}
