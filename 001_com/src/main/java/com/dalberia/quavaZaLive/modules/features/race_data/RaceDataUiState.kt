/*
 * Holds the race data screen's state: the report, the latest snapshot, the projection built from
 * both, and load flags, with loading starting true.
 */
package com.dalberia.quavaZaLive.modules.features.race_data

import com.dalberia.quavaZaLive.modules.domain.RaceReport
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.domain.usecases.RaceReportProjection

data class RaceDataUiState(
    val report: RaceReport? = null,
    val snapshot: RaceSnapshot? = null,
    val projection: RaceReportProjection = RaceReportProjection(),
    val loading: Boolean = true,
    val failed: Boolean = false,
)
