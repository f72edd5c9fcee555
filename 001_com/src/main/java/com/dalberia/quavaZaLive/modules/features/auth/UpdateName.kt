/*
 * Adapts AuthViewModel.updateName to a (String) -> Unit callback bound to one view model.
 */
package com.dalberia.quavaZaLive.modules.features.auth

/**
 * Passes each name edit to the view model exactly as typed.
 */
private class UpdateName(
    private val viewModel: AuthViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.updateName(value)
    }
}
