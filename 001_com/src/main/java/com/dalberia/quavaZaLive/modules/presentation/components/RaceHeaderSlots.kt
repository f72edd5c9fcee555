/*
 * Provides the race header's logout label as a composable slot lambda.
 */
package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.ui_esci_47
import org.jetbrains.compose.resources.stringResource

/**
 * Changing ui_esci_47 also changes mobileLogoutLabel.
 */
internal val raceLogoutLabel: @Composable () -> Unit = { Text(stringResource(Res.string.ui_esci_47)) }
