/*
 * Callable as (RaceCard) -> Unit: it keeps the view model it was built with and calls selectRace
 * on it.
 */
package com.dalberia.quavaZaLive.modules.presentation

import com.dalberia.quavaZaLive.modules.domain.RaceCard

/**
 * Hands the chosen race card to selectRace on the app view model.
 */
private class WideLayoutSelectRaceFunction(private val viewModel: AppViewModel) : (RaceCard) -> Unit {
    override fun invoke(race: RaceCard) = viewModel.selectRace(race)
}
