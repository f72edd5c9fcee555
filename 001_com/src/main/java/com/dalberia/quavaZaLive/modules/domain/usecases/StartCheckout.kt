/*
 * Starts a billing checkout for one participation in a race by passing all four arguments
 * unchanged to the billing repository and returning its result.
 */
package com.dalberia.quavaZaLive.modules.domain.usecases

import com.dalberia.quavaZaLive.modules.domain.BillingCheckout
import com.dalberia.quavaZaLive.modules.domain.BillingRepository

class StartCheckout(private val repository: BillingRepository) {
    suspend operator fun invoke(operationId: String, raceId: String, participationId: String, plan: String): BillingCheckout =
        repository.checkout(operationId, raceId, participationId, plan)
}
