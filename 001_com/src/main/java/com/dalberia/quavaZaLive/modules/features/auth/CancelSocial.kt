/*
 * Adapts AuthViewModel.cancelSocial to a () -> Unit bound to the view model given at construction.
 */
package com.dalberia.quavaZaLive.modules.features.auth

/**
 * Takes no argument, so every call cancels social sign-in in the same way.
 */
private class CancelSocial(
    private val viewModel: AuthViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.cancelSocial()
    }
}
