/*
 * Supplies a shared composable label for the history screen's "all" choice.
 */
package com.dalberia.quavaZaLive.modules.features.history.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.history_all
import org.jetbrains.compose.resources.stringResource

/**
 * The label is a composable lambda rather than a string, so stringResource is resolved inside
 * composition, where it must be called.
 */
internal object HistoryChoiceLabels {
    // Label shown for the "all" history choice.
    val allLabel: @Composable () -> Unit = {
        Text(stringResource(Res.string.history_all))
    }
}
