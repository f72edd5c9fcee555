/*
 * Fetches export bytes from race history and saves them under a file name chosen by sequenceOnly,
 * then returns the exporter's result.
 */
package com.dalberia.quavaZaLive.modules.domain

class ExportRaceDocument(
    private val repository: RaceHistoryRepository,
    private val exporter: DocumentExporter,
) {
    suspend operator fun invoke(sequenceOnly: Boolean, locale: String): String {
        val name = if (sequenceOnly) "kart-sequence.pdf" else "race-report.pdf"
        return exporter.save(name, repository.export(sequenceOnly, locale))
    }
}
