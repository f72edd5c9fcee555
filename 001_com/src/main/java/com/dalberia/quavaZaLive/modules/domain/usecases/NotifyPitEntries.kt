/*
 * Notifies once for each team that has just entered the pit, by comparing each snapshot with the
 * previous one. The baseline and the delivered keys live on the instance, so snapshots should go
 * through one object in order.
 */
package com.dalberia.quavaZaLive.modules.domain.usecases

import com.dalberia.quavaZaLive.modules.domain.PitNotifier
import com.dalberia.quavaZaLive.modules.domain.RacePreferences
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import kotlin.time.Clock
import kotlin.time.Instant

class NotifyPitEntries(
    private val preferences: RacePreferences,
    private val notifier: PitNotifier,
    private val now: () -> Instant = { Clock.System.now() },
) {
    private val delivered = mutableSetOf<String>()
    private var previous: RaceSnapshot? = null

    suspend operator fun invoke(snapshot: RaceSnapshot) {
        // Replaced before any return, so a skipped snapshot still becomes the next baseline.
        val old = previous; previous = snapshot
        if (old == null || old.eventName != snapshot.eventName || snapshot.isDemo) return
        val observedAt = snapshot.receivedAt?.let { raw -> runCatching { Instant.parse(raw) }.getOrNull() } ?: return
        // A future receivedAt gives a negative age, which the range check below also rejects.
        val age = now() - observedAt
        // Only snapshots received within the last 30 seconds produce notifications.
        if (age.inWholeSeconds !in 0..30) return
        // Teams absent from the old snapshot, or with a null inPit there, never count.
        val entries = snapshot.teams.filter { it.inPit == true && old.teams.firstOrNull { old -> old.id == it.id }?.inPit == false }
        if (entries.isEmpty()) return
        val config = preferences.load("notifications")[null] ?: return
        if (config.firstOrNull() != "true") return
        entries.forEach { team -> val id = "${snapshot.eventName}:${team.id}:${team.pitCount}:$observedAt"; if (delivered.add(id)) notifier.notify(id, config.getOrNull(1) ?: "Kart Watcher", "#${team.kartNumber} ${team.name}") }
    }
}
