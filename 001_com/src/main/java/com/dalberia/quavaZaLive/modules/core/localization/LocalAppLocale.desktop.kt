package com.dalberia.quavaZaLive.modules.core.localization

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

import java.util.Locale

/** BCP-47 language tag of the app locale; defaults to the JVM default locale. */
internal val appLocale: ProvidableCompositionLocal<String> =
    staticCompositionLocalOf { Locale.getDefault().toLanguageTag() }
