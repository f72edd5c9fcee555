/*
 * Holds a page id and whether it is active, true by default.
 */
package com.dalberia.quavaZaLive.modules.features.pages

data class PageUiState(
    val pageId: String,
    val isActive: Boolean = true,
)
