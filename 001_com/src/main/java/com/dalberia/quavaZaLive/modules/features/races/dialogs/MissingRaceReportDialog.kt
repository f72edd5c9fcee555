/*
 * Shows a modal dialog for reporting a race by URL. Everything it shows comes from a
 * MissingRaceReportState and five callbacks. Before a receiptId exists, it shows a URL field whose
 * send button calls onSubmit. Once receiptId is set, it swaps to a success message and a connect
 * question, and the primary button calls onConnect instead. The caller owns all state: edits leave
 * through onUrl and only come back as state.url, and the submitting, connecting and error flags
 * are only read here, never changed.
 */
package com.dalberia.quavaZaLive.modules.features.races.dialogs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.missing_race_auth_error
import com.dalberia.quavaZaLive.generated.resources.missing_race_cancel
import com.dalberia.quavaZaLive.generated.resources.missing_race_connect_no
import com.dalberia.quavaZaLive.generated.resources.missing_race_connect_question
import com.dalberia.quavaZaLive.generated.resources.missing_race_connect_yes
import com.dalberia.quavaZaLive.generated.resources.missing_race_connecting
import com.dalberia.quavaZaLive.generated.resources.missing_race_failed
import com.dalberia.quavaZaLive.generated.resources.missing_race_help
import com.dalberia.quavaZaLive.generated.resources.missing_race_invalid
import com.dalberia.quavaZaLive.generated.resources.missing_race_send
import com.dalberia.quavaZaLive.generated.resources.missing_race_sending
import com.dalberia.quavaZaLive.generated.resources.missing_race_success
import com.dalberia.quavaZaLive.generated.resources.missing_race_title
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.danger
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceRaised
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.features.races.MissingRaceReportState
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import com.dalberia.quavaZaLive.modules.presentation.components.RacingTextField
import org.jetbrains.compose.resources.stringResource

@Composable
fun MissingRaceReportDialog(
    state: MissingRaceReportState,
    onUrl: (String) -> Unit,
    onSubmit: () -> Unit,
    onConnect: () -> Unit,
    onDismiss: () -> Unit
) {
    // Nothing is emitted while visible is false, so closing the dialog depends on the caller
    // flipping that flag after onDismiss.
    if (!state.visible) return
    // Dismissal is blocked while a report is being sent
    Dialog(onDismissRequest = { if (!state.submitting) onDismiss() }) {
        // fillMaxWidth lets the card fill narrow windows, while widthIn caps it at 540dp on wide
        // ones.
        Card(
            modifier = Modifier.fillMaxWidth().widthIn(max = 540.dp),
            shape = AppShapes.dialog,
            colors = CardDefaults.cardColors(containerColor = surfaceRaised),
            border = BorderStroke(1.dp, borderSubtle)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(AppSpacing.page),
                verticalArrangement = Arrangement.spacedBy(AppSpacing.panel)
            ) {
                Text(stringResource(Res.string.missing_race_title), color = textPrimary, fontSize = AppType.title, fontWeight = FontWeight.Bold)
                // A non-null receiptId marks the post-submit phase; the URL field is not shown
                // again until the caller clears it.
                if (state.receiptId != null) {
                    Text(stringResource(Res.string.missing_race_success), color = textSecondary)
                    Text(stringResource(Res.string.missing_race_connect_question), color = textPrimary)
                } else {
                    Text(stringResource(Res.string.missing_race_help), color = textSecondary, fontSize = AppType.bodySmall)
                    // The field is read-only while sending, and only an INVALID_REQUEST error
                    // outlines it; other errors appear only as the message below.
                    RacingTextField(
                        state.url,
                        onUrl,
                        Modifier.fillMaxWidth(),
                        enabled = !state.submitting,
                        label = { Text("URL") },
                        singleLine = true,
                        isError = state.error == "INVALID_REQUEST"
                    )
                }
                // Error codes map to three messages: TOKEN_EXPIRED or UNAUTHORIZED give the auth
                // text, INVALID_REQUEST the invalid text, and any other non-null code the generic
                // failure text. This block sits outside the phase check, so an error shows in both
                // phases.
                state.error?.let {
                    Text(
                        text = stringResource(when (it) {
                            "TOKEN_EXPIRED", "UNAUTHORIZED" -> Res.string.missing_race_auth_error
                            "INVALID_REQUEST" -> Res.string.missing_race_invalid
                            else -> Res.string.missing_race_failed
                        }),
                        color = danger,
                        fontSize = AppType.label
                    )
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(AppSpacing.item, Alignment.End), verticalAlignment = Alignment.Top) {
                    // Both labels call onDismiss. The button is disabled only while submitting,
                    // not while connecting.
                    RacingButton(stringResource(if (state.receiptId == null) Res.string.missing_race_cancel else Res.string.missing_race_connect_no), onDismiss, primary = false, enabled = !state.submitting)
                    RacingButton(
                        label = stringResource(when {
                            // Branch order sets which label wins. Connecting is checked before
                            // receiptId, so a connect in progress shows its own label even though
                            // a receipt exists. Submitting is checked after receiptId.
                            state.connecting -> Res.string.missing_race_connecting
                            state.receiptId != null -> Res.string.missing_race_connect_yes
                            state.submitting -> Res.string.missing_race_sending
                            else -> Res.string.missing_race_send
                        }),
                        onClick = if (state.receiptId != null) onConnect else onSubmit,
                        primary = true,
                        enabled = !state.submitting && !state.connecting && (state.receiptId != null || state.url.isNotBlank())
                    )
                }
            }
        }
    }
}
