/*
 * Builds the application's single root screen from one app view model, whose collected UI state
 * picks among the sign-in page, the race list and the per-section race pages. The state is read
 * once per recomposition, turned into an error banner text, and then exposed to children through a
 * dark Material theme and composition locals for edit rights and the active race snapshot. Below
 * that, the signed-in layout depends on the window width, with a sidebar when wide and a bottom
 * bar when narrow. Every navigation, sign-in, race selection, locale and logout action from child
 * screens is routed back into the same app view model.
 */
package com.dalberia.quavaZaLive.modules.presentation

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Shapes
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.notifications_denied
import com.dalberia.quavaZaLive.generated.resources.server_refresh_failed
import com.dalberia.quavaZaLive.modules.core.InterFontFamily
import com.dalberia.quavaZaLive.modules.core.LocalActiveRaceSnapshot
import com.dalberia.quavaZaLive.modules.core.LocalCanEdit
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.background
import com.dalberia.quavaZaLive.modules.core.designsystem.borderStrong
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.danger
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceBase
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.core.localization.LanguageSwitcher
import com.dalberia.quavaZaLive.modules.core.localization.ProvideAppLocale
import com.dalberia.quavaZaLive.modules.core.navigation.Section
import com.dalberia.quavaZaLive.modules.features.auth.AuthScreen
import com.dalberia.quavaZaLive.modules.features.auth.AuthViewModel
import com.dalberia.quavaZaLive.modules.features.auth.DemoRole
import com.dalberia.quavaZaLive.modules.features.auth.components.AppAtmosphere
import com.dalberia.quavaZaLive.modules.features.pages.PageScreen
import com.dalberia.quavaZaLive.modules.features.race_control.DesktopRaceControl
import com.dalberia.quavaZaLive.modules.features.race_control.RaceControlViewModel
import com.dalberia.quavaZaLive.modules.features.races.RacesScreen
import com.dalberia.quavaZaLive.modules.features.races.RacesViewModel
import com.dalberia.quavaZaLive.modules.features.races.components.MissingRaceReportWidget
import com.dalberia.quavaZaLive.modules.features.races.components.RaceSelectionAtmosphere
import com.dalberia.quavaZaLive.modules.presentation.components.DesktopSidebar
import com.dalberia.quavaZaLive.modules.presentation.components.MobileHeader
import com.dalberia.quavaZaLive.modules.presentation.components.RaceHeader
import com.dalberia.quavaZaLive.modules.presentation.components.RaceSelectionHeader
import com.dalberia.quavaZaLive.modules.presentation.components.ScreenContent
import com.dalberia.quavaZaLive.modules.presentation.components.SectionIcon
import com.dalberia.quavaZaLive.modules.presentation.components.applicationNotice

import org.jetbrains.compose.resources.stringResource

/**
 * recordInstallation is passed only into the app view model factory; App itself never calls it.
 */
@Composable
fun App(recordInstallation: suspend (String) -> Unit = {}) {
    // Keyed on recordInstallation, so passing a different function instance builds a fresh view
    // model, while ordinary recompositions reuse the existing one.
    val appViewModel = remember(recordInstallation) { createAppViewModel(recordInstallation) }
    // Whatever AppViewModelDisposable returns is disposed when App leaves composition or when the
    // view model key changes, so each view model instance gets exactly one paired disposable.
    DisposableEffect(appViewModel) { AppViewModelDisposable(appViewModel) }
    // collectAsState recomposes App on every emission of uiState; all the locals below come from
    // that one value, so they are consistent with each other within a frame.
    val appState by appViewModel.uiState.collectAsState()
    val section = appState.section
    val currentUser = appState.currentUser
    // The header text for the active race is the event name taken from the snapshot, not looked up
    // by activeRaceId.
    val activeRace = appState.snapshot.eventName
    val activeRaceId = appState.activeRaceId
    val activeParticipationId = appState.participationId
    val activeRaceSnapshot = appState.snapshot
    val locale = appState.locale
    // session may be null, and every check on it below uses safe calls, so a null session counts
    // as having no error.
    val liveState = appState.session

    // Everything inside, including the stringResource lookups for the error banner, resolves
    // strings in the locale held by the app state.
    ProvideAppLocale(locale = locale) {
        // Turns the session flags into one banner text or null; the branches are checked in order,
        // so the first match wins.
        val raceApiError =
            when {
                // A null session yields a null code, which is not in the set, so this branch
                // cannot throw. Example: errorCode FORBIDDEN together with failed true gives the
                // applicationNotice text and never the refresh message.
                liveState?.errorCode in setOf("UNAUTHORIZED", "FORBIDDEN", "RESOURCE_NOT_FOUND") ->
                    applicationNotice(requireNotNull(liveState?.errorCode))

                // == true treats a null flag or a null session as false. Either a failed refresh
                // or a dropped selection connection gives the same message.
                liveState?.failed == true || liveState?.selectionDisconnected == true ->
                    stringResource(Res.string.server_refresh_failed)

                // Only reached when no access error and no refresh failure apply, so a
                // notification denial never hides those.
                liveState?.notificationFailed == true ->
                    stringResource(Res.string.notifications_denied)

                else -> null
            }
        // The same font family is used for every typography slot and again for LocalTextStyle
        // further down.
        val family = InterFontFamily()
        // Only family and size are set in each style, and two slots, bodySmall and labelLarge,
        // share AppType.label, so restyling one of them through AppType changes both.
        val typography = Typography(
            displayLarge = TextStyle(fontFamily = family, fontSize = AppType.bannerLarge),
            displayMedium = TextStyle(fontFamily = family, fontSize = AppType.heroLarge),
            displaySmall = TextStyle(fontFamily = family, fontSize = AppType.heroSmall),
            headlineLarge = TextStyle(fontFamily = family, fontSize = AppType.number),
            headlineMedium = TextStyle(fontFamily = family, fontSize = AppType.displayMedium),
            headlineSmall = TextStyle(fontFamily = family, fontSize = AppType.titleLarge),
            titleLarge = TextStyle(fontFamily = family, fontSize = AppType.title),
            titleMedium = TextStyle(fontFamily = family, fontSize = AppType.heading),
            titleSmall = TextStyle(fontFamily = family, fontSize = AppType.subtitle),
            bodyLarge = TextStyle(fontFamily = family, fontSize = AppType.bodyLarge),
            bodyMedium = TextStyle(fontFamily = family, fontSize = AppType.body),
            bodySmall = TextStyle(fontFamily = family, fontSize = AppType.label),
            labelLarge = TextStyle(fontFamily = family, fontSize = AppType.label),
            labelMedium = TextStyle(fontFamily = family, fontSize = AppType.compact),
            labelSmall = TextStyle(fontFamily = family, fontSize = AppType.caption),
        )
        // Maps the design system shapes onto Material's five size slots, so Material components
        // that pick a slot by size get the matching app shape.
        val shapes = Shapes(
            extraSmall = AppShapes.badge,
            small = AppShapes.input,
            medium = AppShapes.panel,
            large = AppShapes.dialog,
            extraLarge = AppShapes.large,
        )

        // Only the listed roles are overridden; every other color role keeps the darkColorScheme
        // default. surface and surfaceVariant both use surfaceBase.
        MaterialTheme(
            colorScheme = darkColorScheme(
                primary = accent, onPrimary = textPrimary, secondary = warning, background = background,
                onBackground = textPrimary, surface = surfaceBase, onSurface = textPrimary, surfaceVariant = surfaceBase,
                onSurfaceVariant = textSecondary, error = danger, outline = borderStrong, outlineVariant = borderSubtle,
            ),
            shapes = shapes,
            typography = typography,
        ) {
            // LocalCanEdit is true only for a signed-in user with the STRATEGIST role; a null user
            // gives false.
            CompositionLocalProvider(
                LocalTextStyle provides TextStyle(fontFamily = InterFontFamily()),
                LocalCanEdit provides (currentUser?.role == DemoRole.STRATEGIST),
                LocalActiveRaceSnapshot provides activeRaceSnapshot,
            ) {
                // The surface paints the app background behind the atmosphere layers and all
                // pages.
                Surface(modifier = Modifier.fillMaxSize(), color = background) {
                    // maxWidth from this scope drives both the 850.dp layout choice and the
                    // language switcher condition at the end, so the two thresholds have to stay
                    // equal.
                    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                        // The atmosphere is drawn first in the box, so it sits beneath whichever
                        // page follows.
                        if (currentUser != null) RaceSelectionAtmosphere(modifier = Modifier.fillMaxSize()) else
                            AppAtmosphere(modifier = Modifier.fillMaxSize())
                        // The cast relies on PageScreen supplying an AuthViewModel for the AUTH
                        // page id. After signIn sets a user in the app state, the next
                        // recomposition replaces this branch with the signed-in layouts.
                        if (currentUser == null) PageScreen("AUTH", modifier = Modifier.fillMaxSize()) { _, viewModel ->
                            AuthScreen(viewModel = viewModel as AuthViewModel, onAuthenticated = { user, rememberMe -> appViewModel.signIn(user, rememberMe) })
                        } else
                            if (section == Section.RACES) {
                                // The header takes its natural height and the race list page gets
                                // the rest through weight(1f).
                                Column(modifier = Modifier.fillMaxSize()) {
                                    // Sign-out from the race list goes through the same
                                    // appViewModel.logout as the other layouts, which returns App
                                    // to the sign-in branch once currentUser is null.
                                    RaceSelectionHeader(currentUser, onLogout = { appViewModel.logout() })
                                    // Only the access token is passed here, with no race or
                                    // participation id, because no race is active while one is
                                    // being chosen.
                                    PageScreen("RACES", modifier = Modifier.weight(1f).fillMaxWidth(), accessToken = currentUser.accessToken) { contentModifier, viewModel ->
                                        val racesViewModel = viewModel as RacesViewModel
                                        // The list state comes from the races view model, not from
                                        // the app state, so filter, search and sort changes
                                        // recompose only this page.
                                        val raceState by racesViewModel.uiState.collectAsState()
                                        // The content lambda of LazyColumn is a LazyListScope
                                        // builder, not a composable, so RacesScreen here adds list
                                        // items instead of emitting UI directly.
                                        LazyColumn(
                                            modifier = contentModifier.padding(horizontal = AppSpacing.spacious, vertical = 48.dp),
                                        ) {
                                            // Opening a race goes through the races view model
                                            // first, which then hands the race to
                                            // appViewModel::selectRace.
                                            RacesScreen(
                                                state = raceState,
                                                onFilter = racesViewModel::updateFilter,
                                                onSearch = racesViewModel::updateSearch,
                                                onOpenRace = { race -> racesViewModel.openRace(race, appViewModel::selectRace) },
                                                reportMissingRace = {
                                                    MissingRaceReportWidget(
                                                        viewModel = racesViewModel,
                                                        onConnected = appViewModel::selectRace,
                                                    )
                                                },
                                                onSort = racesViewModel::updateSort,
                                                onRefresh = racesViewModel::refresh,
                                            )
                                        }
                                    }
                                }
                            } else if (maxWidth >= 850.dp) {
                                // Wide layout: sidebar navigation next to the page content
                                Row(modifier = Modifier.fillMaxSize()) {
                                    // The sidebar carries navigation, locale selection and logout,
                                    // which is why the language switcher overlay is not shown in
                                    // this layout.
                                    DesktopSidebar(section = section, onSection = { appViewModel.navigate(it) }, user = currentUser, onLocale = { appViewModel.selectLocale(it) }, onLogout = { appViewModel.logout() })
                                    // weight(1f) gives the page column all the width left after
                                    // the sidebar.
                                    Column(modifier = Modifier.weight(1f).fillMaxHeight()) {
                                        // The race header is shown on every section except HOME,
                                        // and it shows the banner text computed from the session.
                                        if (section != Section.HOME) RaceHeader(currentUser = currentUser, activeRace = activeRace, apiError = raceApiError, onLogout = { appViewModel.logout() }, onSection = { appViewModel.navigate(it) })
                                        // section.name is the key PageScreen uses to pick the view
                                        // model. raceId and participationId pin the page
                                        // to the active race.
                                        PageScreen(
                                            pageId = section.name,
                                            modifier = Modifier.weight(1f).fillMaxWidth(),
                                            accessToken = currentUser.accessToken,
                                            raceId = activeRaceId,
                                            participationId = activeParticipationId,
                                            onOpenBilling = remember(appViewModel) { { appViewModel.navigate(Section.BILLING) } },
                                            onOpenRaces = remember(appViewModel) { { appViewModel.navigate(Section.RACES) } },
                                        ) { contentModifier, viewModel ->
                                            if (section == Section.RACE) {
                                                // The RACE section uses the race control view in
                                                // both layouts; its shortcuts map straight onto
                                                // sections, with team selection sending the user to
                                                // SETTINGS.
                                                DesktopRaceControl(
                                                    modifier = contentModifier,
                                                    viewModel = viewModel as RaceControlViewModel,
                                                    onOpenTiming = { appViewModel.navigate(Section.TIMING) },
                                                    onSelectTeam = { appViewModel.navigate(Section.SETTINGS) },
                                                    onOpenStrategy = { appViewModel.navigate(Section.STRATEGY) },
                                                    onOpenPit = { appViewModel.navigate(Section.PIT) },
                                                    onSection = { appViewModel.navigate(it) },
                                                )
                                            } else {
                                                // remember(appViewModel) keeps the same bound
                                                // function references across recompositions, so
                                                // ScreenContent receives unchanged callbacks unless
                                                // the view model itself is replaced.
                                                ScreenContent(
                                                    section = section,
                                                    modifier = contentModifier,
                                                    viewModel = viewModel,
                                                    onOpenRace = remember(appViewModel) { appViewModel::selectRace },
                                                    onSection = { appViewModel.navigate(it) },
                                                    onSelectTeam = remember(appViewModel) { appViewModel::selectTeam },
                                                )
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Narrow layout: bottom navigation bar with the main race sections
                                Scaffold(
                                    bottomBar = {
                                        val items = listOf(Section.RACE, Section.TIMING, Section.KART, Section.PIT, Section.STRATEGY)
                                        NavigationBar(containerColor = surfaceBase) {
                                            // Exactly five sections get a bottom bar item; when
                                            // any other section is current, such as HOME, SETTINGS
                                            // or BILLING, no item is shown as selected. Each label
                                            // keeps only the text before the first space of the
                                            // title, so a two-word title shows its first word and
                                            // a one-word title is kept whole.
                                            items.forEach { item ->
                                                NavigationBarItem(
                                                    selected = section == item,
                                                    onClick = { appViewModel.navigate(item) },
                                                    icon = { SectionIcon(item) },
                                                    label = { Text(stringResource(item.title).substringBefore(' '), fontSize = AppType.eyebrow) },
                                                )
                                            }
                                        }
                                    },
                                    containerColor = background,
                                    contentWindowInsets = WindowInsets(0, 0, 0, 0),
                                ) { innerPadding ->
                                    Column(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
                                        // The mobile header gets navigation, the banner text and
                                        // logout but no locale callback, which leaves the overlay
                                        // switcher as the locale control in this layout.
                                        MobileHeader(section = section, onSection = { appViewModel.navigate(it) }, currentUser = currentUser, activeRace = activeRace, apiError = raceApiError, onLogout = { appViewModel.logout() })
                                        // Same page parameters as the wide layout, so a section
                                        // keeps its race and participation binding when the window
                                        // crosses the 850.dp width.
                                        PageScreen(
                                            pageId = section.name,
                                            modifier = Modifier.weight(1f).fillMaxWidth(),
                                            accessToken = currentUser.accessToken,
                                            raceId = activeRaceId,
                                            participationId = activeParticipationId,
                                            onOpenBilling = remember(appViewModel) { { appViewModel.navigate(Section.BILLING) } },
                                            onOpenRaces = remember(appViewModel) { { appViewModel.navigate(Section.RACES) } },
                                        ) { contentModifier, viewModel ->
                                            if (section == Section.RACE) {
                                                // Same race control wiring as the wide layout,
                                                // including the SETTINGS target for team selection.
                                                DesktopRaceControl(
                                                    modifier = contentModifier,
                                                    viewModel = viewModel as RaceControlViewModel,
                                                    onOpenTiming = { appViewModel.navigate(Section.TIMING) },
                                                    onSelectTeam = { appViewModel.navigate(Section.SETTINGS) },
                                                    onOpenStrategy = { appViewModel.navigate(Section.STRATEGY) },
                                                    onOpenPit = { appViewModel.navigate(Section.PIT) },
                                                    onSection = { appViewModel.navigate(it) },
                                                )
                                            } else {
                                                // Same section content and callbacks as the wide
                                                // layout, so behavior differs between widths only in
                                                // the surrounding navigation.
                                                ScreenContent(
                                                    section = section,
                                                    modifier = contentModifier,
                                                    viewModel = viewModel,
                                                    onOpenRace = remember(appViewModel) { appViewModel::selectRace },
                                                    onSection = { appViewModel.navigate(it) },
                                                    onSelectTeam = remember(appViewModel) { appViewModel::selectTeam },
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        // The language switcher overlays only the layouts without their own locale control
                        if (currentUser == null || (section != Section.RACES && maxWidth < 850.dp)) {
                            // Drawn last in the box, so it sits above the page content at the top
                            // end corner. Example: signed in at 600.dp on TIMING shows it, while
                            // the same section at 900.dp or the RACES list at any width hides it.
                            LanguageSwitcher(
                                onLocale = appViewModel::selectLocale,
                                modifier = Modifier.align(Alignment.TopEnd).padding(AppSpacing.item),
                            )
                        }
                    }
                }
            }
        }
    }
}
