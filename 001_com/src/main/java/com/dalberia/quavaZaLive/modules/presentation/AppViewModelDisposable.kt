package com.dalberia.quavaZaLive.modules.presentation

import androidx.compose.runtime.DisposableEffectResult

/** Clears the view model when the effect is disposed. */
class AppViewModelDisposable(private val model: AppViewModel) : DisposableEffectResult {
    /**
     * Compose calls this on leaving composition or when effect keys change.
     */
    override fun dispose() = model.clear()
}
