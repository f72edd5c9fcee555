/*
 * Shows the action buttons for a page that is not accessible, picking each button's callback and
 * label from two flags. A flow row holds one primary racing button and, unless loading failed, a
 * secondary text button. Both buttons use the same order of checks: failure first, then missing
 * participation, then the billing default.
 */
package com.dalberia.quavaZaLive.modules.features.pages.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.access_ui_check_again
import com.dalberia.quavaZaLive.generated.resources.access_ui_retry
import com.dalberia.quavaZaLive.generated.resources.access_ui_view_plans
import com.dalberia.quavaZaLive.generated.resources.matrix_choose_participation
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.presentation.components.RacingActionButton
import org.jetbrains.compose.resources.stringResource

/**
 * The opt-in is needed because FlowRow belongs to the experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PageAccessActionsWidget(
    failed: Boolean,
    missingParticipation: Boolean,
    refresh: () -> Unit,
    onOpenBilling: () -> Unit,
    onOpenRaces: () -> Unit
) {
    // FlowRow wraps the secondary button onto a new line when the width is too small, and the
    // vertical spacing then separates the rows.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.content),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.item)
    ) {
        RacingActionButton(
            onClick = when {
                // Failure outranks the other flag, so failed=true with missingParticipation=true
                // still wires the primary button to refresh.
                failed -> refresh
                missingParticipation -> onOpenRaces
                else -> onOpenBilling
            },
            modifier = Modifier.heightIn(min = 48.dp),
            enabled = true
        ) {
            Text(
                stringResource(
                    when {
                        failed -> Res.string.access_ui_retry
                        missingParticipation -> Res.string.matrix_choose_participation
                        else -> Res.string.access_ui_view_plans
                    }
                ),
                fontSize = AppType.body,
                fontWeight = FontWeight.SemiBold
            )
        }
        // On failure the primary button already retries, so no secondary button is shown.
        if (!failed) {
            TextButton(
                onClick = if (missingParticipation) onOpenBilling else refresh,
                modifier = Modifier.heightIn(min = 48.dp),
                shape = AppShapes.button,
                colors = ButtonDefaults.textButtonColors(contentColor = textSecondary)
            ) {
                Text(
                    stringResource(
                        if (missingParticipation) {
                            Res.string.access_ui_view_plans
                        } else {
                            Res.string.access_ui_check_again
                        }
                    ),
                    fontSize = AppType.bodySmall
                )
            }
        }
    }
}
