package com.dalberia.quavaZaLive.modules.features.teams

import com.dalberia.quavaZaLive.modules.features.teams.domain.DemoStintHistory
import com.dalberia.quavaZaLive.modules.features.teams.domain.DemoStintRow

/** UI state: on-screen flag plus demo content. */
data class TeamsUiState(
    /** Vero quando la marcatura è attiva. */
    val marked: Boolean = true,
    /** Numero kart mostrato nei dati demo. */
    val demoKartNumber: String = "#17",
    /** Righe demo degli stint. */
    val demoHistory: List<DemoStintRow> = DemoStintHistory.rows,
)
