/*
 * Suspends until the repository loads the race history, then returns that history as is.
 */
package com.dalberia.quavaZaLive.modules.domain

class LoadRaceHistory(
    private val repository: RaceHistoryRepository,
) {
    suspend operator fun invoke(): RaceHistory = repository.load()
}
