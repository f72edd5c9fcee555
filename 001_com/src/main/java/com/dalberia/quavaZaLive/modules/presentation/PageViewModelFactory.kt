/*
 * Builds the app's view models and the network repositories and use cases behind them, all sharing
 * the client and base URL held by ApiRuntime. createAppViewModel hands AppViewModel a factory that
 * later calls createRaceSessionViewModel once a token and race are known. viewModelForPage works
 * in two steps: it picks a page view model from the page id, race id and RaceAccess flags, then
 * may attach a HistoryViewModel to it. A race counts as a demo when its id starts with "demo-".
 * Each call builds fresh repository instances, and nothing is cached between calls.
 */
package com.dalberia.quavaZaLive.modules.presentation

import com.dalberia.quavaZaLive.modules.data.ApiRuntime
import com.dalberia.quavaZaLive.modules.data.KtorAuthRepository
import com.dalberia.quavaZaLive.modules.data.KtorBillingRepository
import com.dalberia.quavaZaLive.modules.data.KtorKartMatrixRepository
import com.dalberia.quavaZaLive.modules.data.KtorRaceAccessRepository
import com.dalberia.quavaZaLive.modules.data.KtorRaceHistoryRepository
import com.dalberia.quavaZaLive.modules.data.KtorRaceRepository
import com.dalberia.quavaZaLive.modules.data.local.StoredAuthSession
import com.dalberia.quavaZaLive.modules.data.local.verifiedRacePreferences
import com.dalberia.quavaZaLive.modules.data.platform.PlatformAutomaticDocumentExporter
import com.dalberia.quavaZaLive.modules.data.platform.PlatformDocumentExporter
import com.dalberia.quavaZaLive.modules.data.platform.PlatformLiveSessionPower
import com.dalberia.quavaZaLive.modules.data.platform.PlatformPitNotifier
import com.dalberia.quavaZaLive.modules.domain.ExportRaceDocument
import com.dalberia.quavaZaLive.modules.domain.LoadRaceHistory
import com.dalberia.quavaZaLive.modules.domain.RaceAccess
import com.dalberia.quavaZaLive.modules.domain.SaveManualDrafting
import com.dalberia.quavaZaLive.modules.domain.usecases.Authenticate
import com.dalberia.quavaZaLive.modules.domain.usecases.AuthenticateSocial
import com.dalberia.quavaZaLive.modules.domain.usecases.CheckPayment
import com.dalberia.quavaZaLive.modules.domain.usecases.LoadRaceAccess
import com.dalberia.quavaZaLive.modules.domain.usecases.ManageBilling
import com.dalberia.quavaZaLive.modules.domain.usecases.NotifyPitEntries
import com.dalberia.quavaZaLive.modules.domain.usecases.ObserveAutomaticReport
import com.dalberia.quavaZaLive.modules.domain.usecases.RecoverPassword
import com.dalberia.quavaZaLive.modules.domain.usecases.StartCheckout
import com.dalberia.quavaZaLive.modules.features.auth.AuthViewModel
import com.dalberia.quavaZaLive.modules.features.billing.BillingViewModel
import com.dalberia.quavaZaLive.modules.features.draft.DraftViewModel
import com.dalberia.quavaZaLive.modules.features.history.HistoryViewModel
import com.dalberia.quavaZaLive.modules.features.kart.LiveKartViewModel
import com.dalberia.quavaZaLive.modules.features.kart_matrix.KartMatrixViewModel
import com.dalberia.quavaZaLive.modules.features.pages.PageViewModel
import com.dalberia.quavaZaLive.modules.features.pit.LivePitViewModel
import com.dalberia.quavaZaLive.modules.features.pit.PitViewModel
import com.dalberia.quavaZaLive.modules.features.race_control.RaceControlViewModel
import com.dalberia.quavaZaLive.modules.features.races.HomeRacesViewModel
import com.dalberia.quavaZaLive.modules.features.races.RacesViewModel
import com.dalberia.quavaZaLive.modules.features.races.data.KtorMissingRaceReportRepository
import com.dalberia.quavaZaLive.modules.features.races.domain.ConnectReportedRace
import com.dalberia.quavaZaLive.modules.features.races.domain.RecentRaces
import com.dalberia.quavaZaLive.modules.features.races.domain.ReportMissingRace
import com.dalberia.quavaZaLive.modules.features.report.LiveReportViewModel
import com.dalberia.quavaZaLive.modules.features.report.ReportViewModel
import com.dalberia.quavaZaLive.modules.features.settings.SettingsViewModel
import com.dalberia.quavaZaLive.modules.features.strategy.StrategyViewModel
import com.dalberia.quavaZaLive.modules.features.strategy.data.KtorStrategyAnalysisRepository
import com.dalberia.quavaZaLive.modules.features.strategy.domain.RequestStrategyAnalysis
import com.dalberia.quavaZaLive.modules.features.team_access.TeamAccessViewModel
import com.dalberia.quavaZaLive.modules.features.team_access.data.KtorTeamManagementRepository
import com.dalberia.quavaZaLive.modules.features.team_access.domain.ChangeTeamMember
import com.dalberia.quavaZaLive.modules.features.team_access.domain.LoadManagedTeams
import com.dalberia.quavaZaLive.modules.features.teams.LiveTeamsViewModel
import com.dalberia.quavaZaLive.modules.features.teams.TeamsViewModel
import com.dalberia.quavaZaLive.modules.features.teams.data.KtorTeamRosterRepository
import com.dalberia.quavaZaLive.modules.features.teams.domain.LoadTeamRoster
import com.dalberia.quavaZaLive.modules.features.timing.TimingViewModel
import com.dalberia.quavaZaLive.modules.features.weather.WeatherViewModel
import com.dalberia.quavaZaLive.modules.features.weather.data.OpenMeteoWeatherRepository
import com.dalberia.quavaZaLive.modules.features.weather.domain.LoadWeather
import com.dalberia.quavaZaLive.modules.features.weather.domain.LoadWeatherRadar
import com.dalberia.quavaZaLive.modules.presentation.session.RaceSessionViewModel

/**
 * The sessionFactory lambda only captures how to build a race session. AppViewModel supplies the
 * token, race id and participation id when it invokes it, so no race repository exists until then.
 */
fun createAppViewModel(recordInstallation: suspend (String) -> Unit): AppViewModel = AppViewModel(
    authStore = StoredAuthSession(),
    recordInstallation = recordInstallation,
    sessionFactory = { token, raceId, participationId ->
        createRaceSessionViewModel(token, raceId, participationId)
    },
)

/**
 * Each optional credential removes features instead of failing. A missing token, race id or
 * participation id turns the matching repository or use case into null, and the page view model
 * receives that null. The access flags (pro, strategyAnalysis, automaticPdf) only gate the paid
 * pieces.
 */
fun viewModelForPage(
    pageId: String,
    accessToken: String?,
    raceId: String?,
    participationId: String?,
    access: RaceAccess,
): PageViewModel {
    // Verified preferences need both a token and a race id, with participationId passed through
    // even when null. TIMING, STRATEGY and SETTINGS receive null preferences when either one is
    // missing.
    val preferences =
        if (accessToken != null && raceId != null) {
            verifiedRacePreferences(ApiRuntime.client, ApiRuntime.baseUrl, accessToken, raceId, participationId)
        } else null
    // The live branch needs a non-null race id without the demo prefix and one of four page ids.
    // For example, raceId "r42" with "PIT" gives LivePitViewModel, while "demo-3" with "PIT" falls
    // through to the plain PitViewModel. The token is not checked here, so the live view models
    // can receive a null repository. In the fallback branch, KART gets LiveKartViewModel with no
    // repository and an empty race id when raceId is null.
    val page = when {
        raceId != null && raceId.startsWith("demo-").not() && pageId in setOf("PIT", "KART", "TEAMS", "REPORT") -> {
            // Las carreras reales (no demo) usan los view models en vivo.
            val repository =
                accessToken?.let { KtorRaceRepository(ApiRuntime.client, ApiRuntime.baseUrl, it, participationId) }
            // Every page id that can reach this point is one of the four named in the condition
            // above, so the mapping is decided by the four explicit cases.
            when (pageId) {
                "PIT" -> LivePitViewModel(
                    repository, raceId,
                    matrix = if (access.pro && accessToken != null && participationId != null) {
                        // The kart matrix is attached to the live pit page only for pro access
                        // with both a token and a participation id. Otherwise matrix is null.
                        KartMatrixViewModel(
                            KtorKartMatrixRepository(
                                ApiRuntime.client, ApiRuntime.baseUrl, accessToken, raceId, participationId
                            )
                        )
                    } else null,
                )

                "KART" -> LiveKartViewModel(repository, raceId)
                "REPORT" -> LiveReportViewModel(repository, raceId)
                "TEAMS" -> LiveTeamsViewModel(
                    repository, raceId,
                    loadRoster = if (accessToken != null && participationId != null) {
                        // The roster loader needs a token and a participation id but no access
                        // flag. Without them the live teams page gets null for loadRoster.
                        LoadTeamRoster(
                            KtorTeamRosterRepository(
                                ApiRuntime.client, ApiRuntime.baseUrl, accessToken, raceId, participationId
                            )
                        )
                    } else null,
                )

                else -> LivePitViewModel(
                    repository, raceId,
                    matrix = if (access.pro && accessToken != null && participationId != null) {
                        KartMatrixViewModel(
                            KtorKartMatrixRepository(
                                ApiRuntime.client, ApiRuntime.baseUrl, accessToken, raceId, participationId
                            )
                        )
                    } else null,
                )
            }
        }

        else -> when (pageId) {
            "HOME" -> HomeRacesViewModel()
            "RACES" -> RacesViewModel(
                repository = accessToken
                    ?.let { KtorRaceRepository(ApiRuntime.client, ApiRuntime.baseUrl, it, participationId) },
                reportMissingRace = accessToken
                    ?.let { ReportMissingRace(KtorMissingRaceReportRepository(ApiRuntime.client, ApiRuntime.baseUrl, it)) },
                connectReportedRace = accessToken
                    ?.let { ConnectReportedRace(KtorMissingRaceReportRepository(ApiRuntime.client, ApiRuntime.baseUrl, it)) },
                recentRaces = accessToken
                    ?.let {
                        // Recent races reuse the verified preferences store under the fixed race
                        // id "__race_catalog__" with no participation, so they are kept apart from
                        // any single race's preferences. The lambda's it is the non-null token.
                        RecentRaces(
                            verifiedRacePreferences(
                                ApiRuntime.client,
                                ApiRuntime.baseUrl,
                                it,
                                "__race_catalog__",
                                null,
                            )
                        )
                    },
            )

            "PIT" -> PitViewModel()
            "KART" -> LiveKartViewModel(null, raceId.orEmpty())
            "TEAMS" -> TeamsViewModel()
            "DRAFT" -> DraftViewModel()
            "REPORT" -> ReportViewModel()
            "RACE" -> RaceControlViewModel()
            "TIMING" -> TimingViewModel(
                preferences = preferences,
                matrixRepository = if (access.pro && accessToken != null && raceId != null && participationId != null && raceId.startsWith("demo-").not()) {
                    // This branch also serves real races for pages outside the live set, such as
                    // TIMING. That is why the matrix repository repeats the full check: pro
                    // access, token, race id, participation id and a non-demo race.
                    KtorKartMatrixRepository(
                        ApiRuntime.client, ApiRuntime.baseUrl, accessToken, raceId, participationId
                    )
                } else null,
            )
            "STRATEGY" -> {
                // The weather repository is built even with a null token, so weather is loaded for
                // signed-out and demo users too.
                val weatherRepository = OpenMeteoWeatherRepository(ApiRuntime.client, ApiRuntime.baseUrl, accessToken)
                // Inside StrategyViewModel, raceRepository needs no pro flag, only full
                // credentials and a non-demo race. requestStrategyAnalysis is gated by the
                // separate strategyAnalysis flag. raceId.orEmpty() passes an empty string when
                // there is no race.
                StrategyViewModel(
                    preferences = preferences,
                    loadWeather = LoadWeather(weatherRepository),
                    matrixRepository = if (access.pro && accessToken != null && raceId != null && participationId != null && raceId.startsWith("demo-").not()) {
                        KtorKartMatrixRepository(
                            ApiRuntime.client, ApiRuntime.baseUrl, accessToken, raceId, participationId
                        )
                    } else null,
                    raceRepository = if (accessToken != null && raceId != null && participationId != null && raceId.startsWith("demo-").not()) {
                        KtorRaceRepository(ApiRuntime.client, ApiRuntime.baseUrl, accessToken, participationId)
                    } else null,
                    raceId = raceId.orEmpty(),
                    participationId = participationId,
                    requestStrategyAnalysis = if (access.strategyAnalysis && accessToken != null && raceId != null && participationId != null && raceId.startsWith("demo-").not()) {
                        RequestStrategyAnalysis(
                            KtorStrategyAnalysisRepository(ApiRuntime.client, ApiRuntime.baseUrl, accessToken)
                        )
                    } else null,
                )
            }

            "TEAM_ACCESS" -> {
                // One repository backs both the load and change use cases, so both are null
                // together when there is no token.
                val repository = accessToken?.let {
                    KtorTeamManagementRepository(ApiRuntime.client, ApiRuntime.baseUrl, it)
                }
                TeamAccessViewModel(
                    load = repository?.let(::LoadManagedTeams),
                    change = repository?.let(::ChangeTeamMember),
                    raceId = raceId,
                )
            }

            "WEATHER" -> {
                // The forecast and radar use cases share a single repository that is built
                // whatever the token state.
                val weatherRepository = OpenMeteoWeatherRepository(ApiRuntime.client, ApiRuntime.baseUrl, accessToken)
                WeatherViewModel(
                    loadWeather = LoadWeather(weatherRepository),
                    loadRadar = LoadWeatherRadar(weatherRepository),
                )
            }

            "BILLING" -> {
                // The same billing repository backs start, check and management, so all three
                // become null together without a token.
                val repository =
                    accessToken?.let { KtorBillingRepository(ApiRuntime.client, ApiRuntime.baseUrl, it) }
                // A demo race id is turned into null before it reaches billing: "demo-7" becomes
                // null, while "r42" stays "r42". loadAccess uses its own access repository and
                // depends only on the token.
                BillingViewModel(
                    start = repository?.let(::StartCheckout),
                    check = repository?.let(::CheckPayment),
                    raceId = raceId?.takeIf { it.startsWith("demo-").not() },
                    participationId = participationId,
                    management = repository?.let(::ManageBilling),
                    loadAccess = accessToken?.let {
                        LoadRaceAccess(
                            KtorRaceAccessRepository(
                                ApiRuntime.client, ApiRuntime.baseUrl, it
                            )
                        )
                    },
                )
            }

            "SETTINGS" -> {
                // With no token the settings page gets a null race repository, but it still
                // receives the preferences and a new platform pit notifier.
                val repository =
                    accessToken?.let { KtorRaceRepository(ApiRuntime.client, ApiRuntime.baseUrl, it, participationId) }
                SettingsViewModel(
                    repository = repository,
                    raceId = raceId,
                    preferences = preferences,
                    notifier = PlatformPitNotifier(),
                    matrixRepository = if (access.pro && accessToken != null && raceId != null && participationId != null && raceId.startsWith("demo-").not()) {
                        // The matrix is gated exactly as on TIMING and STRATEGY: pro access,
                        // token, race id, participation id and a non-demo race.
                        KtorKartMatrixRepository(
                            ApiRuntime.client, ApiRuntime.baseUrl, accessToken, raceId, participationId
                        )
                    } else null,
                )
            }

            "AUTH" -> {
                // Authentication runs before any token exists, so this repository takes no token.
                // All three use cases share it.
                val repository = KtorAuthRepository(ApiRuntime.client, ApiRuntime.baseUrl)
                AuthViewModel(
                    authenticate = Authenticate(repository),
                    authenticateSocial = AuthenticateSocial(repository),
                    recovery = RecoverPassword(repository),
                )
            }

            else -> PageViewModel(pageId = pageId)
        }
    }
    // En carreras reales estas páginas reciben además el historial de la carrera.
    if (accessToken != null && raceId != null && raceId.startsWith("demo-").not() &&
        pageId in setOf("KART", "TEAMS", "REPORT", "DRAFT")
    ) {
        // This second step runs after a page has been chosen. KART, TEAMS and REPORT come from the
        // live branch, and DRAFT comes from the fallback. A token and a non-demo race are
        // required, while participationId may still be null here.
        val repository = KtorRaceHistoryRepository(
            ApiRuntime.client, ApiRuntime.baseUrl, accessToken, raceId, participationId
        )
        // The history is set after construction, so PageViewModel must expose historyViewModel as
        // a writable property. Loading, exporting and saving drafting are always wired. Sequence
        // export also needs a participation id with pro access, and automatic report observation
        // needs automaticPdf.
        page.historyViewModel = HistoryViewModel(
            load = LoadRaceHistory(repository),
            export = ExportRaceDocument(repository, PlatformDocumentExporter()),
            canExportSequence = participationId != null && access.pro,
            observeAutomatic = if (access.automaticPdf) {
                ObserveAutomaticReport(repository, PlatformAutomaticDocumentExporter())
            } else null,
            saveDrafting = SaveManualDrafting(repository),
        )
    }
    // The page returned here carries a history only for the four pages and the real-race
    // conditions checked above.
    return page
}

/**
 * The race repository and the pit-entry preferences are built from the same token, race id and
 * participation id, so notifications read the same race's settings. Each session gets new platform
 * notifier and power instances.
 */
private fun createRaceSessionViewModel(
    token: String,
    raceId: String,
    participationId: String?,
): RaceSessionViewModel = RaceSessionViewModel(
    repository = KtorRaceRepository(
        ApiRuntime.client,
        ApiRuntime.baseUrl,
        token,
        participationId,
    ),
    raceId = raceId,
    notifyPitEntries = NotifyPitEntries(
        preferences = verifiedRacePreferences(
            ApiRuntime.client,
            ApiRuntime.baseUrl,
            token,
            raceId,
            participationId,
        ),
        notifier = PlatformPitNotifier(),
    ),
    liveSessionPower = PlatformLiveSessionPower(),
)
