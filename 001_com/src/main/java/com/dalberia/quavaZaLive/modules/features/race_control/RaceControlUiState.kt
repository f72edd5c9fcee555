/*
 * Immutable screen state: a null snapshot keeps the screen on its progress indicator, and nearby
 * defaults to empty.
 */
package com.dalberia.quavaZaLive.modules.features.race_control

import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.domain.TeamSnapshot

data class RaceControlUiState(
    val snapshot: RaceSnapshot? = null,
    val nearby: List<TeamSnapshot> = emptyList(),
)
