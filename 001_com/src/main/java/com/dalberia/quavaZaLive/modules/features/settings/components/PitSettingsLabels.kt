/*
 * Provides single-text composable labels for the pit settings fields, each resolving one string
 * resource when it is composed.
 */
package com.dalberia.quavaZaLive.modules.features.settings.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.initial_columns
import com.dalberia.quavaZaLive.generated.resources.settings_pit_loss
import com.dalberia.quavaZaLive.generated.resources.settings_positions_per_column
import org.jetbrains.compose.resources.stringResource

/**
 * The column labels appear twice as separate lambdas that read the same resources. Editing a
 * resource string updates both copies.
 */
internal val matrixColumnsLabel: @Composable () -> Unit = { Text(stringResource(Res.string.initial_columns)) }

/**
 * Reads the same resource as localRowsLabel, so both lambdas show identical text.
 */
internal val matrixRowsLabel: @Composable () -> Unit = { Text(stringResource(Res.string.settings_positions_per_column)) }

/**
 * Shows the same text as matrixColumnsLabel but is kept as its own instance.
 */
internal val localColumnsLabel: @Composable () -> Unit = { Text(stringResource(Res.string.initial_columns)) }

/**
 * This is a separate lambda from matrixRowsLabel even though it reads the same resource.
 */
internal val localRowsLabel: @Composable () -> Unit = { Text(stringResource(Res.string.settings_positions_per_column)) }

/**
 * This is the only label in this file without a duplicate.
 */
internal val pitLossLabel: @Composable () -> Unit = { Text(stringResource(Res.string.settings_pit_loss)) }
