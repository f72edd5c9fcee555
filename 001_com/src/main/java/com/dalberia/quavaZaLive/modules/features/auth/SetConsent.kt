/*
 * Adapts AuthViewModel.setConsent to a (Boolean) -> Unit callback bound to one view model
 * instance.
 */
package com.dalberia.quavaZaLive.modules.features.auth

private class SetConsent(
    private val viewModel: AuthViewModel,
) : (Boolean) -> Unit {
    /**
     * Forwards the acceptance state as given, so false clears consent too.
     */
    override fun invoke(isAccepted: Boolean) {
        viewModel.setConsent(isAccepted)
    }
}
