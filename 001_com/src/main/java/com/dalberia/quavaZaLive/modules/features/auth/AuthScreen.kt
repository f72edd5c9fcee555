/*
 * Builds the sign-in screen from the view model's UI state and forwards user actions back to that
 * view model. The width left after safe-drawing insets picks the layout: below 900dp the form card
 * sits alone in a vertically scrolling column, and otherwise a centered row puts an intro panel
 * beside it. A Box stacks the layers in declaration order: background effects, brand, badge row,
 * form, then footer on top. Each state field goes into AuthFormCard with a callback that calls one
 * view-model method. Completion is reported only through onAuthenticated, which is handed to the
 * view model's submit and social sign-in calls.
 */
package com.dalberia.quavaZaLive.modules.features.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.prototipo_ui
import com.dalberia.quavaZaLive.generated.resources.ui_accesso_sicuro_sessione_jwt
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.background
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.data.platform.returnFromSocialAuthentication
import com.dalberia.quavaZaLive.modules.features.auth.components.AuthAtmosphere
import com.dalberia.quavaZaLive.modules.features.auth.components.AuthBadge
import com.dalberia.quavaZaLive.modules.features.auth.components.AuthBrand
import com.dalberia.quavaZaLive.modules.features.auth.components.authErrorMessage
import com.dalberia.quavaZaLive.modules.features.auth.components.AuthFooter
import com.dalberia.quavaZaLive.modules.features.auth.components.AuthFormCard
import com.dalberia.quavaZaLive.modules.features.auth.components.AuthIntro
import com.dalberia.quavaZaLive.modules.features.auth.components.AuthRacingStripe
import com.dalberia.quavaZaLive.modules.features.auth.components.PasswordRecoveryWidget
import org.jetbrains.compose.resources.stringResource

/**
 * Auth-specific names for design-system values; internal visibility lets other files in this
 * module, such as the auth components, use them.
 */
internal val acidBackground = accent
internal val authMuted = textSecondary
internal val authLine = borderSubtle

/**
 * onAuthenticated is never called here directly; it receives a DemoUser and a Boolean when
 * viewModel.submit or viewModel.signInSocial calls it.
 */
@Composable
fun AuthScreen(viewModel: AuthViewModel, onAuthenticated: (DemoUser, Boolean) -> Unit) {
    // Read during composition, so onSocial uses the handler current at the latest recomposition;
    // its openUri is passed to signInSocial as a plain function reference.
    val uriHandler = LocalUriHandler.current

    // Each new value from uiState triggers recomposition, and the delegated read always gives the
    // latest snapshot to both layout branches.
    val state by viewModel.uiState.collectAsState()

    // safeDrawingPadding is applied before the constraints are measured, so maxWidth below is the
    // width left after system bars and cutouts.
    BoxWithConstraints(Modifier.fillMaxSize().safeDrawingPadding()) {
        // For example, 800dp gives the scrolling compact column and 950dp gives the side-by-side
        // row.
        val compact = maxWidth < 900.dp
        // Used only by the wide branch. From 900dp up to just under 1100dp the gap is
        // AppSpacing.spacious, and at 1100dp or more it is a fixed 90dp. Below 900dp the value is
        // computed but not used.
        val introSpacing = if (maxWidth < 1100.dp) AppSpacing.spacious else 90.dp

        // Box children draw in order, so AuthAtmosphere is the lowest layer and AuthFooter the
        // highest.
        Box(Modifier.fillMaxSize().background(background)) {
            AuthAtmosphere(Modifier.fillMaxSize())
            AuthRacingStripe(Modifier.fillMaxWidth().align(Alignment.TopCenter))
            // Compact layouts pull the brand closer to the corner: 18dp/20dp instead of 32dp/28dp.
            AuthBrand(
                Modifier.align(Alignment.TopStart)
                    .padding(start = if (compact) 18.dp else 32.dp, top = if (compact) 20.dp else 28.dp)
            )
            // In wide layouts this row sits in the top-right corner. In compact layouts it moves
            // to the left side at 76dp from the top, below the brand's 20dp offset, and the end
            // padding becomes 0.
            Row(
                Modifier.align(if (compact) Alignment.TopStart else Alignment.TopEnd)
                    .padding(
                        start = if (compact) 18.dp else 0.dp,
                        top = if (compact) 76.dp else 34.dp,
                        end = if (compact) 0.dp else 32.dp,
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.control),
            ) {
                // Both labels come from generated string resources, so their text follows the
                // active locale.
                AuthBadge(stringResource(Res.string.prototipo_ui))
                Text(
                    stringResource(Res.string.ui_accesso_sicuro_sessione_jwt),
                    color = authMuted,
                    fontSize = AppType.eyebrow,
                )
            }

            // The compact column scrolls because the form can be taller than the screen. Its 125dp
            // top padding starts below the badge row's 76dp offset, and its 75dp bottom padding
            // leaves room above the footer.
            if (compact) {
                Column(
                    Modifier.fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(start = AppSpacing.section, top = 125.dp, end = AppSpacing.section, bottom = 75.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This call matches the wide branch argument for argument, except compact,
                    // so any change must be made in both places. The remember(viewModel) callbacks
                    // stay the same object across recompositions of the state. onSubmit and
                    // onSocial are rebuilt on every pass, so they always use the current
                    // onAuthenticated and uriHandler.
                    AuthFormCard(
                        mode = state.mode,
                        email = state.email,
                        onEmail = remember(viewModel) { { value: String -> viewModel.updateEmail(value) } },
                        password = state.password,
                        onPassword = remember(viewModel) { { value: String -> viewModel.updatePassword(value) } },
                        name = state.name,
                        onName = remember(viewModel) { { value: String -> viewModel.updateName(value) } },
                        showPassword = state.showPassword,
                        onTogglePassword = remember(viewModel) { { viewModel.togglePasswordVisibility() } },
                        rememberMe = state.rememberMe,
                        onRemember = remember(viewModel) { { value: Boolean -> viewModel.setRememberMe(value) } },
                        consent = state.consent,
                        onConsent = remember(viewModel) { { value: Boolean -> viewModel.setConsent(value) } },
                        error = state.error?.let { authErrorMessage(it) },
                        isLoading = state.isLoading,
                        onSubmit = { viewModel.submit(onAuthenticated) },
                        compact = true,
                        socialPending = state.socialPending,
                        onSocial = { provider -> viewModel.signInSocial(provider, uriHandler::openUri, onAuthenticated, ::returnFromSocialAuthentication) },
                        onMode = remember(viewModel) { { mode: AuthMode -> viewModel.setMode(mode) } },
                        onCancelSocial = remember(viewModel) { { viewModel.cancelSocial() } },
                        onCancelAuthentication = remember(viewModel) { { viewModel.cancelAuthentication() } },
                        recoveryContent = { PasswordRecoveryWidget(state, viewModel) },
                    )
                }
            } else {
                // Centered in the Box and capped at 1060dp wide. On wider screens the row keeps
                // that width with free space on both sides, and on narrower ones it fills the
                // width minus the spacious side padding.
                Row(
                    Modifier.align(Alignment.Center)
                        .widthIn(max = 1060.dp)
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(start = AppSpacing.spacious, top = 100.dp, end = AppSpacing.spacious, bottom = 78.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) makes the intro take whatever width is left after the spacer and
                    // the form card are measured, so the card keeps its own width and the intro
                    // shrinks.
                    AuthIntro(Modifier.weight(1f))
                    Spacer(Modifier.width(introSpacing))
                    // error is null when state.error is null, and otherwise authErrorMessage turns
                    // it into the displayed text. recoveryContent receives the whole state and the
                    // view model, so the recovery widget reads and changes the same state as the
                    // form.
                    AuthFormCard(
                        mode = state.mode,
                        email = state.email,
                        onEmail = remember(viewModel) { { value: String -> viewModel.updateEmail(value) } },
                        password = state.password,
                        onPassword = remember(viewModel) { { value: String -> viewModel.updatePassword(value) } },
                        name = state.name,
                        onName = remember(viewModel) { { value: String -> viewModel.updateName(value) } },
                        showPassword = state.showPassword,
                        onTogglePassword = remember(viewModel) { { viewModel.togglePasswordVisibility() } },
                        rememberMe = state.rememberMe,
                        onRemember = remember(viewModel) { { value: Boolean -> viewModel.setRememberMe(value) } },
                        consent = state.consent,
                        onConsent = remember(viewModel) { { value: Boolean -> viewModel.setConsent(value) } },
                        error = state.error?.let { authErrorMessage(it) },
                        isLoading = state.isLoading,
                        onSubmit = { viewModel.submit(onAuthenticated) },
                        compact = false,
                        socialPending = state.socialPending,
                        onSocial = { provider -> viewModel.signInSocial(provider, uriHandler::openUri, onAuthenticated, ::returnFromSocialAuthentication) },
                        onMode = remember(viewModel) { { mode: AuthMode -> viewModel.setMode(mode) } },
                        onCancelSocial = remember(viewModel) { { viewModel.cancelSocial() } },
                        onCancelAuthentication = remember(viewModel) { { viewModel.cancelAuthentication() } },
                        recoveryContent = { PasswordRecoveryWidget(state, viewModel) },
                    )
                }
            }

            // Declared last, so it draws over the form wherever the two overlap. It gets the same
            // compact flag, and its padding shrinks from 32dp/22dp to 18dp/15dp in compact
            // layouts.
            AuthFooter(
                Modifier.align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(horizontal = if (compact) 18.dp else 32.dp, vertical = if (compact) 15.dp else 22.dp),
                compact = compact,
            )
        }
    }
}
