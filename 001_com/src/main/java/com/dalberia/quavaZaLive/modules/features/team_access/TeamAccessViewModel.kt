/*
 * Keeps the team access page state in one state flow that every method updates by copying the
 * current value. The form setters change fields directly. create, register, member and the loader
 * path of refresh run through perform, which drops overlapping calls and records failure. After
 * success, create and member reload the team list, but register does not.
 */
package com.dalberia.quavaZaLive.modules.features.team_access

import com.dalberia.quavaZaLive.modules.features.pages.PageViewModel
import com.dalberia.quavaZaLive.modules.features.team_access.domain.ChangeTeamMember
import com.dalberia.quavaZaLive.modules.features.team_access.domain.LoadManagedTeams
import java.util.concurrent.CancellationException
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TeamAccessViewModel(
    private val load: LoadManagedTeams? = null,
    private val change: ChangeTeamMember? = null,
    private val raceId: String? = null,
) : PageViewModel("TEAM_ACCESS") {
    private val _uiState = MutableStateFlow(TeamAccessUiState())
    val uiState: StateFlow<TeamAccessUiState> = _uiState.asStateFlow()

    // Kept until creation succeeds, so a retry reuses the same id and name.
    private var createId: String? = null
    private var createName: String? = null

    init {
        // Loading starts at construction, so the page asks for data without waiting for a call
        // from the screen.
        refresh()
    }

    fun name(value: String) {
        // Edits are ignored while a creation is pending, so the name on screen stays the one held
        // in createName for the retry.
        if (!_uiState.value.creationPending) _uiState.value = _uiState.value.copy(name = value)
    }

    fun category(value: String) {
        _uiState.value = _uiState.value.copy(category = value)
    }

    fun participant(value: String) {
        _uiState.value = _uiState.value.copy(participant = value)
    }

    @OptIn(ExperimentalUuidApi::class)
    fun create() = perform {
        // Only the first attempt makes a new id and takes the trimmed name. If change.create
        // throws, both stay set and creationPending stays true, so the next create sends the same
        // pair.
        val teamId = createId ?: Uuid.random().toString().also { value ->
            createId = value
            createName = _uiState.value.name.trim()
        }
        _uiState.value = _uiState.value.copy(creationPending = true)
        requireNotNull(change).create(teamId, requireNotNull(createName))
        createId = null
        createName = null
        // Without a loader, a successful create leaves the team list empty rather than unchanged.
        _uiState.value = _uiState.value.copy(
            teams = load?.invoke() ?: emptyList(),
            name = "",
            creationPending = false,
        )
    }

    fun register(teamId: String) = perform {
        // A null raceId or change throws here, and perform turns that into failed = true.
        requireNotNull(change).register(
            requireNotNull(raceId), teamId,
            _uiState.value.category.trim(),
            _uiState.value.participant.trim(),
        )
    }

    fun memberId(value: String) {
        _uiState.value = _uiState.value.copy(memberId = value)
    }

    fun refresh() {
        // Without a loader (no token) the page is marked loaded but offline, with an unchanged team
        // list.
        if (load == null) {
            _uiState.value = _uiState.value.copy(connected = false, loaded = true)
            return
        }
        perform {
            _uiState.value = load().let { _uiState.value.copy(teams = it, loaded = true) }
        }
    }

    fun member(teamId: String, userId: String, role: String, active: Boolean) = perform {
        requireNotNull(change)(teamId, userId, role, active)
        _uiState.value = _uiState.value.copy(
            teams = load?.invoke() ?: emptyList(),
            memberId = "",
        )
    }

    private fun perform(action: suspend () -> Unit) {
        // A call made while another action runs is dropped, not queued. loading is set before the
        // launch, so a second call made at once also sees it.
        if (_uiState.value.loading) return
        _uiState.value = _uiState.value.copy(loading = true, failed = false)

        viewModelScope.launch {
            try {
                action()
                _uiState.value = _uiState.value.copy(loading = false)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that leaving the scope is not shown as a failure.
                throw e
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(loading = false, failed = true)
            }
        }
    }

    fun updateContext(demo: Boolean, canEdit: Boolean) {
        _uiState.value = _uiState.value.copy(demo = demo, readOnly = !canEdit)
    }
}
