/*
 * Holds one AppViewModel and sends every race card given to invoke on to its selectRace, without
 * any checks.
 */
package com.dalberia.quavaZaLive.modules.presentation

import com.dalberia.quavaZaLive.modules.domain.RaceCard

/**
 * Forwards a tapped race card to the app view model's selectRace.
 */
private class RaceListSelectRaceFunction(private val viewModel: AppViewModel) : (RaceCard) -> Unit {
    override fun invoke(race: RaceCard) = viewModel.selectRace(race)
}
