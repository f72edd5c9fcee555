/*
 * Checkout and status lookup must be implemented; the other billing calls fall back to false, an
 * empty list, or an IllegalStateException from error unless overridden.
 */
package com.dalberia.quavaZaLive.modules.domain

interface BillingRepository {
    suspend fun checkout(
        operationId: String,
        raceId: String,
        participationId: String,
        plan: String,
    ): BillingCheckout

    suspend fun status(id: String): BillingCheckout
    suspend fun teamPlusAvailable(): Boolean = false
    suspend fun list(): List<BillingCheckout> = emptyList()
    suspend fun manage(orderId: String, operationId: String, action: String) {
        error("Unavailable")
    }
    suspend fun activate(raceId: String, participationId: String) {
        error("Unavailable")
    }
}
