/*
 * Returns the repository's matrix flow unchanged, so each collector gets whatever snapshots that
 * flow emits.
 */
package com.dalberia.quavaZaLive.modules.domain

import kotlinx.coroutines.flow.Flow

class ObserveKartMatrix(
    private val repository: KartMatrixRepository,
) {
    operator fun invoke(): Flow<KartMatrix> = repository.observe()
}
