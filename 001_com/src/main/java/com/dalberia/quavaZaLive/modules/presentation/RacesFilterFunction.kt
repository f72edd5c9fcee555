/*
 * Adapts a RacesViewModel into a plain (RaceListFilter) -> Unit callback, so each filter passed in
 * goes to updateFilter.
 */
package com.dalberia.quavaZaLive.modules.presentation

import com.dalberia.quavaZaLive.modules.features.races.RacesViewModel
import com.dalberia.quavaZaLive.modules.features.races.domain.RaceListFilter

private class RacesFilterFunction(private val viewModel: RacesViewModel) : (RaceListFilter) -> Unit {
    override fun invoke(filter: RaceListFilter) = viewModel.updateFilter(filter)
}
