/*
 * Forwards the modifier unchanged to AuthAtmosphere, so other screens can reuse the auth backdrop.
 */
package com.dalberia.quavaZaLive.modules.features.auth.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AppAtmosphere(modifier: Modifier = Modifier) {
    AuthAtmosphere(modifier)
}
