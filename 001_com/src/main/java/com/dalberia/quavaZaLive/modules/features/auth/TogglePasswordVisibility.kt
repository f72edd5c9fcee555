/*
 * Wraps the view model's password-visibility toggle as a () -> Unit callback bound to a single
 * AuthViewModel instance.
 */
package com.dalberia.quavaZaLive.modules.features.auth

private class TogglePasswordVisibility(
    private val viewModel: AuthViewModel,
) : () -> Unit {
    /**
     * Carries no target state, so repeated calls alternate visibility through the view model.
     */
    override fun invoke() {
        viewModel.togglePasswordVisibility()
    }
}
