/*
 * Turns the view model's setMode into an (AuthMode) -> Unit callback, so every mode switch goes
 * through the view model.
 */
package com.dalberia.quavaZaLive.modules.features.auth

/**
 * Forwards the chosen AuthMode unchanged, with no check against the current mode.
 */
private class SetMode(
    private val viewModel: AuthViewModel,
) : (AuthMode) -> Unit {
    override fun invoke(mode: AuthMode) {
        viewModel.setMode(mode)
    }
}
