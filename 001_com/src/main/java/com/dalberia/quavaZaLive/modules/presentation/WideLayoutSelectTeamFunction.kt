/*
 * Callable as (String) -> Unit: it passes each team id unchanged to the stored view model's
 * selectTeam.
 */
package com.dalberia.quavaZaLive.modules.presentation

/**
 * Forwards the given team string to the app view model's selectTeam.
 */
private class WideLayoutSelectTeamFunction(private val viewModel: AppViewModel) : (String) -> Unit {
    override fun invoke(teamId: String) = viewModel.selectTeam(teamId)
}
