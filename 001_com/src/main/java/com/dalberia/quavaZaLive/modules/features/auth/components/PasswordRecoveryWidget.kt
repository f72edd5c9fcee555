/*
 * Shows the second step of password recovery, but only once the state says a recovery code was
 * sent. Nothing renders while recoverySent is false. While the reset is pending, it shows input
 * fields and a reset button. After the reset it shows a saved message instead. Every edit and the
 * reset call go to the view model, which owns the state passed back in on the next composition.
 */
package com.dalberia.quavaZaLive.modules.features.auth.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.live_action_saved
import com.dalberia.quavaZaLive.generated.resources.live_recovery_code
import com.dalberia.quavaZaLive.generated.resources.live_recovery_sent
import com.dalberia.quavaZaLive.generated.resources.password_label
import com.dalberia.quavaZaLive.generated.resources.ui_reimposta_la_password
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.features.auth.AuthUiState
import com.dalberia.quavaZaLive.modules.features.auth.AuthViewModel
import com.dalberia.quavaZaLive.modules.presentation.components.RacingActionButton
import com.dalberia.quavaZaLive.modules.presentation.components.RacingTextField
import org.jetbrains.compose.resources.stringResource

@Composable
fun PasswordRecoveryWidget(state: AuthUiState, vm: AuthViewModel) {
    if (state.recoverySent) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(AppSpacing.content)) {
            Text(stringResource(Res.string.live_recovery_sent))
            // Once recoveryDone is true, the code field, password field and button are all
            // replaced by the saved text.
            if (!state.recoveryDone) {
                RacingTextField(state.recoveryToken, { vm.updateRecoveryToken(it) }, label = { Text(stringResource(Res.string.live_recovery_code)) }, enabled = !state.isLoading)
                // Binds to the same state.password used elsewhere in auth and masks it on screen.
                RacingTextField(state.password, vm::updatePassword, label = { Text(stringResource(Res.string.password_label)) }, enabled = !state.isLoading, visualTransformation = PasswordVisualTransformation())
                // Enabled only when not loading, the code is non-blank and the password has at
                // least 8 characters. For example, "abc1234" has length 7 and keeps the button
                // disabled.
                RacingActionButton({ vm.resetPassword() }, Modifier, !state.isLoading && state.recoveryToken.isNotBlank() && state.password.length >= 8, true) { Text(stringResource(Res.string.ui_reimposta_la_password)) }
            } else Text(stringResource(Res.string.live_action_saved))
        }
    }
}
