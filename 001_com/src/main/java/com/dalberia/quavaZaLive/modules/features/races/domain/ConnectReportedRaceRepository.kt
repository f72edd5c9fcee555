/*
 * Contract for connecting a report id, suspending until a string comes back.
 */
package com.dalberia.quavaZaLive.modules.features.races.domain

interface ConnectReportedRaceRepository {
    suspend fun connect(reportId: String): String
}
