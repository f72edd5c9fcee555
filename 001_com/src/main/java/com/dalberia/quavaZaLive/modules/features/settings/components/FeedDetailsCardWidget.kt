/*
 * Shows a settings card that describes the race data feed of a RaceSnapshot. A header row pairs a
 * fixed title with a colored status badge. Label/value fields follow for the track, the event, the
 * team count and the last receive time, and a caption closes the card. Every value is read from
 * the snapshot passed in and the card holds no state, so it only changes when a new snapshot is
 * supplied.
 */
package com.dalberia.quavaZaLive.modules.features.settings.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.design_event_name
import com.dalberia.quavaZaLive.generated.resources.design_live
import com.dalberia.quavaZaLive.generated.resources.design_track_name
import com.dalberia.quavaZaLive.generated.resources.dati_demo
import com.dalberia.quavaZaLive.generated.resources.disconnesso
import com.dalberia.quavaZaLive.generated.resources.numero_team
import com.dalberia.quavaZaLive.generated.resources.race_settings_apex_connection
import com.dalberia.quavaZaLive.generated.resources.race_settings_last_sync
import com.dalberia.quavaZaLive.generated.resources.race_settings_server_managed_feed
import com.dalberia.quavaZaLive.generated.resources.ui_in_ritardo
import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.danger
import com.dalberia.quavaZaLive.modules.core.designsystem.success
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.core.localization.LocalAppLocale
import com.dalberia.quavaZaLive.modules.core.localization.displayDateTime
import com.dalberia.quavaZaLive.modules.domain.FeedStatus
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.SourceBadge

import org.jetbrains.compose.resources.stringResource

@Composable
fun FeedDetailsCard(
    race: RaceSnapshot,
    modifier: Modifier = Modifier,
) {
    PanelCard(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.compact)) {
                Text(
                    text = stringResource(Res.string.race_settings_apex_connection),
                    color = accent,
                    fontSize = AppType.micro,
                    fontWeight = FontWeight.Bold,
                    fontFamily = IbmPlexMonoFontFamily(),
                    letterSpacing = 0.8.sp,
                )
                // The provider name is a literal rather than a string resource, so it is never
                // translated.
                Text(
                    text = "Apex LiveTiming",
                    color = textPrimary,
                    fontSize = AppType.heading,
                    fontWeight = FontWeight.Bold,
                )
            }
            // The isDemo flag takes priority over status, so a demo snapshot shows the
            // untranslated "DEMO" even when status is LIVE. The localized dati_demo text appears
            // only when status is DEMO and isDemo is false. The when has no else branch, so a new
            // FeedStatus case must be handled both here and in the color branch below.
            val connectionText = if (race.isDemo) "DEMO" else when (race.status) {
                FeedStatus.LIVE -> stringResource(Res.string.design_live)
                FeedStatus.DELAYED -> stringResource(Res.string.ui_in_ritardo)
                FeedStatus.DISCONNECTED -> stringResource(Res.string.disconnesso)
                FeedStatus.DEMO -> stringResource(Res.string.dati_demo)
            }
            // This mirrors the text branch case for case. Demo, DELAYED and DEMO all share
            // warning, so only the text tells them apart.
            val connectionColor = if (race.isDemo) warning else when (race.status) {
                FeedStatus.LIVE -> success
                FeedStatus.DELAYED -> warning
                FeedStatus.DISCONNECTED -> danger
                FeedStatus.DEMO -> warning
            }
            // SpaceBetween pushes the badge to the far edge, opposite the title column.
            SourceBadge(connectionText, connectionColor)
        }
        // This reuses the header's title string as the label, with the server-managed-feed text as
        // its value.
        SettingField(
            label = stringResource(Res.string.race_settings_apex_connection),
            value = stringResource(Res.string.race_settings_server_managed_feed),
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.group),
        ) {
            // Giving each column weight(1f) splits the row width evenly whatever the text length,
            // with a gap of AppSpacing.group between them.
            Column(Modifier.weight(1f)) {
                SettingField(
                    label = stringResource(Res.string.design_track_name),
                    value = race.trackName,
                )
            }
            Column(Modifier.weight(1f)) {
                SettingField(
                    label = stringResource(Res.string.design_event_name),
                    value = race.eventName,
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.group),
        ) {
            Column(Modifier.weight(1f)) {
                SettingField(
                    label = stringResource(Res.string.numero_team),
                    value = race.teams.size.toString(),
                )
            }
            Column(Modifier.weight(1f)) {
                SettingField(
                    label = stringResource(Res.string.race_settings_last_sync),
                    value = displayDateTime(race.receivedAt, LocalAppLocale.current),
                )
            }
        }
        // This footer repeats the same server-managed-feed string already shown as the field value
        // above.
        Text(
            text = stringResource(Res.string.race_settings_server_managed_feed),
            color = textSecondary,
            fontSize = AppType.caption,
        )
    }
}
