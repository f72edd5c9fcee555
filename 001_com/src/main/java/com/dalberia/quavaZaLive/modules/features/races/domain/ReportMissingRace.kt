/*
 * Trims the URL and rejects a blank one, or one longer than 2048 characters, with a 400
 * INVALID_REQUEST; otherwise passes the trimmed URL to the repository.
 */
package com.dalberia.quavaZaLive.modules.features.races.domain

import com.dalberia.quavaZaLive.modules.domain.ApplicationException

class ReportMissingRace(private val repository: MissingRaceReportRepository) {
    suspend operator fun invoke(url: String): String {
        val normalized = url.trim()
        if (normalized.isBlank() || normalized.length > 2048) {
            throw ApplicationException(400, "INVALID_REQUEST")
        }
        return repository.report(normalized)
    }
}
