/*
 * Draws one race as a full-width card that can be tapped. The left column stacks a status line
 * above a track name, and an action label sits on the right. The one canOpen flag sets three
 * things: whether taps reach onOpenRace, which label string shows, and the label colour. Because
 * of that, a caller cannot end up with a card whose clickability and label disagree. The card
 * holds no state; each tap goes straight to the caller's onOpenRace.
 */
package com.dalberia.quavaZaLive.modules.features.races.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.apri_race_control
import com.dalberia.quavaZaLive.generated.resources.solo_report_demo
import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceShade10
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceShade11
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary

import org.jetbrains.compose.resources.stringResource

@Composable
fun RaceEntryCard(
    track: String,
    status: String,
    canOpen: Boolean,
    modifier: Modifier = Modifier,
    onOpenRace: () -> Unit
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = canOpen, role = Role.Button, onClick = onOpenRace),
        shape = AppShapes.card,
        colors = CardDefaults.cardColors(containerColor = surfaceShade10),
        border = BorderStroke(1.dp, surfaceShade11)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppSpacing.content),
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.content),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(AppSpacing.small)
            ) {
                Text(
                    text = status,
                    color = textSecondary,
                    fontSize = AppType.micro,
                    fontWeight = FontWeight.Bold,
                    fontFamily = IbmPlexMonoFontFamily()
                )
                Text(
                    text = track,
                    color = textPrimary,
                    fontSize = AppType.label,
                    fontWeight = FontWeight.Bold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
            Text(
                text = if (!canOpen) {
                    stringResource(Res.string.solo_report_demo)
                } else {
                    stringResource(Res.string.apri_race_control)
                },
                color = if (canOpen) accent else textSecondary,
                fontSize = AppType.compact,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
