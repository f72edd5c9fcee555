/*
 * Shows a demo empty-state layout on the races home: AdaptiveColumns places demoCardPreview as its
 * first column next to a panel saying no other race is available. The panel offers a button to
 * pick a race. The composable keeps no state of its own, and its only input, onSelectRace, is
 * handed straight to that button.
 */
package com.dalberia.quavaZaLive.modules.features.races.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.design_choose_other_race
import com.dalberia.quavaZaLive.generated.resources.design_no_other_race
import com.dalberia.quavaZaLive.generated.resources.seleziona_una_gara
import com.dalberia.quavaZaLive.generated.resources.ui_empty_state
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.presentation.components.AdaptiveColumns
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.PanelHeading
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun HomeDemoStates(onSelectRace: () -> Unit) {
    // The feed-state preview card sits beside the empty-state card (stacked on narrow widths).
    AdaptiveColumns(first = demoCardPreview) {
        // The panel is at least 158 dp tall even when its text is short, but it can grow taller
        // than that.
        PanelCard(Modifier.fillMaxWidth().heightIn(min = 158.dp)) {
            // The first string is the empty-state label and the second is the no-other-race
            // message.
            PanelHeading(
                stringResource(Res.string.ui_empty_state),
                stringResource(Res.string.design_no_other_race)
            )
            // This text sits under the heading in the secondary colour at the compact type size.
            Text(
                stringResource(Res.string.design_choose_other_race),
                color = textSecondary,
                fontSize = AppType.compact
            )
            // Tapping runs the caller's onSelectRace, and the button is built with primary set to
            // false.
            RacingButton(stringResource(Res.string.seleziona_una_gara), onSelectRace, primary = false)
        }
    }

}
