/*
 * Immutable UI state for a race session, holding the latest snapshot plus loading, failure,
 * disconnection and notification flags.
 */
package com.dalberia.quavaZaLive.modules.presentation.session

import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot

data class RaceSessionState(
    val snapshot: RaceSnapshot? = null,
    private val loading: Boolean = true,
    val failed: Boolean = false,
    val errorCode: String? = null,
    val selectionDisconnected: Boolean = false,
    val notificationFailed: Boolean = false,
)
