/*
 * Shows a two-line section heading from two string resources: a small accent-coloured eyebrow
 * above a bold title, separated by AppSpacing.inline.
 */
package com.dalberia.quavaZaLive.modules.features.team_access.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent

import java.util.Locale

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun TeamSectionHeadingWidget(
    eyebrow: StringResource,
    title: StringResource,
) {
    Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.inline)) {
        Text(
            stringResource(eyebrow).uppercase(Locale.ROOT),
            color = accent,
            fontSize = AppType.eyebrow,
        )
        Text(
            stringResource(title),
            fontSize = AppType.titleSmall,
            fontWeight = FontWeight.Bold,
        )
    }
}
