package com.dalberia.quavaZaLive.modules.features.kart_matrix.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.matrix_arrive
import com.dalberia.quavaZaLive.generated.resources.matrix_participant
import org.jetbrains.compose.resources.stringResource

/**
 * Shares the matrix_participant string with matrixColumnParticipantLabel; has no RowScope
 * receiver, unlike the arrive button content below, so it fits plain () -> Unit slots.
 */
internal val observedPitsParticipantLabel: @Composable (() -> Unit) =
    @Composable { Text(stringResource(Res.string.matrix_participant)) }

// Content of the "arrive" racing action button.
internal val observedPitsArriveButtonContent: @Composable (RowScope.() -> Unit) =
    @Composable { Text(stringResource(Res.string.matrix_arrive)) }
