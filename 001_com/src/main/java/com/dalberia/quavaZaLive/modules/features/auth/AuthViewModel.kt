/*
 * Drives an authentication screen: it holds one AuthUiState in a state flow, updates it from field
 * edits, and runs sign-in, registration, social sign-in and password recovery as coroutines in
 * viewModelScope. Each operation sets isLoading before launching and refuses to start while it is
 * set, so only one job is tracked in authenticationJob at a time. cancelAuthentication aborts that
 * job and clears the flag. Results come back as state changes, and on success as a callback with a
 * DemoUser and the remember-me choice. Failures other than cancellation become string error codes,
 * taken from ApplicationException.code or a fallback.
 */
package com.dalberia.quavaZaLive.modules.features.auth

import com.dalberia.quavaZaLive.modules.domain.ApplicationException
import com.dalberia.quavaZaLive.modules.domain.SocialProvider
import com.dalberia.quavaZaLive.modules.domain.usecases.AuthInput
import com.dalberia.quavaZaLive.modules.domain.usecases.AuthOperation
import com.dalberia.quavaZaLive.modules.domain.usecases.Authenticate
import com.dalberia.quavaZaLive.modules.domain.usecases.AuthenticateSocial
import com.dalberia.quavaZaLive.modules.domain.usecases.RecoverPassword
import com.dalberia.quavaZaLive.modules.features.pages.PageViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AuthViewModel(
    private val authenticate: Authenticate,
    private val authenticateSocial: AuthenticateSocial,
    private val recovery: RecoverPassword?
) : PageViewModel("AUTH") {

    /**
     * The single source of truth for the screen; every mutator replaces it with a copy, so
     * collectors of uiState see each change as a new value.
     */
    private val _uiState = MutableStateFlow(AuthUiState())
    val uiState: StateFlow<AuthUiState> = _uiState.asStateFlow()
    /**
     * The last launched operation, kept so cancelAuthentication can abort it.
     */
    private var authenticationJob: Job? = null

    fun cancelAuthentication() {
        authenticationJob?.cancel()
        authenticationJob = null
        // Needed because a cancelled job rethrows CancellationException without touching state, so
        // without this reset isLoading and socialPending would stay true and block every later
        // action.
        _uiState.value = _uiState.value.copy(error = null, isLoading = false, socialPending = false)
    }

    fun cancelSocial() { cancelAuthentication() }

    fun signInSocial(
        provider: SocialProvider,
        openBrowser: (String) -> Unit,
        onAuthenticated: (DemoUser, Boolean) -> Unit,
        onBrowserFinished: () -> Unit,
    ) {
        // Any running operation, social or not, blocks a new social sign-in.
        if (_uiState.value.isLoading) return
        _uiState.value = _uiState.value.copy(
            isLoading = true,
            socialPending = true,
            error = null,
        )
        authenticationJob = viewModelScope.launch {
            // Cancellation propagates; any other failure becomes an error code.
            try {
                val session = authenticateSocial(provider, openBrowser)
                // If the job was cancelled while the browser flow ran, this throws before
                // onBrowserFinished, the state update or onAuthenticated can run.
                currentCoroutineContext().ensureActive()
                onBrowserFinished()
                // A session that yields no DemoUser still counts as finished but is reported as
                // ROLE_UNSUPPORTED, and no callback fires.
                val user = DemoUser.fromSession(session)
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = if (user == null) "ROLE_UNSUPPORTED" else null,
                    socialPending = false,
                )
                // Reads rememberMe at completion time, so a toggle made while the browser was open
                // is honoured.
                user?.let { onAuthenticated(it, _uiState.value.rememberMe) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The browser callback runs on failure as well as success, but not on
                // cancellation.
                onBrowserFinished()
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = (e as? ApplicationException)?.code ?: "SOCIAL_FAILED",
                    socialPending = false,
                )
            }
        }
    }

    fun updateEmail(value: String) { _uiState.value = _uiState.value.copy(email = value, error = null) }
    fun updatePassword(value: String) { _uiState.value = _uiState.value.copy(password = value, error = null) }
    fun updateName(value: String) { _uiState.value = _uiState.value.copy(name = value, error = null) }
    fun togglePasswordVisibility() { _uiState.value = _uiState.value.copy(showPassword = !_uiState.value.showPassword) }
    fun setRememberMe(value: Boolean) { _uiState.value = _uiState.value.copy(rememberMe = value) }
    fun setConsent(value: Boolean) { _uiState.value = _uiState.value.copy(consent = value) }

    fun setMode(mode: AuthMode) {
        // Mode switches are ignored mid-operation; otherwise the recovery flags and password could
        // be cleared under a running job.
        if (_uiState.value.isLoading) return
        _uiState.value = _uiState.value.copy(
            mode = mode,
            error = null,
            recoverySent = false,
            recoveryDone = false,
            recoveryToken = "",
            password = if (mode == AuthMode.ForgotPassword || mode == AuthMode.CreateAccount) "" else _uiState.value.password,
        )
    }

    fun updateRecoveryToken(value: String) { _uiState.value = _uiState.value.copy(recoveryToken = value) }
    fun resetPassword() { recover(reset = true) }

    private fun recover(reset: Boolean) {
        if (_uiState.value.isLoading) return
        // Snapshot taken before launch, so edits made while the request runs do not change the
        // email, token or password that are sent.
        val state = _uiState.value
        _uiState.value = state.copy(isLoading = true, error = null)
        authenticationJob = viewModelScope.launch {
            try {
                // With no recovery service, the failure goes through the normal catch and surfaces
                // as RECOVERY_UNAVAILABLE.
                val service = recovery ?: throw ApplicationException(
                    422,
                    "RECOVERY_UNAVAILABLE",
                )
                if (reset) {
                    service.reset(
                        token = state.recoveryToken,
                        password = state.password,
                    )
                } else {
                    service.request(state.email)
                }
                // recoverySent becomes true for both request and reset, and recoveryDone only
                // for a reset. The password and token are cleared either way.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    recoverySent = true,
                    recoveryDone = reset,
                    password = "",
                    recoveryToken = "",
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = (e as? ApplicationException)?.code ?: "SERVER_UNAVAILABLE",
                )
            }
        }
    }

    fun submit(onAuthenticated: (DemoUser, Boolean) -> Unit) {
        // ForgotPassword is routed before the loading check here; recover applies its own
        // isLoading guard.
        if (_uiState.value.mode == AuthMode.ForgotPassword) {
            recover(reset = false)
            return
        }
        val current = _uiState.value
        // Confirmation mode has nothing to submit, so the call is ignored.
        if (current.isLoading || current.mode == AuthMode.Confirmation) return
        val operation = when (current.mode) {
            AuthMode.CreateAccount -> AuthOperation.REGISTER
            AuthMode.ForgotPassword -> AuthOperation.RECOVER
            else -> AuthOperation.LOGIN
        }
        // current is also the input snapshot, so the rememberMe passed to onAuthenticated is the
        // value at submit time, not at completion.
        _uiState.value = current.copy(isLoading = true, error = null)
        authenticationJob = viewModelScope.launch {
            try {
                val session = authenticate(
                    AuthInput(
                        operation = operation,
                        email = current.email,
                        password = current.password,
                        name = current.name,
                        consent = current.consent,
                    ),
                )
                // A cancel during authenticate stops here, so no DemoUser is built and no callback
                // fires.
                currentCoroutineContext().ensureActive()
                val user = DemoUser.fromSession(session)
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = if (user == null) "ROLE_UNSUPPORTED" else null,
                )
                if (user != null) onAuthenticated(user, current.rememberMe)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = (e as? ApplicationException)?.code ?: "SERVER_UNAVAILABLE",
                )
            }
        }
    }
}
