/*
 * Loads a race's access data, where the participation id may be absent.
 */
package com.dalberia.quavaZaLive.modules.domain.usecases

import com.dalberia.quavaZaLive.modules.domain.RaceAccess

interface RaceAccessRepository {
    suspend fun load(raceId: String, participationId: String?): RaceAccess
}
