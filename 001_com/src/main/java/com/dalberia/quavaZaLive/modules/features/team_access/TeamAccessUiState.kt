/*
 * Immutable state for the team access screen, grouping the team list with loading, failure,
 * connectivity and pending-creation flags and several text values.
 */
package com.dalberia.quavaZaLive.modules.features.team_access

import com.dalberia.quavaZaLive.modules.features.team_access.domain.ManagedTeam

/**
 * The defaults describe a read-only, connected, not-yet-loaded state with no teams and empty text
 * values.
 */
data class TeamAccessUiState(
    val readOnly: Boolean = true,
    val demo: Boolean = false,
    val teams: List<ManagedTeam> = emptyList(),
    val loading: Boolean = false,
    val failed: Boolean = false,
    val connected: Boolean = true,
    val loaded: Boolean = false,
    val memberId: String = "",
    val name: String = "",
    val creationPending: Boolean = false,
    val category: String = "",
    val participant: String = "",
)
