package com.dalberia.quavaZaLive.modules.features.timing.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.advisor_max_minutes
import com.dalberia.quavaZaLive.generated.resources.advisor_pit_seconds
import com.dalberia.quavaZaLive.generated.resources.advisor_total_changes
import org.jetbrains.compose.resources.stringResource

/**
 * These are kept as composable lambdas so each can be passed as slot content. stringResource
 * resolves the localized text when composed.
 */
internal val advisorTotalChanges = @Composable { Text(stringResource(Res.string.advisor_total_changes)) }
internal val advisorPitSeconds = @Composable { Text(stringResource(Res.string.advisor_pit_seconds)) }
internal val advisorMaxMinutes = @Composable { Text(stringResource(Res.string.advisor_max_minutes)) }
