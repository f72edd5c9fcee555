/*
 * Adapts AuthViewModel.updatePassword to a (String) -> Unit callback bound to one view model.
 */
package com.dalberia.quavaZaLive.modules.features.auth

/**
 * Passes each password edit to the view model exactly as typed.
 */
private class UpdatePassword(
    private val viewModel: AuthViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.updatePassword(value)
    }
}
