/*
 * Loads and saves string lists per section, keyed by possibly null keys.
 */
package com.dalberia.quavaZaLive.modules.domain

interface RacePreferences {
    suspend fun load(section: String): Map<String?, List<String>>
    suspend fun save(section: String, values: Map<String?, List<String>>)
}
