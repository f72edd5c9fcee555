/*
 * Shows a settings card with two read-only values, the app language and the theme, and one switch
 * for notifications. The caller owns all notification state. It passes in whether notifications
 * are on and whether a change is in progress. The switch reports each tap through a callback that
 * carries no value, so the caller must work out the new state itself. The language label comes
 * from the current locale tag.
 */
package com.dalberia.quavaZaLive.modules.features.settings.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.interface_access
import com.dalberia.quavaZaLive.generated.resources.notifications_enable
import com.dalberia.quavaZaLive.generated.resources.race_control_theme
import com.dalberia.quavaZaLive.generated.resources.race_profile
import com.dalberia.quavaZaLive.generated.resources.settings_language
import com.dalberia.quavaZaLive.generated.resources.settings_notification_scope
import com.dalberia.quavaZaLive.generated.resources.ui_scuro
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.localization.AppLocale
import com.dalberia.quavaZaLive.modules.core.localization.LocalAppLocale
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.PanelHeading

import org.jetbrains.compose.resources.stringResource

/**
 * Keeps no state of its own, so the switch only moves when the caller passes a new
 * notificationsEnabled value after handling the callback.
 */
@Composable
internal fun InterfaceSettings(
    notificationsEnabled: Boolean,
    notificationsLoading: Boolean,
    onNotificationsChanged: () -> Unit,
) {
    PanelCard(modifier = Modifier.fillMaxWidth()) {
        PanelHeading(
            title = stringResource(Res.string.race_profile),
            eyebrow = stringResource(Res.string.interface_access),
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.group),
            verticalAlignment = Alignment.Top
        ) {
            // Both columns use weight 1f, so they split the row width equally after the group
            // spacing is taken out.
            Column(modifier = Modifier.weight(1f)) {
                // Only the part of the locale tag before the first '-' is compared, so a tag such
                // as "en-GB" is matched as "en". If no AppLocale entry has that code, the English
                // native name is shown.
                SettingField(
                    stringResource(Res.string.settings_language),
                    AppLocale.entries
                        .firstOrNull { it.code == LocalAppLocale.current.substringBefore('-') }
                        ?.nativeName
                        ?: AppLocale.ENGLISH.nativeName,
                )
            }

            Column(modifier = Modifier.weight(1f)) {
                // The theme value is a fixed resource string that no parameter controls.
                SettingField(
                    stringResource(Res.string.race_control_theme),
                    stringResource(Res.string.ui_scuro),
                )
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the text take all the width left over, which keeps the switch at the
            // right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = stringResource(Res.string.notifications_enable), color = textPrimary)
                Text(
                    text = stringResource(Res.string.settings_notification_scope),
                    color = textSecondary,
                    fontSize = AppType.caption
                )
            }
            // The new checked value is dropped and only the callback fires. While
            // notificationsLoading is true, the switch is disabled and ignores taps.
            Switch(
                checked = notificationsEnabled,
                onCheckedChange = { onNotificationsChanged() },
                enabled = !notificationsLoading
            )
        }
    }
}
