/*
 * Converts a kart matrix transport object into the domain model by copying top-level fields and
 * mapping each nested cell, change and pending pit into its domain type.
 */
package com.dalberia.quavaZaLive.modules.data

import com.dalberia.quavaZaLive.contracts.KartMatrixDto
import com.dalberia.quavaZaLive.modules.domain.KartMatrix
import com.dalberia.quavaZaLive.modules.domain.MatrixCell
import com.dalberia.quavaZaLive.modules.domain.MatrixChange
import com.dalberia.quavaZaLive.modules.domain.ObservedMatrixPit

internal fun KartMatrixDto.toMatrix(): KartMatrix = KartMatrix(
    participationId = participationId,
    version = version,
    columns = columns.map { column -> column.map { MatrixCell(it.kart, it.participantReference, it.receivedAt) } },
    assignments = assignments,
    nextLetter = nextLetter,
    changes = changes.map { MatrixChange(it.id, it.version, it.operation, it.column, it.beforeSizes, it.afterSizes, it.occurredAt, it.participantReference, it.kartIn, it.kartOut) },
    canEdit = canEdit,
    automatic = automatic,
    pendingPits = pendingPits.map { ObservedMatrixPit(it.id, it.participantReference, it.occurredAt) },
    trackingEnabled = trackingEnabled
)
