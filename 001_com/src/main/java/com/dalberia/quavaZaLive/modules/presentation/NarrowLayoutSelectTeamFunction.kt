/*
 * Wraps the view model as a (String) -> Unit, and each call forwards the team id to selectTeam.
 */
package com.dalberia.quavaZaLive.modules.presentation

/**
 * Routes the given team string to selectTeam on the app view model.
 */
private class NarrowLayoutSelectTeamFunction(private val viewModel: AppViewModel) : (String) -> Unit {
    override fun invoke(teamId: String) = viewModel.selectTeam(teamId)
}
