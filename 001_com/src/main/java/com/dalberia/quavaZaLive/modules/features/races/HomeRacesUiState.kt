/*
 * Immutable state for one race snapshot plus its query and status filter, with visible set by
 * HomeRacesViewModel's matching.
 */
package com.dalberia.quavaZaLive.modules.features.races

import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.features.races.domain.RaceListFilter

data class HomeRacesUiState(val query: String = "", val filter: RaceListFilter = RaceListFilter.ALL, val snapshot: RaceSnapshot? = null, val visible: Boolean = false)
