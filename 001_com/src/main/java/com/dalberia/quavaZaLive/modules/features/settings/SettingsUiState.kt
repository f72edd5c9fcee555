/*
 * Settings screen state, which holds an optional race snapshot and starts in loading with no
 * error.
 */
package com.dalberia.quavaZaLive.modules.features.settings

import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot

data class SettingsUiState(
    val snapshot: RaceSnapshot? = null,
    val isLoading: Boolean = true,
    val error: String? = null,
    val initialColumns: String = "",
    val initialRows: String = "",
    val initialMatrixSaved: Boolean = false,
    val initialMatrixFailed: Boolean = false,
    val pitLossSeconds: String = "",
    val pitLossSaved: Boolean = false,
    val pitLossFailed: Boolean = false,
)
