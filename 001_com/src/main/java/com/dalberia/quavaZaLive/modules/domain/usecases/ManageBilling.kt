/*
 * Groups billing actions over one BillingRepository; each method forwards its arguments directly,
 * adding no validation, ordering or error handling of its own.
 */
package com.dalberia.quavaZaLive.modules.domain.usecases

import com.dalberia.quavaZaLive.modules.domain.BillingCheckout
import com.dalberia.quavaZaLive.modules.domain.BillingRepository

class ManageBilling(private val repository: BillingRepository) {
    suspend fun teamPlusAvailable(): Boolean = repository.teamPlusAvailable()
    suspend fun orders(): List<BillingCheckout> = repository.list()
    /**
     * The operationId and action are passed on as given, with no checking here.
     */
    suspend fun manageSubscription(orderId: String, operationId: String, action: String) {
        repository.manage(orderId, operationId, action)
    }
    suspend fun activate(raceId: String, participationId: String) {
        repository.activate(raceId, participationId)
    }
}
