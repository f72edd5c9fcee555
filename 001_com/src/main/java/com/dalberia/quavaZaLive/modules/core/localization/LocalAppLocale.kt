package com.dalberia.quavaZaLive.modules.core.localization

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue

import java.util.Locale

object LocalAppLocale {
    val current: String
        @Composable get() = appLocale.current

    /** Falls back to "en" and also updates the JVM default locale. */
    @Composable
    infix fun provides(value: String?): ProvidedValue<*> {
        val locale = value ?: "en"
        // This runs on every composition and changes the process-wide default that the appLocale
        // fallback also reads.
        Locale.setDefault(Locale.forLanguageTag(locale))
        return appLocale provides locale
    }
}
