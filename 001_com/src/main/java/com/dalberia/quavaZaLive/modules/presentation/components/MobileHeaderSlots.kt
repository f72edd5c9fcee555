/*
 * Provides ready-made composable lambdas that fill mobile header slots: an overflow icon and a
 * logout label. Both take their text from string resources.
 */
package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.ui_altre_sezioni
import com.dalberia.quavaZaLive.generated.resources.ui_esci_47
import com.dalberia.quavaZaLive.modules.core.designsystem.TextPrimary
import org.jetbrains.compose.resources.stringResource

/**
 * The resource string is the icon's content description, so screen readers announce it. The tint
 * comes from the design system.
 */
internal val moreSectionsIcon: @Composable () -> Unit = { Icon(Icons.Default.MoreHoriz, stringResource(Res.string.ui_altre_sezioni), tint = TextPrimary) }
/**
 * This uses the same ui_esci_47 resource as raceLogoutLabel.
 */
internal val mobileLogoutLabel: @Composable () -> Unit = { Text(stringResource(Res.string.ui_esci_47)) }
