/*
 * Pit page view model: it reuses RaceDataViewModel and fixes its page id to "PIT", passing on the
 * repository, race id and optional matrix.
 */
package com.dalberia.quavaZaLive.modules.features.pit

import com.dalberia.quavaZaLive.modules.domain.RaceRepository
import com.dalberia.quavaZaLive.modules.features.kart_matrix.KartMatrixViewModel
import com.dalberia.quavaZaLive.modules.features.race_data.RaceDataViewModel

class LivePitViewModel(
    repository: RaceRepository?,
    raceId: String,
    matrix: KartMatrixViewModel?
) : RaceDataViewModel(
    pageId = "PIT",
    raceRepository = repository,
    raceId = raceId,
    matrixViewModel = matrix
)
