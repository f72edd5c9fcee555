/*
 * Shows pit-stop data for a race as a row of two counts above a card that holds a table of
 * projected pit stops. The report gives the pit count, the snapshot the team count, and the
 * projection every table row. Both blocks are emitted without a wrapping layout, so the caller's
 * container decides how they stack.
 */
package com.dalberia.quavaZaLive.modules.features.race_data.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.design_kart_sequence
import com.dalberia.quavaZaLive.generated.resources.design_synced_history
import com.dalberia.quavaZaLive.generated.resources.race_settings_teams_present
import com.dalberia.quavaZaLive.generated.resources.registered_pits
import com.dalberia.quavaZaLive.generated.resources.server_bay
import com.dalberia.quavaZaLive.generated.resources.server_kart_in
import com.dalberia.quavaZaLive.generated.resources.server_kart_out
import com.dalberia.quavaZaLive.generated.resources.server_source
import com.dalberia.quavaZaLive.generated.resources.server_team
import com.dalberia.quavaZaLive.generated.resources.server_time
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.localization.LocalAppLocale
import com.dalberia.quavaZaLive.modules.core.localization.displayDateTime
import com.dalberia.quavaZaLive.modules.core.localization.pitOriginLabel
import com.dalberia.quavaZaLive.modules.domain.RaceReport
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.domain.usecases.RaceReportProjection
import com.dalberia.quavaZaLive.modules.presentation.components.Metric
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.PanelHeading
import org.jetbrains.compose.resources.stringResource

/**
 * A null report affects only the first metric, because the table reads solely from the projection.
 */
@Composable
fun ServerPitWidget(
    report: RaceReport?,
    snapshot: RaceSnapshot,
    projection: RaceReportProjection,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.group), verticalAlignment = Alignment.Top) {
        // Both metrics take weight 1f, so they split the row width evenly. A null report shows
        // "—", while a report with three pits shows "3".
        Metric(
            stringResource(Res.string.registered_pits),
            report?.pits?.size?.toString() ?: "—",
            Modifier.weight(1f),
            "SERVER",
        )
        // Counts every team in the snapshot, whether or not it appears in the report.
        Metric(
            stringResource(Res.string.race_settings_teams_present),
            snapshot.teams.size.toString(),
            Modifier.weight(1f),
            "APEX",
        )
    }

    PanelCard(Modifier.fillMaxWidth()) {
        PanelHeading(stringResource(Res.string.design_synced_history), stringResource(Res.string.design_kart_sequence))
        // The six header keys must stay in the same order as the six cells built for each pit. A
        // matched team shows as "#7 Blue" for kart 7 named Blue, and an unmatched one shows its
        // raw teamId. A missing bay or kart falls back to "—", and the time is formatted with the
        // current app locale.
        ServerTableWidget(
            listOf(Res.string.server_time, Res.string.server_team, Res.string.server_bay, Res.string.server_kart_in, Res.string.server_kart_out, Res.string.server_source),
            projection.pits.map { pit -> listOf(displayDateTime(pit.pit.event.occurredAt, LocalAppLocale.current), pit.team?.let { "#${it.kartNumber} ${it.name}" } ?: pit.pit.teamId, pit.pit.event.bay?.toString() ?: "—", pit.pit.event.physicalKartIn ?: "—", pit.pit.event.physicalKartOut ?: "—", pitOriginLabel(pit.pit.event.origin.name)) },
        )
    }
}
