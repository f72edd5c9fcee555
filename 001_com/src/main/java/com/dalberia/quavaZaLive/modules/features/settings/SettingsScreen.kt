/*
 * Renders the race settings page from several state flows of one SettingsViewModel, and pushes the
 * active race snapshot into the view model's timing configuration so timing preferences follow the
 * race being shown. While no race snapshot is available, the page shows only a loading or
 * unavailable panel (plus any error notice). Once a snapshot exists, it lays out feed, pit,
 * category, timing and interface sections that read that snapshot and send edits back through
 * view-model method references. Navigation is passed upward through the onSelectTeam,
 * onOpenStrategy and onOpenPit callbacks rather than handled here.
 */
package com.dalberia.quavaZaLive.modules.features.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.notification_pit
import com.dalberia.quavaZaLive.generated.resources.notifications_denied
import com.dalberia.quavaZaLive.generated.resources.preferences_error
import com.dalberia.quavaZaLive.generated.resources.race_settings_loading
import com.dalberia.quavaZaLive.generated.resources.race_settings_unavailable
import org.jetbrains.compose.resources.stringResource
import com.dalberia.quavaZaLive.modules.core.LocalActiveRaceSnapshot
import com.dalberia.quavaZaLive.modules.core.LocalRaceAccess
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.features.settings.components.FeedDetailsCard
import com.dalberia.quavaZaLive.modules.features.settings.components.InterfaceSettings
import com.dalberia.quavaZaLive.modules.features.settings.components.PitSettings
import com.dalberia.quavaZaLive.modules.features.settings.components.RaceTeamSelectorWidget
import com.dalberia.quavaZaLive.modules.features.settings.components.SelectedRaceSettings
import com.dalberia.quavaZaLive.modules.features.strategy.components.CategorySettings
import com.dalberia.quavaZaLive.modules.features.timing.components.TimingConfigurationWidget
import com.dalberia.quavaZaLive.modules.features.timing.data.TimingReferenceDemo
import com.dalberia.quavaZaLive.modules.features.timing.data.toTimingSnapshot
import com.dalberia.quavaZaLive.modules.presentation.components.AdaptiveColumns
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.applicationNotice

@Composable
fun RaceSettingsScreen(
    viewModel: SettingsViewModel,
    onSelectTeam: (String) -> Unit = {},
    onOpenStrategy: () -> Unit = {},
    onOpenPit: () -> Unit = {},
) {
    val activeSnapshot = LocalActiveRaceSnapshot.current
    // Keyed on both the view model and the active snapshot, so the timing configuration is updated
    // again whenever either changes. Demo snapshots are swapped for TimingReferenceDemo.snapshot
    // before conversion, so demo mode times against that reference data.
    LaunchedEffect(viewModel, activeSnapshot) {
        viewModel.timingConfiguration.updateSnapshot(
            (if (activeSnapshot.isDemo) TimingReferenceDemo.snapshot else activeSnapshot).toTimingSnapshot(),
        )
    }
    // Each collectAsState subscribes for the lifetime of this composition, and any emission
    // recomposes the screen with the new value.
    val timingState by viewModel.timingConfiguration.uiState.collectAsState()
    val state by viewModel.uiState.collectAsState()
    val notifications by viewModel.notificationUiState.collectAsState()
    val categoryRules by viewModel.categoryRules.collectAsState()
    val categoryError by viewModel.categoryError.collectAsState()
    // Resolved here because stringResource is composable and cannot be called from the
    // onNotificationsChanged callback, which runs outside composition.
    val notificationTitle = stringResource(Res.string.notification_pit)

    BoxWithConstraints(Modifier.fillMaxWidth()) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .padding(bottom = AppSpacing.page),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.section),
            horizontalAlignment = Alignment.Start,
        ) {
            // An error notice can appear above either branch below, including alongside the
            // loading or unavailable panel.
            state.error?.let { error ->
                Text(
                    text = applicationNotice(error),
                    color = warning,
                    fontSize = AppType.caption,
                )
            }
            val race = state.snapshot
            // With no snapshot, isLoading picks both the message and its colour: loading text in
            // textSecondary, otherwise the unavailable text in warning.
            if (race == null) {
                PanelCard(Modifier.fillMaxWidth()) {
                    Text(
                        text =
                            if (state.isLoading) {
                                stringResource(Res.string.race_settings_loading)
                            } else {
                                stringResource(Res.string.race_settings_unavailable)
                            },
                        color = if (state.isLoading) textSecondary else warning,
                        fontSize = AppType.compact,
                    )
                }
            } else {
                SelectedRaceSettings(race)
                // Receives the composition-local active snapshot, not race from the view model's
                // state, so the two may differ while the view model catches up.
                RaceTeamSelectorWidget(LocalActiveRaceSnapshot.current, onSelectTeam)
                // AdaptiveColumns receives the two slots separately, so the pit slot can be empty
                // while the feed card still renders.
                AdaptiveColumns(
                    first = {
                        FeedDetailsCard(race, Modifier.fillMaxWidth().heightIn(min = 360.dp))
                    },
                    second = {
                        val matrixEditor = viewModel.matrixEditor
                        val matrixState = matrixEditor?.uiState?.collectAsState()?.value
                        if (LocalRaceAccess.current.pro) {
                            // Rendered only when LocalRaceAccess reports pro access. The matrix
                            // editor state above is still collected for every user, and
                            // matrixEditor and matrixState stay null when the view model has no
                            // editor.
                            PitSettings(
                                race = race,
                                settings = state,
                                matrixState = matrixState,
                                matrixEditor = matrixEditor,
                                onColumns = viewModel::initialColumns,
                                onRows = viewModel::initialRows,
                                onSaveInitialMatrix = viewModel::saveInitialMatrix,
                                onPitLoss = viewModel::pitLossSeconds,
                                onSavePitLoss = viewModel::savePitLoss,
                                onOpenStrategy = onOpenStrategy,
                                onOpenPit = onOpenPit,
                            )
                        }
                    },
                )
                // Always editable here; save and delete go straight to the view model, and
                // categoryError is passed through as the failed flag.
                CategorySettings(
                    race = race,
                    rules = categoryRules,
                    failed = categoryError,
                    editable = true,
                    onSave = viewModel::saveCategory,
                    onDelete = viewModel::deleteCategory,
                )
                // Checked independently of the readiness flags below, so this message can appear
                // while the timing widget is hidden.
                if (timingState.preferencesFailed) {
                    Text(
                        text = stringResource(Res.string.preferences_error),
                        color = warning,
                    )
                }
                // Both general and category preferences must be ready, so the widget never edits
                // configurations before all preferences have loaded. configuredCategories comes
                // from the keys of configuredRuleValues.
                if (timingState.preferencesReady && timingState.categoryPreferencesReady) {
                    TimingConfigurationWidget(
                        configurations = timingState.editableConfigurations,
                        onChange = viewModel.timingConfiguration::configure,
                        configuredCategories = timingState.configuredRuleValues.keys,
                    )
                }
                AdaptiveColumns(
                    first = {
                        InterfaceSettings(
                            notificationsEnabled = notifications.enabled,
                            notificationsLoading = notifications.loading,
                            onNotificationsChanged = {
                                viewModel.setNotifications(!notifications.enabled, notificationTitle)
                            },
                        )
                    },
                    second = feedPolicySlot,
                )
                // Shown whenever the notification state reports failure, independent of the
                // enabled and loading values passed to InterfaceSettings.
                if (notifications.failed) {
                    Text(
                        text = stringResource(Res.string.notifications_denied),
                        color = warning,
                    )
                }
            }
        }
    }
}
