package com.dalberia.quavaZaLive.modules.features.billing

import com.dalberia.quavaZaLive.modules.domain.BillingCheckout
import com.dalberia.quavaZaLive.modules.domain.RaceAccess
import com.dalberia.quavaZaLive.modules.features.billing.domain.DemoQuote

/**
 * Every field has a default, so BillingUiState() is the starting state: no access or orders loaded
 * and checkout closed. The loading, error and busy flags are independent booleans that nothing
 * here keeps mutually exclusive.
 */
data class BillingUiState(
  val access: RaceAccess? = null,
  val accessLoading: Boolean = false,
  val accessError: Boolean = false,
  val teamPlusAvailable: Boolean = false,
  val teamPlusAvailabilityLoaded: Boolean = false,
  val orders: List<BillingCheckout> = emptyList(),
  val managementPending: String? = null,
  val managementSaved: Boolean = false,
  val orderReference: String = "",
  val available: Boolean = false,
  val raceId: String? = null,
  val plan: String = "race",
  val busy: Boolean = false,
  val error: Boolean = false,
  val pending: Boolean = false,
  val order: BillingCheckout? = null,
  val selectedPlan: String = "Race Pass",
  val billingPeriod: String = "Singola gara",
  val promoCode: String = "",
  val notice: String? = null,
  val checkoutOpen: Boolean = false,
  val selectedRace: String = "Endurance 6H",
  val quote: DemoQuote = DemoQuote.RACE
)
