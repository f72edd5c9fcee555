/*
 * Default values describe a load in progress with default access.
 */
package com.dalberia.quavaZaLive.modules.features.pages

import com.dalberia.quavaZaLive.modules.domain.RaceAccess

data class PageAccessState(
    val loading: Boolean = true,
    val failed: Boolean = false,
    val access: RaceAccess = RaceAccess(),
)
