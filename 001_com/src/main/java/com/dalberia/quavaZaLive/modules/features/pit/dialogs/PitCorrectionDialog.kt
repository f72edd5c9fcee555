/*
 * Shows a confirm/cancel dialog for correcting the column and kart of one pit sequence entry. The
 * dialog keeps no state of its own. The caller passes the pending column and kart, and each button
 * only calls back. So the caller must store any new value and recompose before the labels change.
 */
package com.dalberia.quavaZaLive.modules.features.pit.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.cancel
import com.dalberia.quavaZaLive.generated.resources.confirm
import com.dalberia.quavaZaLive.generated.resources.pit_change_column
import com.dalberia.quavaZaLive.generated.resources.pit_change_kart
import com.dalberia.quavaZaLive.generated.resources.pit_correct_title
import com.dalberia.quavaZaLive.generated.resources.pit_current_values
import com.dalberia.quavaZaLive.generated.resources.ui_la_correzione_viene_marcata_come_manuale_nei_dati_demo
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.features.pit.domain.PitSequenceEntry
import org.jetbrains.compose.resources.stringResource

/**
 * event supplies the values shown as current; column and kart are the proposed values, which can
 * differ from the event's until saved.
 */
@Composable
internal fun PitCorrectionDialog(
    event: PitSequenceEntry,
    column: Int,
    kart: String,
    onColumn: () -> Unit,
    onKart: () -> Unit,
    onDismiss: () -> Unit,
    onSave: () -> Unit,
) {
    // Tapping outside or pressing back calls onDismiss, the same as Cancel.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onSave) { Text(stringResource(Res.string.confirm)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.cancel)) } },
        title = { Text(stringResource(Res.string.pit_correct_title, event.teamNumber)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.group)) {
                // Shows the event's own column and kart rather than the parameters, so the user
                // can compare the old values with the proposed ones; column is turned into a
                // string for the formatted resource.
                Text(
                    stringResource(Res.string.pit_current_values, event.column.toString(), event.kart),
                    color = Color.Gray,
                    fontSize = AppType.label,
                )
                Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.item), modifier = Modifier.fillMaxWidth()) {
                    // onColumn takes no argument, so picking the new value is up to the caller;
                    // this label updates only after a new column is passed in.
                    TextButton(onClick = onColumn) {
                        Text(stringResource(Res.string.pit_change_column, column.toString()))
                    }
                    TextButton(onClick = onKart) {
                        Text(stringResource(Res.string.pit_change_kart, kart))
                    }
                }
                // Fixed footnote in smaller gray type, below the change buttons.
                Text(
                    stringResource(Res.string.ui_la_correzione_viene_marcata_come_manuale_nei_dati_demo),
                    color = Color.Gray,
                    fontSize = AppType.compact,
                )
            }
        },
    )
}
