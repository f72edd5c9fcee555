/*
 * Wraps the view model as a (RaceCard) -> Unit, and each call passes the card straight to
 * selectRace.
 */
package com.dalberia.quavaZaLive.modules.presentation

import com.dalberia.quavaZaLive.modules.domain.RaceCard

/**
 * Routes a race card selection to selectRace on the app view model.
 */
private class NarrowLayoutSelectRaceFunction(private val viewModel: AppViewModel) : (RaceCard) -> Unit {
    override fun invoke(race: RaceCard) = viewModel.selectRace(race)
}
