/*
 * Loads and exports race history; marking drafting and automatic export fail unless an
 * implementation overrides them.
 */
package com.dalberia.quavaZaLive.modules.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface RaceHistoryRepository {
    suspend fun load(): RaceHistory
    suspend fun markDrafting(command: ManualDraftingCommand): ManualDrafting = error("Unavailable")
    suspend fun export(sequenceOnly: Boolean, locale: String): ByteArray
    /**
     * The default flow throws only when it is collected, not when this is called.
     */
    fun automatic(locale: String): Flow<ByteArray> = flow { error("Unavailable") }
}
