package com.dalberia.quavaZaLive.modules.features.auth

/**
 * The four faces of the auth card: sign in, registration, recovery request and the confirmation
 * notice.
 */
enum class AuthMode { Login, CreateAccount, ForgotPassword, Confirmation }
