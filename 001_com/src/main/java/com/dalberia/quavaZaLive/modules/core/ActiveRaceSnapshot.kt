/*
 * Supplies the race snapshot that composables read; without a provider above them, they get
 * DemoRace.snapshot.
 */
package com.dalberia.quavaZaLive.modules.core

import androidx.compose.runtime.staticCompositionLocalOf
import com.dalberia.quavaZaLive.modules.domain.DemoRace
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot

val LocalActiveRaceSnapshot = staticCompositionLocalOf<RaceSnapshot> {
    DemoRace.snapshot
}
