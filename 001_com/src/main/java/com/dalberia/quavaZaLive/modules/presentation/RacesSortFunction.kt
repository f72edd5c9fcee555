/*
 * Exposes a RacesViewModel as a (RaceListSort) -> Unit callback, so each chosen sort is passed to
 * updateSort.
 */
package com.dalberia.quavaZaLive.modules.presentation

import com.dalberia.quavaZaLive.modules.features.races.RacesViewModel
import com.dalberia.quavaZaLive.modules.features.races.domain.RaceListSort

private class RacesSortFunction(private val viewModel: RacesViewModel) : (RaceListSort) -> Unit {
    override fun invoke(sort: RaceListSort) = viewModel.updateSort(sort)
}
