/*
 * Shows a server-side race report preview inside a full-width panel card: a heading with the event
 * name, the track name, a SERVER source badge, the generation time, a row of three metrics and a
 * standings table. The header data and counts come from the RaceReport snapshot and its pits. The
 * table rows come only from the RaceReportProjection standings. Each standing is flattened into
 * four display strings and handed to ServerTableWidget, which also covers the case where there are
 * no standings.
 */
package com.dalberia.quavaZaLive.modules.features.race_data.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.anteprima_report
import com.dalberia.quavaZaLive.generated.resources.race_settings_remaining
import com.dalberia.quavaZaLive.generated.resources.race_settings_teams_present
import com.dalberia.quavaZaLive.generated.resources.registered_pits
import com.dalberia.quavaZaLive.generated.resources.server_best
import com.dalberia.quavaZaLive.generated.resources.server_laps
import com.dalberia.quavaZaLive.generated.resources.server_position
import com.dalberia.quavaZaLive.generated.resources.server_team
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.info
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.domain.RaceReport
import com.dalberia.quavaZaLive.modules.domain.usecases.RaceReportProjection
import com.dalberia.quavaZaLive.modules.presentation.components.Metric
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.PanelHeading
import com.dalberia.quavaZaLive.modules.presentation.components.SourceBadge
import org.jetbrains.compose.resources.stringResource

@Composable
fun ServerReportWidget(
    report: RaceReport?,
    projection: RaceReportProjection,
) {
    // A null report emits nothing at all, not even an empty card, and the projection is then
    // ignored.
    report ?: return
    PanelCard(Modifier.fillMaxWidth()) {
        PanelHeading(
            title = stringResource(Res.string.anteprima_report),
            eyebrow = report.snapshot.eventName,
        )
        Text(
            report.snapshot.trackName,
            color = textSecondary,
            fontSize = AppType.label,
        )
        SourceBadge("SERVER", info)
        Text(
            report.generatedAt,
            color = textSecondary,
            fontSize = AppType.compact,
        )
        // Each Metric gets weight(1f), so the three share the row width equally after the group
        // spacing between them. Remaining time is tagged APEX while the team and pit counts are
        // tagged SERVER, and a null remaining value is shown as a dash.
        Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.group)) {
            Metric(
                stringResource(Res.string.race_settings_remaining),
                report.snapshot.remaining ?: "—",
                Modifier.weight(1f),
                "APEX",
            )
            Metric(
                stringResource(Res.string.race_settings_teams_present),
                report.snapshot.teams.size.toString(),
                Modifier.weight(1f),
                "SERVER",
            )
            Metric(
                stringResource(Res.string.registered_pits),
                report.pits.size.toString(),
                Modifier.weight(1f),
                "SERVER",
            )
        }
        // Headers are passed as string resources and resolved inside ServerTableWidget, while the
        // rows are built here as plain strings.
        ServerTableWidget(
            headers = listOf(
                Res.string.server_position,
                Res.string.server_team,
                Res.string.server_laps,
                Res.string.server_best,
            ),
            rows = projection.standings.map {
                // The cell order must match the header order above: position, team, laps, best.
                // For example, position null, kartNumber 7, name "Team A", laps 12 and bestLap
                // null become ["—", "#7 Team A", "12", "—"].
                listOf(
                    it.position?.toString() ?: "—",
                    "#${it.kartNumber} ${it.name}",
                    it.laps?.toString() ?: "—",
                    it.bestLap ?: "—",
                )
            },
        )
    }
}
