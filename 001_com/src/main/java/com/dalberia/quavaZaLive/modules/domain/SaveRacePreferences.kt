/*
 * Passes a section name and its values straight to the race preferences store.
 */
package com.dalberia.quavaZaLive.modules.domain

/** Persists one preference section. */
class SaveRacePreferences(
    private val repository: RacePreferences,
) {
    /**
     * Keys may be null; the notification use case stores its values under a null key.
     */
    suspend operator fun invoke(section: String, values: Map<String?, List<String>>) {
        repository.save(section, values)
    }
}
