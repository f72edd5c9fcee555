/*
 * Renders one authentication card whose content switches among login, account creation, password
 * recovery and a confirmation screen according to `mode`. The card holds no state of its own:
 * field values, flags and the error message come from the caller, and every edit or click goes
 * back through a callback, so the caller owns the state and decides every mode change via
 * `onMode`. Content runs top to bottom: an accent bar, a mode-specific heading, social sign-in,
 * the email and password inputs, extras for each mode, an error banner, the primary button and a
 * link to switch modes. `isLoading` disables the primary and social buttons, and `socialPending`
 * tells a social flow apart from a form submission when choosing whether to show the cancel
 * button.
 */
package com.dalberia.quavaZaLive.modules.features.auth.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.accedi
import com.dalberia.quavaZaLive.generated.resources.accedi_a_kart_watcher
import com.dalberia.quavaZaLive.generated.resources.auth_social_cancel
import com.dalberia.quavaZaLive.generated.resources.auth_email_placeholder
import com.dalberia.quavaZaLive.generated.resources.bentornato_2
import com.dalberia.quavaZaLive.generated.resources.crea_account
import com.dalberia.quavaZaLive.generated.resources.crea_account_2
import com.dalberia.quavaZaLive.generated.resources.crea_il_tuo_account
import com.dalberia.quavaZaLive.generated.resources.email
import com.dalberia.quavaZaLive.generated.resources.hai_gia_un_account
import com.dalberia.quavaZaLive.generated.resources.il_tuo_nome
import com.dalberia.quavaZaLive.generated.resources.inserisci_l_email_associata_all_account_ti_invieremo_le_istruzioni_per_il_recupero
import com.dalberia.quavaZaLive.generated.resources.non_hai_un_account
import com.dalberia.quavaZaLive.generated.resources.nome
import com.dalberia.quavaZaLive.generated.resources.password_dimenticata
import com.dalberia.quavaZaLive.generated.resources.password_label
import com.dalberia.quavaZaLive.generated.resources.registration_terms_privacy_acknowledgement
import com.dalberia.quavaZaLive.generated.resources.ricordami
import com.dalberia.quavaZaLive.generated.resources.ui_account_pronto
import com.dalberia.quavaZaLive.generated.resources.ui_accedi_e_scegli_gara
import com.dalberia.quavaZaLive.generated.resources.ui_almeno_8_caratteri
import com.dalberia.quavaZaLive.generated.resources.ui_connessione_al_server
import com.dalberia.quavaZaLive.generated.resources.ui_controlla_la_tua_email
import com.dalberia.quavaZaLive.generated.resources.ui_imposta_le_credenziali_per_accedere_al_workspace_del_team
import com.dalberia.quavaZaLive.generated.resources.ui_inserisci_la_password
import com.dalberia.quavaZaLive.generated.resources.ui_invia_istruzioni
import com.dalberia.quavaZaLive.generated.resources.ui_la_richiesta_e_stata_registrata_il_flusso_di_registrazione_v
import com.dalberia.quavaZaLive.generated.resources.ui_nuovo_account
import com.dalberia.quavaZaLive.generated.resources.ui_recupero_accesso
import com.dalberia.quavaZaLive.generated.resources.ui_reimposta_la_password
import com.dalberia.quavaZaLive.generated.resources.ui_richiesta_ricevuta
import com.dalberia.quavaZaLive.generated.resources.ui_ricordi_la_password
import com.dalberia.quavaZaLive.generated.resources.ui_se_autorizzato_entrerai_direttamente_nel_race_control_di_end
import com.dalberia.quavaZaLive.generated.resources.ui_se_l_indirizzo_e_associato_a_un_account_riceverai_le_istruzi
import com.dalberia.quavaZaLive.generated.resources.ui_torna_all_accesso
import com.dalberia.quavaZaLive.generated.resources.ui_torna_all_accesso_197
import com.dalberia.quavaZaLive.generated.resources.ui_vai_all_accesso
import com.dalberia.quavaZaLive.modules.core.SpaceGroteskFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.accentShade5
import com.dalberia.quavaZaLive.modules.core.designsystem.accentShade6
import com.dalberia.quavaZaLive.modules.core.designsystem.accentShade7
import com.dalberia.quavaZaLive.modules.core.designsystem.danger
import com.dalberia.quavaZaLive.modules.core.designsystem.neutralShade3
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceShade4
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceShade5
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.domain.SocialProvider
import com.dalberia.quavaZaLive.modules.features.auth.AuthMode
import com.dalberia.quavaZaLive.modules.features.auth.authMuted
import com.dalberia.quavaZaLive.modules.presentation.components.PrivacyPolicyLink

import org.jetbrains.compose.resources.stringResource

/**
 * `onCancelAuthentication` defaults to `onCancelSocial`, so unless a caller passes its own
 * handler, the cancel button shown during a form submission runs the social cancel callback.
 * `recoveryContent` is only invoked in `ForgotPassword`, above that mode's heading. `compact`
 * changes the width and padding and turns scrolling off.
 */
@Composable
fun AuthFormCard(
    mode: AuthMode,
    email: String, onEmail: (String) -> Unit,
    password: String, onPassword: (String) -> Unit,
    name: String, onName: (String) -> Unit,
    showPassword: Boolean, onTogglePassword: () -> Unit,
    rememberMe: Boolean, onRemember: (Boolean) -> Unit,
    consent: Boolean, onConsent: (Boolean) -> Unit,
    error: String?,
    isLoading: Boolean,
    onSubmit: () -> Unit,
    onMode: (AuthMode) -> Unit,
    compact: Boolean,
    socialPending: Boolean,
    onSocial: (SocialProvider) -> Unit,
    onCancelSocial: () -> Unit,
    onCancelAuthentication: () -> Unit = onCancelSocial,
    recoveryContent: @Composable () -> Unit = {},
) {
    // With no start or end offsets, `linearGradient` runs diagonally from the top-left corner to
    // the far bottom-right. Both stops use alpha 0.949, so whatever is behind the card shows
    // through slightly.
    val cardBrush = Brush.linearGradient(
        listOf(
            surfaceShade4.copy(alpha = 0.949f),
            surfaceShade5.copy(alpha = 0.949f),
        ),
    )
    // Modifier order matters here. Background and border are drawn at the full width, and padding
    // comes before `verticalScroll`, so the padding stays fixed while the content scrolls inside
    // it. In compact mode there is no scroll, so the content must fit in the available height.
    // Compact is wider (520 dp against 440 dp) but has less padding (20 dp against 30 dp).
    Column(
        modifier = Modifier
            .width(if (compact) 520.dp else 440.dp)
            .background(cardBrush, shape = AppShapes.card)
            .border(1.dp, textPrimary.copy(alpha = 0.1255f), shape = AppShapes.card)
            .padding(if (compact) 20.dp else 30.dp)
            .run { if (compact) this else this.verticalScroll(rememberScrollState()) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A 2 dp accent line across the top that fades to transparent from left to right.
        Box(modifier = Modifier.fillMaxWidth().height(2.dp).background(Brush.horizontalGradient(listOf(accent.copy(alpha = 0.4667f), Color.Transparent))))
        // This cancel button appears only while a form submission is loading, not during a social
        // flow. The same condition also renders a second cancel button below the primary button.
        if (isLoading && socialPending.not()) {
            TextButton(
                onClick = onCancelAuthentication,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            ) { Text(stringResource(Res.string.auth_social_cancel)) }
        }
        // Picks the heading block for each mode. The `when` expression at 266 must cover every
        // `AuthMode`, so adding a mode fails to compile until that label is handled.
        when (mode) {
            AuthMode.Login -> {
                Text(stringResource(Res.string.bentornato_2), color = accentShade5, fontSize = AppType.eyebrow, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 13.dp), letterSpacing = 1.2.sp)
                Text(stringResource(Res.string.accedi_a_kart_watcher), color = textPrimary, fontSize = AppType.title, fontWeight = FontWeight.Bold, fontFamily = SpaceGroteskFontFamily(), modifier = Modifier.padding(top = AppSpacing.label))
                Text(
                    stringResource(Res.string.ui_se_autorizzato_entrerai_direttamente_nel_race_control_di_end),
                    color = authMuted,
                    fontSize = AppType.caption,
                    lineHeight = 16.sp,
                    modifier = Modifier.padding(top = AppSpacing.content, bottom = AppSpacing.inset),
                )
            }

            // The name field is rendered here, right after the heading. It therefore comes before
            // the social buttons and the email field, which are shown further down for both Login
            // and CreateAccount.
            AuthMode.CreateAccount -> {
                AuthEyebrow(stringResource(Res.string.ui_nuovo_account))
                Text(stringResource(Res.string.crea_il_tuo_account), color = textPrimary, fontSize = AppType.title, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = AppSpacing.label))
                Text(
                    stringResource(Res.string.ui_imposta_le_credenziali_per_accedere_al_workspace_del_team),
                    color = authMuted,
                    fontSize = AppType.caption,
                    lineHeight = 16.sp,
                    modifier = Modifier.padding(top = AppSpacing.content, bottom = AppSpacing.inset),
                )
                AuthInput(stringResource(Res.string.nome), name, onName, stringResource(Res.string.il_tuo_nome), KeyboardType.Text)
            }

            // Caller-supplied recovery content goes above the recovery eyebrow. By default it
            // draws nothing.
            AuthMode.ForgotPassword -> {
                recoveryContent()
                AuthEyebrow(stringResource(Res.string.ui_recupero_accesso))
                Text(stringResource(Res.string.ui_reimposta_la_password), color = textPrimary, fontSize = AppType.title, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = AppSpacing.label))
                Text(
                    stringResource(Res.string.inserisci_l_email_associata_all_account_ti_invieremo_le_istruzioni_per_il_recupero),
                    color = authMuted,
                    fontSize = AppType.caption,
                    lineHeight = 16.sp,
                    modifier = Modifier.padding(top = AppSpacing.content, bottom = AppSpacing.inset),
                )
            }

            // Confirmation reads `password` only to choose its wording. A blank password picks the
            // "check your email" title and body; a non-blank one picks the "account ready" pair.
            // The same test at 270 picks the button label.
            AuthMode.Confirmation -> {
                AuthEyebrow(stringResource(Res.string.ui_richiesta_ricevuta))
                Text(
                    if (password.isBlank()) stringResource(Res.string.ui_controlla_la_tua_email) else stringResource(Res.string.ui_account_pronto),
                    color = textPrimary,
                    fontSize = AppType.title,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(top = AppSpacing.label),
                )
                Text(
                    if (password.isBlank()) {
                        stringResource(Res.string.ui_se_l_indirizzo_e_associato_a_un_account_riceverai_le_istruzi)
                    } else {
                        stringResource(Res.string.ui_la_richiesta_e_stata_registrata_il_flusso_di_registrazione_v)
                    },
                    color = authMuted,
                    fontSize = AppType.caption,
                    lineHeight = 16.sp,
                    modifier = Modifier.padding(top = AppSpacing.content, bottom = AppSpacing.inset),
                )
                // Shows the submitted email in a centred badge so the user can see which address
                // the confirmation refers to.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = AppSpacing.inset),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) { AuthBadge(email) }
            }
        }
        // Social sign-in appears only on the login and create-account screens. Its buttons are
        // enabled only while `isLoading` is false, and `socialPending` and `onCancelSocial` are
        // passed through for the widget's own pending state.
        if (mode == AuthMode.Login || mode == AuthMode.CreateAccount) {
            SocialSignInWidget(!isLoading, socialPending, onSocial, onCancelSocial)
        }
        // Confirmation shows no inputs at all. Every other mode shows email, and Login and
        // CreateAccount also show the password field.
        if (mode != AuthMode.Confirmation) {
            AuthInput(stringResource(Res.string.email), email, onEmail, stringResource(Res.string.auth_email_placeholder), KeyboardType.Email)
            if (mode != AuthMode.ForgotPassword) {
                // The placeholder is the only difference between the two password fields.
                // Create-account shows the at-least-8-characters hint; nothing in this card
                // enforces that length.
                val passwordPlaceholder = if (mode == AuthMode.CreateAccount) {
                    stringResource(Res.string.ui_almeno_8_caratteri)
                } else {
                    stringResource(Res.string.ui_inserisci_la_password)
                }
                AuthInput(
                    label = stringResource(Res.string.password_label),
                    value = password,
                    onValue = onPassword,
                    placeholder = passwordPlaceholder,
                    keyboardType = KeyboardType.Password,
                    password = true,
                    visible = showPassword,
                    onToggleVisibility = onTogglePassword,
                )
            }
            // Login-only row with "remember me" on the left and the forgot-password link on the
            // right, pushed apart by `SpaceBetween`.
            if (mode == AuthMode.Login) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = AppSpacing.hairline, bottom = AppSpacing.content),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(
                            checked = rememberMe,
                            onCheckedChange = onRemember,
                            modifier = Modifier.size(29.dp),
                            colors = CheckboxDefaults.colors(checkedColor = accent, uncheckedColor = authMuted, checkmarkColor = textPrimary),
                        )
                        Text(stringResource(Res.string.ricordami), color = neutralShade3, fontSize = AppType.eyebrow)
                    }
                    // Clicking only asks the caller to switch to `ForgotPassword`. The card keeps
                    // showing the same `email` value, so whatever the caller leaves in that state
                    // carries over into the recovery form.
                    Text(
                        stringResource(Res.string.password_dimenticata),
                        color = accentShade6,
                        fontSize = AppType.eyebrow,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.clickable { onMode(AuthMode.ForgotPassword) }.padding(AppSpacing.small),
                    )
                }
            }
            // Create-account consent checkbox and privacy link. The primary button's enabled flag
            // depends only on `isLoading`, so any rule requiring consent before registering has to
            // live in `onSubmit` or the caller.
            if (mode == AuthMode.CreateAccount) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = consent,
                        onCheckedChange = onConsent,
                        modifier = Modifier.size(29.dp),
                        colors = CheckboxDefaults.colors(checkedColor = accent, uncheckedColor = authMuted, checkmarkColor = textPrimary),
                    )
                    Text(stringResource(Res.string.registration_terms_privacy_acknowledgement), color = authMuted, fontSize = AppType.eyebrow, lineHeight = 14.sp)
                }
                PrivacyPolicyLink()
            }
        }
        // Any non-null error is shown, whatever the mode. Modifier order gives the banner an outer
        // bottom gap, a tinted background with a border, and an inner padding around the text.
        if (error != null) {
            Text(
                error,
                color = accentShade7,
                fontSize = AppType.eyebrow,
                modifier = Modifier.fillMaxWidth().padding(bottom = AppSpacing.group).background(danger.copy(alpha = 0.0941f), AppShapes.button).border(1.dp, danger.copy(alpha = 0.2667f), AppShapes.button).padding(AppSpacing.group),
            )
        }
        // While loading, the Login label changes to the connecting-to-server text. The other modes
        // keep a fixed label, except Confirmation, which uses the same blank-password test as its
        // heading.
        val buttonText = when (mode) {
            AuthMode.Login -> if (isLoading) stringResource(Res.string.ui_connessione_al_server) else stringResource(Res.string.ui_accedi_e_scegli_gara)
            AuthMode.CreateAccount -> stringResource(Res.string.crea_account_2)
            AuthMode.ForgotPassword -> stringResource(Res.string.ui_invia_istruzioni)
            AuthMode.Confirmation -> if (password.isBlank()) stringResource(Res.string.ui_torna_all_accesso) else stringResource(Res.string.ui_vai_all_accesso)
        }
        // The button is disabled while loading. In Confirmation, pressing it never calls
        // `onSubmit`; it only asks the caller to switch back to Login. Every other mode submits.
        AuthPrimaryButton(buttonText, !isLoading) {
            if (mode == AuthMode.Confirmation) onMode(AuthMode.Login) else onSubmit()
        }
        // The second cancel button, under the same condition as at 127. It sits below the primary
        // button.
        if (isLoading && socialPending.not()) {
            TextButton(
                onClick = onCancelAuthentication,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            ) { Text(stringResource(Res.string.auth_social_cancel)) }
        }
        // Footer links for switching between modes. Login links to CreateAccount, while
        // CreateAccount and ForgotPassword both link back to Login. Confirmation shows no footer,
        // because its primary button already returns to Login.
        when (mode) {
            AuthMode.Login -> Row(modifier = Modifier.fillMaxWidth().padding(top = 15.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(Res.string.non_hai_un_account), color = authMuted, fontSize = AppType.eyebrow)
                // Clicking asks the caller to switch to CreateAccount. As with the other mode
                // links, the email and password fields keep whatever the caller holds, since the
                // card clears nothing itself.
                Text(stringResource(Res.string.crea_account), color = accentShade6, fontSize = AppType.eyebrow, fontWeight = FontWeight.Bold, modifier = Modifier.clickable { onMode(AuthMode.CreateAccount) }.padding(AppSpacing.label))
            }
            AuthMode.CreateAccount -> AuthModeLink(body = stringResource(Res.string.hai_gia_un_account), action = stringResource(Res.string.accedi), onClick = { onMode(AuthMode.Login) })
            AuthMode.ForgotPassword -> AuthModeLink(body = stringResource(Res.string.ui_ricordi_la_password), action = stringResource(Res.string.ui_torna_all_accesso_197), onClick = { onMode(AuthMode.Login) })
            AuthMode.Confirmation -> Unit
        }
    }
}
