/*
 * Holds the draft card's demo flag, which stays false until the screen sets it.
 */
package com.dalberia.quavaZaLive.modules.features.draft

data class DraftUiState(val demo: Boolean = false)
