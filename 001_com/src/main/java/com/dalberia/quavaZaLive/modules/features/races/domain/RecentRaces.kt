/*
 * Keeps race selection keys in preferences, most recent first, stored as the null entry of a map
 * under one fixed key.
 */
package com.dalberia.quavaZaLive.modules.features.races.domain

import com.dalberia.quavaZaLive.modules.domain.RaceCard
import com.dalberia.quavaZaLive.modules.domain.RacePreferences

class RecentRaces(private val preferences: RacePreferences) {
    suspend fun load(): List<String> {
        val document = preferences.load(KEY)
        // If there is no null entry, the result is an empty list.
        return document[null].orEmpty()
    }

    suspend fun record(race: RaceCard): List<String> {
        val key = race.selectionKey()
        // Recording B on [A, B, C] gives [B, A, C]: each key appears once, and the list holds at
        // most 100.
        val next = (listOf(key) + load().filterNot { it == key }).take(100)
        preferences.save(KEY, mapOf(null to next))
        return next
    }

    private companion object {
        const val KEY = "recent_races"
    }
}

/**
 * A missing participation id leaves an empty final segment.
 */
fun RaceCard.selectionKey(): String =
    "${id.length}:$id:${participationId.orEmpty()}"
