/*
 * Adapts the view model's cancel action to a plain () -> Unit, so it can be passed wherever such a
 * function is expected.
 */
package com.dalberia.quavaZaLive.modules.features.auth

/**
 * Takes no argument and calls cancelAuthentication on the held view model each time.
 */
private class CancelAuthentication(
    private val viewModel: AuthViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.cancelAuthentication()
    }
}
