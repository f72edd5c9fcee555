/*
 * Forwards a manual drafting command to the race history repository and returns the repository's
 * result unchanged.
 */
package com.dalberia.quavaZaLive.modules.domain

class SaveManualDrafting(
    private val repository: RaceHistoryRepository,
) {
    suspend operator fun invoke(command: ManualDraftingCommand): ManualDrafting {
        return repository.markDrafting(command)
    }
}
