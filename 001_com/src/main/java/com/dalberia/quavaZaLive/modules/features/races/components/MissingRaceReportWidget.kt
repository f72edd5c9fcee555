/*
 * Adds a report button for a missing race, along with its dialog, and wires both to
 * RacesViewModel. The button calls openReport. The dialog gets the collected reportState and sends
 * URL edits, submit, connect and dismiss back to the view model, so the report state lives there
 * and not in this composable.
 */
package com.dalberia.quavaZaLive.modules.features.races.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Report
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.ui_missing_race_report
import com.dalberia.quavaZaLive.modules.core.designsystem.AppDimen
import com.dalberia.quavaZaLive.modules.domain.RaceCard
import com.dalberia.quavaZaLive.modules.features.races.RacesViewModel
import com.dalberia.quavaZaLive.modules.features.races.dialogs.MissingRaceReportDialog
import com.dalberia.quavaZaLive.modules.presentation.components.RacingActionButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.jetbrains.compose.resources.stringResource

/**
 * onConnected defaults to a no-op, so callers that don't care about the connected race can leave
 * it out.
 */
@Composable
internal fun MissingRaceReportWidget(
    viewModel: RacesViewModel,
    onConnected: (RaceCard) -> Unit = {}
) {
    // Each new reportState value recomposes this composable and passes the fresh state to the
    // dialog.
    val state by viewModel.reportState.collectAsState()
    RacingActionButton(viewModel::openReport) {
        Icon(
            Icons.Rounded.Report,
            null,
            modifier = Modifier.size(AppDimen.iconSm)
        )
        Text(stringResource(Res.string.ui_missing_race_report))
    }
    // The dialog is composed on every pass, not only after the button is tapped, so showing or
    // hiding it has to be decided from the state it receives.
    MissingRaceReportDialog(
        state = state,
        onUrl = viewModel::updateReportUrl,
        onSubmit = viewModel::submitReport,
        onConnect = { viewModel.connectReport(onConnected) },
        onDismiss = viewModel::closeReport
    )
}
