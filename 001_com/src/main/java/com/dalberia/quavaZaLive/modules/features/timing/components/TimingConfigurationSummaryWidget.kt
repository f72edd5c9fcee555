/*
 * Shows a card that summarises the timing configuration applied to each category and offers a
 * button that calls onOpenSettings. Two header texts always appear first. Until both preference
 * flags in TimingUiState are ready, a single loading text replaces the per-category rows. After
 * that, each applied configuration becomes a block with its category name, a compact line of its
 * values and, if needed, a warning.
 */
package com.dalberia.quavaZaLive.modules.features.timing.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.advisor_max_minutes
import com.dalberia.quavaZaLive.generated.resources.advisor_pit_seconds
import com.dalberia.quavaZaLive.generated.resources.advisor_total_changes
import com.dalberia.quavaZaLive.generated.resources.settings_category_local_summary
import com.dalberia.quavaZaLive.generated.resources.timing_edit_settings
import com.dalberia.quavaZaLive.generated.resources.timing_loading
import com.dalberia.quavaZaLive.generated.resources.timing_parameters_missing
import com.dalberia.quavaZaLive.generated.resources.timing_parameters_summary
import com.dalberia.quavaZaLive.generated.resources.timing_uncategorized
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.features.timing.TimingUiState
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton

import org.jetbrains.compose.resources.stringResource

/**
 * Rappelle l'etat charge depuis les preferences et redirige vers Parametres.
 */
@Composable
internal fun TimingConfigurationSummaryWidget(state: TimingUiState, onOpenSettings: () -> Unit) {
    PanelCard(Modifier.fillMaxWidth(), spacing = AppSpacing.group) {
        Text(
            stringResource(Res.string.timing_parameters_summary),
            fontSize = AppType.label,
        )
        Text(
            stringResource(Res.string.settings_category_local_summary),
            color = textSecondary,
        )
        // Both the general and the category preferences must have loaded, so the card never shows
        // a partial list.
        if (state.preferencesReady && state.categoryPreferencesReady) {
            // Each entry gives a nullable category and its configuration. An empty collection
            // shows no rows, leaving only the headers and the button.
            state.appliedConfigurations.forEach { (category, configuration) ->
                Column(
                    verticalArrangement = Arrangement.spacedBy(AppSpacing.small),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null category gets the uncategorised label instead of an empty line.
                    Text(category ?: stringResource(Res.string.timing_uncategorized))
                    // Builds one line of label and value pairs joined by " · ", with a blank value
                    // shown as "—". For example, changes "3", pit seconds "" and maximum minutes
                    // "45" give "changes: 3 · pit: — · max: 45", each with its localised label.
                    Text(
                        listOf(
                            stringResource(Res.string.advisor_total_changes) to configuration.changes,
                            stringResource(Res.string.advisor_pit_seconds) to configuration.pitSeconds,
                            stringResource(Res.string.advisor_max_minutes) to configuration.maximumMinutes,
                        ).joinToString(" · ") { (label, value) ->
                            "$label: ${value.ifBlank { "—" }}"
                        },
                        color = textSecondary,
                        fontSize = AppType.compact,
                    )
                    // When rules() returns null, the warning tells the user that this
                    // configuration's parameters are missing. The values above are still listed.
                    if (configuration.rules() == null) {
                        Text(
                            stringResource(Res.string.timing_parameters_missing),
                            color = warning,
                            fontSize = AppType.compact,
                        )
                    }
                }
            }
        } else {
            // This only shows while either preference flag is still false.
            Text(stringResource(Res.string.timing_loading), color = textSecondary)
        }
        // The button appears in both the loading and the loaded state, so settings can always be
        // opened.
        RacingButton(
            label = stringResource(Res.string.timing_edit_settings),
            onClick = onOpenSettings,
            false,
        )
    }
}
