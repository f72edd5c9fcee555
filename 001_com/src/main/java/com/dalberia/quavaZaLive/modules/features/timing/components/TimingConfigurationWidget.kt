/*
 * Draws one editable card for each entry of the configurations map, and each card holds the
 * settings for one category's local simulation. The widget keeps no state of its own. Fields show
 * the values from the given map, and each keystroke calls onChange with the category key and a
 * copy of that configuration with one field replaced. The caller must therefore store the copy and
 * pass the updated map back before the text changes. Categories listed in configuredCategories
 * expose only the pit seconds field, while all others, including the null key, expose all three.
 */
package com.dalberia.quavaZaLive.modules.features.timing.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.advisor_max_minutes
import com.dalberia.quavaZaLive.generated.resources.advisor_pit_seconds
import com.dalberia.quavaZaLive.generated.resources.advisor_total_changes
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.timing_changes
import com.dalberia.quavaZaLive.generated.resources.timing_local_simulation
import com.dalberia.quavaZaLive.generated.resources.timing_maximum_minutes
import com.dalberia.quavaZaLive.generated.resources.timing_pit_seconds
import com.dalberia.quavaZaLive.generated.resources.timing_uncategorized
import com.dalberia.quavaZaLive.generated.resources.timing_unknown_configuration_hint
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.info
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceBase
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.features.timing.TimingConfiguration
import com.dalberia.quavaZaLive.modules.presentation.components.RacingTextField

/**
 * Composable lambda that renders the total-changes advisor label as Text, in the shape a label
 * slot expects. The two below do the same for pit seconds and maximum minutes.
 */
internal val advisorTotalChanges = @Composable { Text(stringResource(Res.string.advisor_total_changes)) }
internal val advisorPitSeconds = @Composable { Text(stringResource(Res.string.advisor_pit_seconds)) }
internal val advisorMaxMinutes = @Composable { Text(stringResource(Res.string.advisor_max_minutes)) }

@Composable
fun TimingConfigurationWidget(
    configurations: Map<String?, TimingConfiguration>,
    onChange: (String?, TimingConfiguration) -> Unit,
    configuredCategories: Set<String> = emptySet(),
) {
    // Cards follow the map's iteration order. The null key gets the uncategorized title and an
    // extra hint.
    configurations.forEach { (category, config) ->
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = AppShapes.card,
            color = surfaceBase,
            border = BorderStroke(1.dp, borderSubtle),
        ) {
            // The outer column separates the title block from the field row by panel spacing, and
            // the inner one packs the title lines closer together.
            Column(
                modifier = Modifier.padding(AppSpacing.panel),
                verticalArrangement = Arrangement.spacedBy(AppSpacing.panel),
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.inline)) {
                    Text(
                        stringResource(Res.string.timing_local_simulation),
                        color = info,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    // A null category falls back to the uncategorized label here, and the hint
                    // below appears only on that card.
                    Text(
                        category ?: stringResource(Res.string.timing_uncategorized),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    if (category == null) {
                        Text(
                            stringResource(Res.string.timing_unknown_configuration_hint),
                            color = textSecondary,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
                // Example: at 600dp each field takes the full 600dp. At 900dp each field gets
                // 900dp minus two content gaps, divided by three, and with the two gaps the
                // FlowRow inserts, the row is filled exactly.
                BoxWithConstraints(Modifier.fillMaxWidth()) {
                    // Three fields per row on wide layouts, one per row otherwise
                    val fieldWidth = if (maxWidth >= 660.dp) (maxWidth - AppSpacing.content * 2) / 3 else maxWidth
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(AppSpacing.content),
                        verticalArrangement = Arrangement.spacedBy(AppSpacing.content),
                    ) {
                        // A Set<String> never contains null, so the uncategorized card always
                        // shows this field and the maximum-minutes one. A category already in
                        // configuredCategories shows only pit seconds.
                        if (category !in configuredCategories) {
                            // Changes uses the number keyboard, while the two time fields use the
                            // decimal one. The text is forwarded exactly as typed, with no parsing
                            // here.
                            RacingTextField(
                                value = config.changes,
                                onValueChange = { onChange(category, config.copy(changes = it)) },
                                modifier = Modifier.width(fieldWidth),
                                label = { Text(stringResource(Res.string.timing_changes)) },
                                singleLine = true,
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            )
                        }
                        // Pit seconds is shown for every category, whether or not it is
                        // configured.
                        RacingTextField(
                            value = config.pitSeconds,
                            onValueChange = { onChange(category, config.copy(pitSeconds = it)) },
                            modifier = Modifier.width(fieldWidth),
                            label = { Text(stringResource(Res.string.timing_pit_seconds)) },
                            singleLine = true,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        )
                        if (category !in configuredCategories) {
                            // Same guard as the changes field: this field is hidden once the
                            // category is configured.
                            RacingTextField(
                                value = config.maximumMinutes,
                                onValueChange = { onChange(category, config.copy(maximumMinutes = it)) },
                                modifier = Modifier.width(fieldWidth),
                                label = { Text(stringResource(Res.string.timing_maximum_minutes)) },
                                singleLine = true,
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                            )
                        }
                    }
                }
            }
        }
    }
}
