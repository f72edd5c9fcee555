/*
 * Maps each navigation Section to a small outlined Material icon, tinted by the caller or by the
 * surrounding content colour. The when has no else branch and is used as a value, so it must cover
 * every Section; adding a new one fails to compile until it gets an icon here. The size comes from
 * AppDimen.iconSm, so all section icons share one size.
 */
package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Air
import androidx.compose.material.icons.outlined.Build
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.Dashboard
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Flag
import androidx.compose.material.icons.outlined.Groups
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Insights
import androidx.compose.material.icons.outlined.ManageAccounts
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.SportsMotorsports
import androidx.compose.material.icons.outlined.Timer
import androidx.compose.material.icons.outlined.WbSunny
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dalberia.quavaZaLive.modules.core.designsystem.AppDimen
import com.dalberia.quavaZaLive.modules.core.navigation.Section

/**
 * One icon per section. It carries no description, since the section title always sits beside it.
 */
@Composable
fun SectionIcon(item: Section, tint: Color = LocalContentColor.current) {
    // tint defaults to LocalContentColor.current, so inside a selected item or a button the icon
    // takes that content colour unless a tint is passed.
    Icon(
        when (item) {
            // Two sections could share an icon without any error, but here each section has its
            // own icon.
            Section.HOME -> Icons.Outlined.Home
            Section.RACES -> Icons.Outlined.Flag
            Section.RACE -> Icons.Outlined.Dashboard
            Section.TIMING -> Icons.Outlined.Timer
            Section.STRATEGY -> Icons.Outlined.Insights
            Section.PIT -> Icons.Outlined.Build
            Section.KART -> Icons.Outlined.SportsMotorsports
            Section.TEAMS -> Icons.Outlined.Groups
            Section.DRAFT -> Icons.Outlined.Air
            Section.REPORT -> Icons.Outlined.Description
            Section.WEATHER -> Icons.Outlined.WbSunny
            Section.TEAM_ACCESS -> Icons.Outlined.ManageAccounts
            Section.SETTINGS -> Icons.Outlined.Settings
            Section.BILLING -> Icons.Outlined.CreditCard
        },
        contentDescription = null,
        modifier = Modifier.size(AppDimen.iconSm),
        tint = tint,
    )
}
