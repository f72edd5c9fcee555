/*
 * Provides the team picker's three text slots as top-level composable lambdas, each wrapping one
 * string resource in a Text.
 */
package com.dalberia.quavaZaLive.modules.features.settings.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.race_settings_no_match
import com.dalberia.quavaZaLive.generated.resources.race_settings_search_team
import com.dalberia.quavaZaLive.generated.resources.race_settings_select_team
import org.jetbrains.compose.resources.stringResource

/**
 * These are fixed labels for the team picker: the prompt, the search hint and the no-match
 * message. Each is a shared instance.
 */
internal val teamSelectorLabel: @Composable () -> Unit = { Text(stringResource(Res.string.race_settings_select_team)) }

/**
 * Resolves the search hint resource each time it is composed, so the hint follows the current
 * locale.
 */
internal val teamSearchPlaceholder: @Composable () -> Unit = { Text(stringResource(Res.string.race_settings_search_team)) }

/**
 * This is a plain Text with no styling of its own, so it takes the surrounding LocalTextStyle.
 */
internal val teamNoMatchText: @Composable () -> Unit = { Text(stringResource(Res.string.race_settings_no_match)) }
