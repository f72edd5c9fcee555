package com.dalberia.quavaZaLive.modules.features.kart_matrix.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.matrix_participant
import org.jetbrains.compose.resources.stringResource

/**
 * Kept as a lambda value so it can fill a composable slot directly; the text is resolved from
 * resources on each composition.
 */
internal val matrixColumnParticipantLabel: @Composable (() -> Unit) = @Composable { Text(stringResource(Res.string.matrix_participant)) }
