/*
 * Contract for requesting notification permission and posting titled pit alerts by id.
 */
package com.dalberia.quavaZaLive.modules.domain

interface PitNotifier {
    suspend fun requestPermission(): Boolean

    suspend fun notify(id: String, title: String, text: String)
}
