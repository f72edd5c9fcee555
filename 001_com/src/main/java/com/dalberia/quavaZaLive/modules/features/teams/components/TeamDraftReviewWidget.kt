/*
 * Renders a fixed review panel of three sample laps, and its content depends only on the marked
 * flag. An eyebrow, a title, a six-column table and a footer count all sit inside one PanelCard.
 * Every value is a literal or a string resource, so no state is read or kept. Recomposing with a
 * different marked value changes just two strings: the fifth cell of lap 185 and the footer text.
 */
package com.dalberia.quavaZaLive.modules.features.teams.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.revisione_rilevamenti
import com.dalberia.quavaZaLive.generated.resources.history_lap
import com.dalberia.quavaZaLive.generated.resources.ui_scia_ultimi_giri
import com.dalberia.quavaZaLive.generated.resources.ui_tempo_giro
import com.dalberia.quavaZaLive.generated.resources.teams_sectors
import com.dalberia.quavaZaLive.generated.resources.ui_kart_fisico
import com.dalberia.quavaZaLive.generated.resources.ui_scia
import com.dalberia.quavaZaLive.generated.resources.ui_non_in_scia
import com.dalberia.quavaZaLive.generated.resources.teams_automatic
import com.dalberia.quavaZaLive.generated.resources.ui_marcata
import com.dalberia.quavaZaLive.generated.resources.teams_manual
import com.dalberia.quavaZaLive.generated.resources.weather_unknown
import com.dalberia.quavaZaLive.generated.resources.teams_draft_count
import com.dalberia.quavaZaLive.generated.resources.ui_186_giri_analizzati_18_in_scia_9_7
import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.presentation.components.DataTableWidget
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import org.jetbrains.compose.resources.stringResource

@Composable
fun TeamDraftReview(marked: Boolean) {
    PanelCard(Modifier.fillMaxWidth()) {
        Text(stringResource(Res.string.ui_scia_ultimi_giri), color = accent, fontSize = AppType.eyebrow, fontWeight = FontWeight.Bold, fontFamily = IbmPlexMonoFontFamily())
        Text(stringResource(Res.string.revisione_rilevamenti), color = textPrimary, fontSize = AppType.title, fontWeight = FontWeight.Bold)
        // The order of this list sets the column order, so each row below must give its six cells
        // in the same order: lap, time, sectors, kart, ui_scia value, then the automatic or manual
        // label.
        val headers = listOf(
            stringResource(Res.string.history_lap),
            stringResource(Res.string.ui_tempo_giro),
            stringResource(Res.string.teams_sectors),
            stringResource(Res.string.ui_kart_fisico),
            stringResource(Res.string.ui_scia),
            "" // the sixth column has no header
        )
        // Lap 185 is the only row tied to marked: true shows ui_marcata in its fifth cell, while
        // false shows ui_non_in_scia, as lap 186 does. Lap 184 has a dash in place of its sector
        // times and weather_unknown in the fifth cell.
        DataTableWidget(
            headers = headers,
            rows = listOf(
                listOf("186", "00:56.384", "18.402 / 21.095 / 16.887", "K24", stringResource(Res.string.ui_non_in_scia), stringResource(Res.string.teams_automatic)),
                listOf("185", "00:56.012", "18.201 / 21.044 / 16.767", "K24", if (marked) stringResource(Res.string.ui_marcata) else stringResource(Res.string.ui_non_in_scia), stringResource(Res.string.teams_manual)),
                listOf("184", "00:56.701", "\u2014", "K24", stringResource(Res.string.weather_unknown), stringResource(Res.string.teams_automatic))
            )
        )
        // With marked false, the footer formats teams_draft_count with 186 and 17. With marked
        // true, it uses ui_186_giri_analizzati_18_in_scia_9_7, which is passed no arguments.
        val count = if (marked) stringResource(Res.string.ui_186_giri_analizzati_18_in_scia_9_7) else stringResource(Res.string.teams_draft_count, 186, 17)
        Text(count, color = textSecondary, fontSize = AppType.eyebrow)
    }
}
