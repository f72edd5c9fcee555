package com.dalberia.quavaZaLive.modules.features.timing.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.cerca_team_o_numero
import org.jetbrains.compose.resources.stringResource

/**
 * This is a composable lambda so it can fill a slot. The text resolves when composed.
 */
internal val cercaTeamONumero = @Composable { Text(stringResource(Res.string.cerca_team_o_numero)) }
