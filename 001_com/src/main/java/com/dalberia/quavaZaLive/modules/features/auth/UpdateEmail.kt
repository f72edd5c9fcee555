/*
 * Adapts AuthViewModel.updateEmail to a (String) -> Unit callback bound to the view model given at
 * construction.
 */
package com.dalberia.quavaZaLive.modules.features.auth

/**
 * Holds the view model so each edited email value reaches updateEmail unchanged.
 */
private class UpdateEmail(
    private val viewModel: AuthViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.updateEmail(value)
    }
}
