package com.dalberia.quavaZaLive.modules.presentation

import com.dalberia.quavaZaLive.modules.domain.RaceCard

/**
 * Like SelectRaceFunction, hands the race card to selectRace unchanged.
 */
private class SelectRaceFunction2(private val viewModel: AppViewModel) : (RaceCard) -> Unit {
    override fun invoke(event: RaceCard) = viewModel.selectRace(event)
}
