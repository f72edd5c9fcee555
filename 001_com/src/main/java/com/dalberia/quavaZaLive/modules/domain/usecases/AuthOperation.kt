package com.dalberia.quavaZaLive.modules.domain.usecases

/** What an auth form submits: recovery is refused by Authenticate, the others reach the repository. */
enum class AuthOperation { LOGIN, REGISTER, DEMO, RECOVER }
