/*
 * Applies a MatrixCommand by handing it to the repository's update and returning the KartMatrix
 * that update yields.
 */
package com.dalberia.quavaZaLive.modules.domain

class UpdateKartMatrix(
    private val repository: KartMatrixRepository
) {
    suspend operator fun invoke(command: MatrixCommand): KartMatrix {
        return repository.update(command)
    }
}
