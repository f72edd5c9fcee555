/*
 * Holds the app-wide UI state (user, locale, section, active race, snapshot) and attaches a
 * per-race session view model to it. Sign-in and logout reset that state, start installation
 * registration and queue persistence writes. navigate and selectRace call updateSession, which
 * starts, keeps or stops the session keyed by token, race id and participation id. A persisted
 * user is restored at startup only if no explicit sign-in or logout came first.
 */
package com.dalberia.quavaZaLive.modules.presentation

import androidx.lifecycle.viewModelScope
import com.dalberia.quavaZaLive.modules.core.localization.AppLocale
import com.dalberia.quavaZaLive.modules.core.navigation.Section
import com.dalberia.quavaZaLive.modules.domain.DemoRace
import com.dalberia.quavaZaLive.modules.domain.RaceCard
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.features.auth.DemoUser
import com.dalberia.quavaZaLive.modules.features.auth.domain.AuthSessionStore
import com.dalberia.quavaZaLive.modules.features.pages.PageViewModel
import com.dalberia.quavaZaLive.modules.presentation.session.RaceSessionViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AppViewModel(
    private val authStore: AuthSessionStore,
    private val recordInstallation: suspend (String) -> Unit,
    private val sessionFactory: (accessToken: String, raceId: String, participationId: String?) -> RaceSessionViewModel,
) : PageViewModel("APP") {
    private val _uiState = MutableStateFlow(AppUiState())
    val uiState: StateFlow<AppUiState> = _uiState.asStateFlow()
    /**
     * session, collection and sessionKey are set together by updateSession and cleared together by
     * stopSession.
     */
    private var session: RaceSessionViewModel? = null
    private var collection: Job? = null
    private var sessionKey: Triple<String, String, String?>? = null
    /**
     * Cleared by signIn and logout so a slow load in init cannot override an explicit choice.
     */
    private var restoreAllowed = true
    private var authWrite: Job? = null
    private var installationRegistration: Job? = null

    init {
        viewModelScope.launch {
            // A failing load is treated as no saved user.
            val persistedUser = runCatching { authStore.load() }.getOrNull()
            // persist is false because this user was just read from the store.
            if (persistedUser != null && restoreAllowed && _uiState.value.currentUser == null) signIn(persistedUser, false)
        }
    }

    fun signIn(user: DemoUser, persist: Boolean = true) {
        restoreAllowed = false; stopSession()
        // Only the locale carries over; section, race, snapshot and session go back to defaults.
        _uiState.value = AppUiState(currentUser = user, locale = _uiState.value.locale)
        // Cancelling first leaves at most one registration running, for the latest token.
        installationRegistration?.cancel()
        installationRegistration = viewModelScope.launch { recordInstallation(user.accessToken) }
        // Auth writes run one after another: each waits for the previous one.
        if (persist) { val previous = authWrite; authWrite = viewModelScope.launch { previous?.join(); authStore.save(user) } }
    }

    fun logout() {
        restoreAllowed = false; installationRegistration?.cancel(); stopSession()
        _uiState.value = AppUiState(locale = _uiState.value.locale)
        val previous = authWrite
        // Chained after any pending save, so an older save cannot land after the clear and bring
        // the user back.
        authWrite = viewModelScope.launch { previous?.join(); authStore.clear() }
    }
    fun selectLocale(locale: AppLocale) = _uiState.update { it.copy(locale = locale) }
    fun navigate(section: Section) { _uiState.update { it.copy(section = section) }; updateSession() }
    fun selectTeam(id: String) = _uiState.update {
        // An id not in the snapshot's teams leaves the state unchanged.
        val team = it.snapshot.teams.firstOrNull { t -> t.id == id } ?: return@update it
        it.copy(selectedTeamId = id, snapshot = it.snapshot.copy(selectedTeam = team))
    }

    fun selectRace(race: RaceCard) {
        _uiState.update {
            // Race ids beginning with "demo-" show the built-in demo snapshot; other races build
            // one from the card's fields until session data arrives.
            val demo = race.id.startsWith("demo-")
            it.copy(
                section = Section.SETTINGS,
                activeRaceId = race.id,
                participationId = race.participationId,
                snapshot = if (demo) DemoRace.snapshot else RaceSnapshot(race.eventName, race.trackName, race.category, race.status, race.remaining, receivedAt = race.receivedAt, raceStatus = race.raceStatus),
                session = null,
            )
        }
        updateSession()
    }

    override fun clear() { stopSession(); super.clear() }
    /**
     * The job is cancelled before the session is cleared, so no emission from the old session is
     * applied afterwards.
     */
    private fun stopSession() { collection?.cancel(); collection = null; session?.clear(); session = null; sessionKey = null }

    private fun updateSession() {
        val user = _uiState.value.currentUser; val token = user?.accessToken
        // A session exists only for a signed-in user, outside RACES, on a non-demo race.
        if (token == null || _uiState.value.section == Section.RACES || _uiState.value.activeRaceId.startsWith("demo-")) {
            stopSession(); _uiState.update { it.copy(session = null) }; return
        }
        val requested = Triple(token, _uiState.value.activeRaceId, _uiState.value.participationId)
        // With an identical key the running session is kept, so moving from SETTINGS to another
        // non-RACES section does not restart it.
        if (sessionKey == requested) return
        stopSession(); sessionKey = requested
        val nextSession = sessionFactory(token, requested.second, requested.third)
        session = nextSession
        // Emissions are ignored once the user, race or participation differs from the key they
        // were started for.
        collection = viewModelScope.launch { nextSession.uiState.collect { sessionState ->
            _uiState.update { current ->
                if (current.currentUser?.accessToken != requested.first || current.activeRaceId != requested.second || current.participationId != requested.third) current
                else sessionState.snapshot.let { snapshot ->
                    val base = snapshot ?: current.snapshot
                    // The selected team is looked up again in the new snapshot; if its id is gone,
                    // the snapshot's own selectedTeam is kept.
                    val team = base.teams.firstOrNull { it.id == current.selectedTeamId }
                    current.copy(
                        session = sessionState,
                        snapshot = base.copy(selectedTeam = team ?: base.selectedTeam),
                    )
                }
            }
        } }
    }
}
