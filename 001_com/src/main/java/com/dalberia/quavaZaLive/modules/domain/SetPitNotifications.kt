/*
 * Saves the notification setting as one null-keyed entry in the "notifications" section, holding
 * the effective flag and a title.
 */
package com.dalberia.quavaZaLive.modules.domain

/** Requests permission when enabling, then stores the resulting pit-notification setting. */
class SetPitNotifications(
    private val preferences: RacePreferences,
    private val notifier: PitNotifier,
) {
    suspend operator fun invoke(enabled: Boolean, title: String): Boolean {
        // Disabling skips the permission request and counts as granted.
        val granted = if (enabled) notifier.requestPermission() else true
        preferences.save(
            "notifications",
            mapOf(null to listOf((enabled && granted).toString(), title)),
        )
        return granted
    }
}
