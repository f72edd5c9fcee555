/*
 * Pairs a title string resource with the sections shown under it.
 */
package com.dalberia.quavaZaLive.modules.core.navigation

import org.jetbrains.compose.resources.StringResource

data class NavigationGroup(
    val title: StringResource,
    val sections: List<Section>,
)
