/*
 * Holds the history screen's state: the draft being chosen or saved, the loaded race history with
 * its analysis, load and export progress flags, and the participant, kart, page and lap-detail
 * filters; the HistoryMode enum names the pages the screen can serve.
 */
package com.dalberia.quavaZaLive.modules.features.history

import com.dalberia.quavaZaLive.modules.domain.ManualDraftingCommand
import com.dalberia.quavaZaLive.modules.domain.RaceHistory
import com.dalberia.quavaZaLive.modules.features.history.domain.HistoryAnalysis

/**
 * The defaults describe the state before the first load: loading is true, history is null,
 * analysis is an empty HistoryAnalysis and page is 0.
 */
data class HistoryUiState(
    val selectedDraftLapId: String? = null,
    val savingDraft: Boolean = false,
    val draftError: String? = null,
    val pendingDraft: ManualDraftingCommand? = null,
    val automatic: Boolean = false,
    val history: RaceHistory? = null,
    val analysis: HistoryAnalysis = HistoryAnalysis(),
    val loading: Boolean = true,
    val failed: Boolean = false,
    val exporting: Boolean = false,
    val exported: String? = null,
    val exportFailed: Boolean = false,
    val participant: String? = null,
    val kart: String? = null,
    val page: Int = 0,
    val lapDetails: Boolean = false,
)

/**
 * The page a HistoryScreen serves; REPORT and DRAFT are looked up by the section name.
 */
enum class HistoryMode { KART, TEAMS, REPORT, DRAFT }
