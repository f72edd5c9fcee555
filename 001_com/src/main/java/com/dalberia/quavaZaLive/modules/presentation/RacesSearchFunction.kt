/*
 * Wraps a RacesViewModel as a (String) -> Unit callback that sends each query to updateSearch.
 */
package com.dalberia.quavaZaLive.modules.presentation

import com.dalberia.quavaZaLive.modules.features.races.RacesViewModel

private class RacesSearchFunction(private val viewModel: RacesViewModel) : (String) -> Unit {
    override fun invoke(query: String) = viewModel.updateSearch(query)
}
