/*
 * Passes a section name to the preferences store and returns its map of nullable keys to string
 * lists.
 */
package com.dalberia.quavaZaLive.modules.domain

class LoadRacePreferences(private val repository: RacePreferences) {
    suspend operator fun invoke(section: String): Map<String?, List<String>> =
        repository.load(section)
}
