/*
 * Draws one pit column as a card with three parts: a header with the column number and a badge,
 * one row per kart that DemoPitMatrix lists for that column, and a team-number field with a
 * register button. The card reads what it shows from PitUiState. User input goes back to
 * PitViewModel through updateTeamNumber and registerTeam, keyed by the same column number. Each
 * kart row finds its team in state.sequence, so the rows change as that sequence grows. Editing in
 * the text field depends on LocalCanEdit.
 */
package com.dalberia.quavaZaLive.modules.features.pit.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.live_rating_fast
import com.dalberia.quavaZaLive.generated.resources.live_rating_avoid
import com.dalberia.quavaZaLive.generated.resources.live_rating_medium
import com.dalberia.quavaZaLive.generated.resources.live_rating_slow
import com.dalberia.quavaZaLive.generated.resources.live_rating_superfast
import com.dalberia.quavaZaLive.generated.resources.no_associated_team
import com.dalberia.quavaZaLive.generated.resources.numero_team
import com.dalberia.quavaZaLive.generated.resources.queue_available
import com.dalberia.quavaZaLive.generated.resources.registra
import com.dalberia.quavaZaLive.generated.resources.ui_colonna
import com.dalberia.quavaZaLive.generated.resources.ui_disponibile
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.borderStrong
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.danger
import com.dalberia.quavaZaLive.modules.core.designsystem.info
import com.dalberia.quavaZaLive.modules.core.designsystem.infoShade3
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceRaised
import com.dalberia.quavaZaLive.modules.core.designsystem.success
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.core.LocalCanEdit
import com.dalberia.quavaZaLive.modules.core.localization.pitOriginLabel
import com.dalberia.quavaZaLive.modules.domain.DemoPitMatrix
import com.dalberia.quavaZaLive.modules.features.pit.PitViewModel
import com.dalberia.quavaZaLive.modules.features.pit.domain.PitUiState
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import com.dalberia.quavaZaLive.modules.presentation.components.RacingTextField
import com.dalberia.quavaZaLive.modules.presentation.components.SourceBadge
import com.dalberia.quavaZaLive.modules.presentation.components.applicationNotice
import org.jetbrains.compose.resources.stringResource

/**
 * Renders the card for the column numbered column. That one number is the key into
 * state.teamNumbers, state.errors, DemoPitMatrix.columns and the view-model calls, so all of them
 * must use the same numbering.
 */
@Composable
fun PitColumn(
    column: Int,
    state: PitUiState,
    viewModel: PitViewModel,
    modifier: Modifier = Modifier,
) {
    // Read once per composition. It both disables the text field and guards the view-model calls
    // made from the field.
    val canEdit = LocalCanEdit.current
    // A null entry becomes an empty string, so the field shows its placeholder until a number is
    // typed.
    val teamNumber = state.teamNumbers[column].orEmpty()
    PanelCard(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = stringResource(Res.string.ui_colonna),
                    color = textSecondary,
                    fontSize = AppType.micro,
                )
                Text(
                    text = "$column",
                    color = textPrimary,
                    fontSize = AppType.titleSmall,
                    fontWeight = FontWeight.Bold,
                )
            }
            // The badge text and color are fixed and do not read state, so every column shows the
            // same available badge.
            SourceBadge(stringResource(Res.string.ui_disponibile), success)
        }

        // getValue throws NoSuchElementException when DemoPitMatrix.columns has no entry for the
        // column, so only columns listed there can be rendered.
        val sequence = DemoPitMatrix.columns.getValue(column)
        // Column 1 gets one fixed rating order and every other column gets another. Ratings are
        // matched to karts by position, so a sequence longer than four karts would make
        // ratings[index] throw.
        val ratings = if (column == 1) {
            listOf(
                Res.string.live_rating_superfast,
                Res.string.live_rating_medium,
                Res.string.live_rating_avoid,
                Res.string.live_rating_fast,
            )
        } else {
            listOf(
                Res.string.live_rating_fast,
                Res.string.live_rating_slow,
                Res.string.live_rating_superfast,
                Res.string.live_rating_medium,
            )
        }
        // Colors follow the same positional rule as ratings: colors[index] tints the stripe of the
        // kart at that index. For example, the second kart of column 1 gets info and is labelled
        // medium.
        val colors = if (column == 1) {
            listOf(
                infoShade3,
                info,
                danger,
                success,
            )
        } else {
            listOf(
                success,
                warning,
                infoShade3,
                info,
            )
        }

        // lastOrNull keeps the latest matching entry, so if a kart in this column was assigned
        // more than once, the most recent team is shown. With no match, associated stays null.
        sequence.forEachIndexed { index, kart ->
            val associated = state.sequence.lastOrNull { it.column == column && it.kart == kart }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(surfaceRaised, AppShapes.button)
                    .border(1.dp, borderSubtle, AppShapes.button),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // A thin stripe of fixed height at the row's left edge, carrying the kart's accent
                // color.
                Box(
                    modifier = Modifier
                        .width(3.dp)
                        .height(104.dp)
                        .background(colors[index]),
                )
                // weight(1f) lets the text column take all the width left after the stripe.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(AppSpacing.content),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(AppSpacing.group),
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(AppSpacing.group),
                    ) {
                        Box(
                            modifier = Modifier
                                .size(32.dp)
                                .background(borderStrong, AppShapes.cell),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Kart labels are split on " · ": for "7 · Alpha" the square shows "7"
                            // and the line beside it shows "Alpha". If the separator is missing,
                            // both substringBefore and substringAfter return the whole label, so
                            // it appears twice.
                            Text(
                                text = kart.substringBefore(" · "),
                                color = textPrimary,
                                fontSize = AppType.subtitle,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                        Column(
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.Top,
                        ) {
                            Text(
                                text = kart.substringAfter(" · "),
                                color = textPrimary,
                                fontSize = AppType.body,
                                fontWeight = FontWeight.Bold,
                            )
                            Text(
                                text = stringResource(ratings[index]),
                                color = textSecondary,
                                fontSize = AppType.micro,
                            )
                        }
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(borderSubtle),
                    )
                    // Shows the team as "#12" when one is associated, and otherwise shows the
                    // queue-available text.
                    Text(
                        text = associated?.let { "#${it.teamNumber}" }
                            ?: stringResource(Res.string.queue_available),
                        color = textPrimary,
                        fontSize = AppType.eyebrow,
                    )
                    // Shows the no-team text both when nothing is associated and when the
                    // associated entry has a null origin.
                    Text(
                        text = associated?.origin?.let { pitOriginLabel(it) }
                            ?: stringResource(Res.string.no_associated_team),
                        color = textSecondary,
                        fontSize = AppType.micro,
                    )
                }
            }
        }

        // Combines the team-number caption with this column's number, as in "caption · 2".
        Text(
            text = "${stringResource(Res.string.numero_team)} · $column",
            color = textSecondary,
            fontSize = AppType.eyebrow,
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.item),
        ) {
            // The field only displays what is in state: each keystroke goes to updateTeamNumber
            // and returns as teamNumber. When canEdit is false the typed text is dropped and the
            // field keeps its value. Pressing Done on the keyboard calls registerTeam only when
            // canEdit is true.
            RacingTextField(
                value = teamNumber,
                onValueChange = { newValue ->
                    if (canEdit) viewModel.updateTeamNumber(column, newValue)
                },
                enabled = canEdit,
                placeholder = { Text(stringResource(Res.string.numero_team)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        if (canEdit) viewModel.registerTeam(column)
                    },
                ),
                modifier = Modifier.weight(1f),
            )
            // Makes the same registerTeam(column) call as the keyboard's Done action.
            RacingButton(
                label = stringResource(Res.string.registra),
                onClick = { viewModel.registerTeam(column) },
                true,
                true,
            )
        }
        // Shown only when state.errors holds an error for this column. The error passes through
        // applicationNotice for its text and is drawn in the warning color below the input row.
        state.errors[column]?.let { error ->
            Text(applicationNotice(error), color = warning, fontSize = AppType.eyebrow)
        }
    }
}
