/*
 * Immutable snapshot of the kart matrix screen, with edit permission and setup validity derived
 * from its fields.
 */
package com.dalberia.quavaZaLive.modules.features.kart_matrix

import com.dalberia.quavaZaLive.modules.domain.KartMatrix
import com.dalberia.quavaZaLive.modules.domain.MatrixCommand
import com.dalberia.quavaZaLive.modules.domain.TeamSnapshot
import com.dalberia.quavaZaLive.modules.domain.usecases.PrepareKartMatrix

data class KartMatrixUiState(
    val matrix: KartMatrix? = null,
    val connected: Boolean = false,
    val saving: Boolean = false,
    val failed: Boolean = false,
    val conflict: Boolean = false,
    val pending: MatrixCommand? = null,
    val columnsInput: String = "3",
    val rowsInput: String = "3",
    val eligibleTeams: List<TeamSnapshot> = emptyList(),
    val teams: List<TeamSnapshot> = emptyList()
) {
    /**
     * True only with an editable matrix, a live connection, no save running and no pending
     * command; a null matrix gives false.
     */
    val editable: Boolean
        get() = matrix?.canEdit == true && connected && !saving && pending == null
    /**
     * Parses the raw column and row text on every read; null column sizes mean the setup is
     * invalid.
     */
    val setupValid: Boolean
        get() = PrepareKartMatrix().columnSizes(columnsInput, rowsInput) != null
}
