/*
 * Fetches the current BillingCheckout for a checkout id by delegating straight to
 * BillingRepository.status.
 */
package com.dalberia.quavaZaLive.modules.domain.usecases

import com.dalberia.quavaZaLive.modules.domain.BillingCheckout
import com.dalberia.quavaZaLive.modules.domain.BillingRepository

class CheckPayment(private val repository: BillingRepository) {
    suspend operator fun invoke(id: String): BillingCheckout = repository.status(id)
}
