/*
 * Exposes RaceAccess to composables; a read without a provider gets a fresh default RaceAccess().
 */
package com.dalberia.quavaZaLive.modules.core

import androidx.compose.runtime.staticCompositionLocalOf
import com.dalberia.quavaZaLive.modules.domain.RaceAccess

val LocalRaceAccess = staticCompositionLocalOf { RaceAccess() }
