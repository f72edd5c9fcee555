/*
 * Holds the immutable auth screen state: password recovery progress, current mode, form fields,
 * option toggles and async status.
 */
package com.dalberia.quavaZaLive.modules.features.auth

/**
 * Every field has a default, so AuthUiState() starts in AuthMode.Login with empty fields, no error
 * and nothing loading; all fields are val, so values change only through copy.
 */
data class AuthUiState(
    // Recuperación de contraseña
    val recoveryToken : String            = "",
    val recoverySent  : Boolean           = false,
    val recoveryDone  : Boolean           = false,

    // Modo
    val mode          : AuthMode          = AuthMode.Login,

    // Campos
    val email         : String            = "",
    val password      : String            = "",
    val name          : String            = "",

    // Opciones
    val showPassword  : Boolean           = false,
    val rememberMe    : Boolean           = false,
    val consent       : Boolean           = false,

    // Estado async
    val error         : String?           = null,
    val isLoading     : Boolean           = false,
    val socialPending : Boolean           = false
)
