/*
 * Shows one status text for the race data UI state, chosen from its loading and failed flags.
 */
package com.dalberia.quavaZaLive.modules.features.race_data.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.server_loading
import com.dalberia.quavaZaLive.generated.resources.server_refresh_failed
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.features.race_data.RaceDataUiState
import org.jetbrains.compose.resources.stringResource

/**
 * One status line for the server report: loading until the first attempt settles, a failure
 * line while the report cannot be loaded, otherwise nothing.
 */
@Composable
fun RaceDataStatusWidget(state: RaceDataUiState) {
    // Loading is checked first, so a state with both flags set shows only the loading text. With
    // neither flag set, no branch matches and nothing is drawn.
    when {
        state.loading -> Text(stringResource(Res.string.server_loading), color = textSecondary, fontSize = AppType.label)
        // The failure text uses the warning colour, while the loading text uses the secondary text
        // colour.
        state.failed -> Text(stringResource(Res.string.server_refresh_failed), color = warning, fontSize = AppType.label)
    }
}
