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
internal object `ComposableSingletons$PitSettingsWidgetKt` {
  internal val `lambda$-753795597`: @Composable () -> Unit = { Text(stringResource(Res.string.initial_columns)) }

  internal val `lambda$-1955664534`: @Composable () -> Unit = { Text(stringResource(Res.string.settings_positions_per_column)) }

  internal val `lambda$585672156`: @Composable () -> Unit = { Text(stringResource(Res.string.initial_columns)) }

  internal val `lambda$935826323`: @Composable () -> Unit = { Text(stringResource(Res.string.settings_positions_per_column)) }

  internal val `lambda$-171832506`: @Composable () -> Unit = { Text(stringResource(Res.string.settings_pit_loss)) }
}
