/*
 * Suspend contract for one DemoUser session: load returns null when absent.
 */
package com.dalberia.quavaZaLive.modules.features.auth.domain

import com.dalberia.quavaZaLive.modules.features.auth.DemoUser

interface AuthSessionStore {
    suspend fun load(): DemoUser?

    suspend fun save(user: DemoUser)

    suspend fun clear()
}
