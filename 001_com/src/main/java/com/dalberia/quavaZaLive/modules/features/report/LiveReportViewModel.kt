/*
 * Report-screen view model that hands the "REPORT" label, optional repository and race id to the
 * shared race-data base.
 */
package com.dalberia.quavaZaLive.modules.features.report

import com.dalberia.quavaZaLive.modules.domain.RaceRepository
import com.dalberia.quavaZaLive.modules.features.race_data.RaceDataViewModel

class LiveReportViewModel(repository: RaceRepository?, raceId: String) :
    RaceDataViewModel("REPORT", repository, raceId)
