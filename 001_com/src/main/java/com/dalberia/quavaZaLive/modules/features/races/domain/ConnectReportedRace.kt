/*
 * Forwards a report id to the repository's connect call and returns its string result.
 */
package com.dalberia.quavaZaLive.modules.features.races.domain

class ConnectReportedRace(private val repository: ConnectReportedRaceRepository) {
    suspend operator fun invoke(reportId: String): String = repository.connect(reportId)
}
