/*
 * Binds AuthViewModel.setRememberMe to a (Boolean) -> Unit that can serve as a checkbox's change
 * callback for one view model.
 */
package com.dalberia.quavaZaLive.modules.features.auth

private class SetRememberMe(
    private val viewModel: AuthViewModel,
) : (Boolean) -> Unit {
    /**
     * Forwards the checkbox's new checked state rather than flipping the stored value.
     */
    override fun invoke(checked: Boolean) {
        viewModel.setRememberMe(checked)
    }
}
