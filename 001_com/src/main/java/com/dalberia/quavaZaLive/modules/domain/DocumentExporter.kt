/*
 * Persists a named byte array and returns a string chosen by the implementation.
 */
package com.dalberia.quavaZaLive.modules.domain

interface DocumentExporter {
    suspend fun save(name: String, bytes: ByteArray): String
}
