/*
 * Holds fixed dp sizes shared across screens.
 */
package com.dalberia.quavaZaLive.modules.core.designsystem

import androidx.compose.ui.unit.dp

/**
 * Fixed element sizes in dp.
 */
object AppDimen {
    val iconSm = 18.dp
}
