/*
 * Adapts AppViewModel.selectRace to a (RaceCard) -> Unit value, so it can be passed wherever a
 * race callback is expected.
 */
package com.dalberia.quavaZaLive.modules.presentation

import com.dalberia.quavaZaLive.modules.domain.RaceCard

/**
 * Like RaceListSelectRaceFunction, hands the race card to selectRace unchanged.
 */
private class ConnectedRaceSelectRaceFunction(private val viewModel: AppViewModel) : (RaceCard) -> Unit {
    override fun invoke(race: RaceCard) = viewModel.selectRace(race)
}
