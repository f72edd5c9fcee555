/*
 * Turns each automatic report emitted for a locale into a saved document and emits whatever the
 * exporter returns.
 */
package com.dalberia.quavaZaLive.modules.domain.usecases

import com.dalberia.quavaZaLive.modules.domain.DocumentExporter
import com.dalberia.quavaZaLive.modules.domain.RaceHistoryRepository
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveAutomaticReport(
    private val repository: RaceHistoryRepository,
    private val exporter: DocumentExporter,
) {
    /**
     * Generated once per instance, so every emission from invoke saves under the same name.
     */
    @OptIn(ExperimentalUuidApi::class)
    private val name = "race-report-${Uuid.random()}.pdf"

    operator fun invoke(locale: String): Flow<String> = repository.automatic(locale).map { exporter.save(name, it) }
}
