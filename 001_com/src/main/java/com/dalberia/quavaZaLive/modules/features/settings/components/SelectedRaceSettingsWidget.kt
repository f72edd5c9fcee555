/*
 * Renders the settings header card for one race. A square shows a two-letter code, a text column
 * shows a label, the event name and the track and category, and a source badge sits on the right.
 * BoxWithConstraints measures the card's width once, and that width decides whether the badge
 * appears. The race's isDemo flag changes both the square's letters and the badge text.
 */
package com.dalberia.quavaZaLive.modules.features.settings.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.dati_demo
import com.dalberia.quavaZaLive.generated.resources.gara_selezionata
import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.info
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.localization.feedStatusLabel
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.SourceBadge
import org.jetbrains.compose.resources.stringResource

@Composable
@Suppress("LongMethod")
fun SelectedRaceSettings(race: RaceSnapshot) {
    PanelCard(Modifier.fillMaxWidth(), accent = true, contentPadding = AppSpacing.panel) {
        BoxWithConstraints(Modifier.fillMaxWidth()) {
            // Widths under 580 dp count as narrow. At 500 dp, for example, compress is true, so
            // the badge is left out and the text column gets the room.
            val compress = maxWidth < 580.dp
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.panel),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The square is a fixed 48 dp, filled with the accent colour in the brand shape,
                // and its size does not depend on its text.
                Box(
                    Modifier.size(48.dp).background(accent, AppShapes.brand),
                    contentAlignment = Alignment.Center,
                ) {
                    // Only isDemo picks the letters: demo races show "6H" and all others show
                    // "KW". The race's status plays no part here.
                    Text(
                        if (race.isDemo) "6H" else "KW",
                        color = textPrimary,
                        fontSize = AppType.heading,
                        fontWeight = FontWeight.Bold,
                    )
                }
                // weight(1f) gives this column all the width that the square and the optional
                // badge leave free.
                Column(
                    Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(AppSpacing.inline),
                ) {
                    // The localized label is upper-cased at runtime rather than stored in upper
                    // case.
                    Text(
                        stringResource(Res.string.gara_selezionata).uppercase(),
                        color = textSecondary,
                        fontSize = AppType.micro,
                        fontFamily = IbmPlexMonoFontFamily(),
                    )
                    Text(
                        race.eventName,
                        color = textPrimary,
                        fontSize = AppType.heading,
                        fontWeight = FontWeight.Bold,
                    )
                    // Track and category are joined with a middle dot, so the separator still
                    // shows if either value is empty.
                    Text(
                        "${race.trackName} · ${race.category}",
                        color = textSecondary,
                        fontSize = AppType.caption,
                    )
                }
                // On narrow cards this card shows neither the demo marker nor the feed status.
                if (!compress) {
                    // Demo races take the demo string resource, and other races take
                    // feedStatusLabel of race.status. Both use the info colour.
                    SourceBadge(
                        if (race.isDemo) {
                            stringResource(Res.string.dati_demo)
                        } else {
                            feedStatusLabel(race.status)
                        },
                        info,
                    )
                }
            }
        }
    }
}
