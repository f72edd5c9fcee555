/*
 * Declares the matrix source, a stream of snapshots plus a suspending update that returns the
 * resulting snapshot.
 */
package com.dalberia.quavaZaLive.modules.domain

import kotlinx.coroutines.flow.Flow

interface KartMatrixRepository {
    fun observe(): Flow<KartMatrix>
    suspend fun update(command: MatrixCommand): KartMatrix
}
