/*
 * Shows the drafting controls for one lap in the history screen: a toggle to mark or unmark the
 * lap, a restore button when the lap has a manual value, a retry button for an unsaved pending
 * draft, and an error line. Every action goes to the view model, which updates the state this
 * widget reads. While a save is running or a draft is pending, the mark and restore buttons stay
 * disabled.
 */
package com.dalberia.quavaZaLive.modules.features.history.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.draft_conflict
import com.dalberia.quavaZaLive.generated.resources.draft_restore
import com.dalberia.quavaZaLive.generated.resources.draft_retry
import com.dalberia.quavaZaLive.generated.resources.draft_save_error
import com.dalberia.quavaZaLive.generated.resources.draft_saving
import com.dalberia.quavaZaLive.generated.resources.ui_annulla_marcatura
import com.dalberia.quavaZaLive.generated.resources.ui_segna_come_scia
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.domain.ObservedLap
import com.dalberia.quavaZaLive.modules.features.history.HistoryUiState
import com.dalberia.quavaZaLive.modules.features.history.HistoryViewModel
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import org.jetbrains.compose.resources.stringResource

@Composable
fun ManualDraftingWidget(state: HistoryUiState, lap: ObservedLap?, viewModel: HistoryViewModel) {
    // Marking is allowed only when nothing is loading or saving, no draft is pending, and the lap
    // belongs to the participant the history names as the drafting one.
    val canMark = !state.loading && !state.savingDraft && state.pendingDraft == null &&
        lap != null &&
        lap.participantReference == state.history?.draftingParticipantReference
    // Only confirmed drafting entries for this lap id count as marked, so an unconfirmed match
    // still shows the mark label.
    val marked = lap != null && state.analysis.drafting.any { it.lap.id == lap.id && it.confirmed }
    FlowRow(horizontalArrangement = Arrangement.spacedBy(AppSpacing.item), verticalArrangement = Arrangement.spacedBy(AppSpacing.item)) {
        // The saving label takes priority over the marked state, and the click sends the opposite
        // of the current mark.
        RacingButton(stringResource(
            if (state.savingDraft) Res.string.draft_saving
            else if (marked) Res.string.ui_annulla_marcatura
            else Res.string.ui_segna_come_scia
        ), { lap?.let { viewModel.markDrafting(it.id, !marked) } }, false, enabled = canMark)
        if (lap?.manualDrafting != null) {
            // Passing null instead of true or false asks the view model to drop the manual value.
            RacingButton(stringResource(Res.string.draft_restore), { viewModel.markDrafting(lap.id, null) }, false, enabled = canMark)
        }
        // A pending draft makes canMark false, so retry is then the only enabled action; retry is
        // not gated by canMark.
        if (!state.savingDraft && state.pendingDraft != null) {
            RacingButton(stringResource(Res.string.draft_retry), viewModel::retryDrafting, true)
        }
    }
    // Only the exact string "CONFLICT" picks the conflict message; any other non-null error shows
    // the generic save error.
    state.draftError?.let { error ->
        Text(stringResource(if (error == "CONFLICT") Res.string.draft_conflict else Res.string.draft_save_error), color = warning)
    }
}
