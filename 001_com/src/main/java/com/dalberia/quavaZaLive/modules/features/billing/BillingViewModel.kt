/*
 * Holds the billing page's state in one MutableStateFlow and exposes it read-only. Each action
 * checks the current state, marks it busy and launches a coroutine in viewModelScope. That
 * coroutine calls an injected use case and writes back the result or an error flag. Construction
 * loads race access and, when shared billing is injected, Team Plus availability and past orders.
 * A purchase runs startPayment then checkPayment, while loadOrder fetches an order by a typed
 * reference; two stored ids make retries reuse the same operation id.
 */
package com.dalberia.quavaZaLive.modules.features.billing

import com.dalberia.quavaZaLive.modules.domain.usecases.CheckPayment
import com.dalberia.quavaZaLive.modules.domain.usecases.LoadRaceAccess
import com.dalberia.quavaZaLive.modules.domain.usecases.ManageBilling
import com.dalberia.quavaZaLive.modules.domain.usecases.StartCheckout
import com.dalberia.quavaZaLive.modules.features.pages.PageViewModel

import java.util.concurrent.CancellationException

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@OptIn(ExperimentalUuidApi::class)
class BillingViewModel(
    private val start: StartCheckout? = null,
    private val check: CheckPayment? = null,
    private val raceId: String? = null,
    private val participationId: String? = null,
    private val management: ManageBilling? = null,
    private val loadAccess: LoadRaceAccess? = null
) : PageViewModel("BILLING") {
    /**
     * available is fixed at construction and is true only when start, raceId and participationId
     * were all given; startPayment returns early otherwise, so its checkNotNull calls are not
     * reached with nulls.
     */
    private val state = MutableStateFlow(
        BillingUiState(
            available = start != null && raceId != null && participationId != null,
            raceId = raceId
        )
    )
    val uiState: StateFlow<BillingUiState> = state.asStateFlow()
    /**
     * Set by the first startPayment attempt and cleared only by newPurchase.
     */
    private var operationId: String? = null
    private var managementId: String? = null

    init {
        refreshAccess()
        // If teamPlusAvailable throws, teamPlusAvailable is never set, so choosePaymentPlan keeps
        // refusing "team_plus_annual".
        if (management != null) viewModelScope.launch {
            try {
                val available = management.teamPlusAvailable()
                // These are two separate updates. If orders() fails, teamPlusAvailable and
                // teamPlusAvailabilityLoaded stay set and error is raised as well.
                state.update { it.copy(teamPlusAvailable = available, teamPlusAvailabilityLoaded = true) }
                management.orders().let { orders -> state.update { it.copy(orders = orders) } }
            } catch (error: CancellationException) {
                // Rethrowing cancellation lets the scope end the coroutine instead of recording it
                // as a billing error.
                throw error
            } catch (_: Exception) {
                state.update { it.copy(error = true) }
            }
        }
    }

    fun refreshAccess() {
        // While a load is running, further calls are dropped, so a refresh requested by
        // checkPayment or manage during that time does nothing.
        if (loadAccess == null || raceId == null || state.value.accessLoading) return
        // Set synchronously, before launching, so an immediate second call already sees
        // accessLoading.
        state.value = state.value.copy(access = null, accessLoading = true, accessError = false)
        viewModelScope.launch {
            try {
                val access = loadAccess(raceId, participationId)
                state.update {
                    it.copy(
                        access = access,
                        accessLoading = false,
                        accessError = access.level !in KnownAccessLevels
                    )
                }
            } catch (error: CancellationException) {
                throw error
            } catch (_: Exception) {
                state.update { it.copy(access = null, accessLoading = false, accessError = true) }
            }
        }
    }

    fun newPurchase() {
        val current = state.value
        // Only a granted order with no running call and no pending management action can be
        // discarded; clearing pending unlocks plan choice, and clearing operationId makes the next
        // startPayment draw a fresh id.
        if (current.order?.granted == true && !current.busy && current.managementPending == null) {
            operationId = null
            state.value = current.copy(order = null, error = false, pending = false)
        }
    }

    fun choosePaymentPlan(plan: String) {
        val current = state.value
        // The plan stays fixed once a payment is started, because startPayment sets pending and only
        // newPurchase clears it. "team_plus_annual" is accepted only after shared billing reports
        // it as available.
        if (!current.pending && !current.busy && (plan != "team_plus_annual" || current.teamPlusAvailable) &&
            plan in PlanCodes
        ) {
            state.value = current.copy(plan = plan)
        }
    }

    fun startPayment() {
        val current = state.value
        // After a failed start, order is still null, so a retry is allowed; once an order exists,
        // newPurchase must clear it first.
        if (!current.available || current.busy || current.order != null) return
        // The same operation id is reused for retries until a new purchase is started
        val opId = operationId ?: Uuid.random().toString().also { operationId = it }
        // pending stays true even when the call fails, so the plan cannot change between retries
        // that share the same id.
        state.value = current.copy(busy = true, error = false, pending = true)
        viewModelScope.launch {
            try {
                // The plan is read from state inside the coroutine; since pending locks plan
                // choice, it is the plan chosen before the start.
                val order = checkNotNull(start).invoke(opId, checkNotNull(raceId), checkNotNull(participationId), state.value.plan)
                state.value = state.value.copy(busy = false, order = order)
            } catch (error: CancellationException) {
                throw error
            } catch (_: Exception) {
                state.value = state.value.copy(busy = false, error = true)
            }
        }
    }

    fun checkPayment() {
        // Without a current order there is nothing to check, and the call returns silently.
        val order = state.value.order?.id ?: return
        if (state.value.busy) return
        state.value = state.value.copy(busy = true, error = false)
        viewModelScope.launch {
            try {
                state.value = checkNotNull(check).invoke(order).let { state.value.copy(busy = false, order = it) }
                // Access is reloaded because the checked order may have changed the race access
                // level.
                refreshAccess()
            } catch (error: CancellationException) {
                throw error
            } catch (_: Exception) {
                state.value = state.value.copy(busy = false, error = true)
            }
        }
    }

    fun orderReference(value: String) {
        // The typed reference cannot change while any call or management action is pending.
        if (state.value.busy || state.value.managementPending != null) return
        state.value = state.value.copy(orderReference = value)
    }

    fun loadOrder() {
        if (state.value.busy || state.value.managementPending != null || check == null) return
        // For example, "  A1 " is sent as "A1", and input of only spaces returns without a call.
        val reference = state.value.orderReference.trim()
        if (reference.isBlank()) return
        state.value = state.value.copy(busy = true, error = false)
        viewModelScope.launch {
            try {
                // The loaded order replaces any current one, while operationId is left unchanged.
                state.value = check(reference).let { state.value.copy(busy = false, order = it) }
            } catch (error: CancellationException) {
                throw error
            } catch (_: Exception) {
                state.value = state.value.copy(busy = false, error = true)
            }
        }
    }

    fun manage(action: String) {
        if (management == null || state.value.busy) return
        if (state.value.managementPending != null && state.value.managementPending != action) return
        // The id is reused across retries of a failed action and cleared only once the action
        // succeeds. A failure leaves managementPending set, so the check above allows only a retry of
        // that same action until it succeeds.
        val opId = managementId ?: Uuid.random().toString().also { managementId = it }
        val current = state.value
        val order = current.order
        // activate works from the race and participation ids; every other action needs an order,
        // whose id is sent with the operation id.
        if (action != "activate" && order == null) return
        if (action == "activate" && (raceId == null || participationId == null)) return
        // managementSaved resets to false here and becomes true only on success. Access is then
        // reloaded, because the action may change the race access level.
        state.value = current.copy(busy = true, error = false, managementPending = action, managementSaved = false)
        viewModelScope.launch {
            try {
                if (action == "activate") management.activate(checkNotNull(raceId), checkNotNull(participationId))
                else management.manageSubscription(checkNotNull(order).id, opId, action)
                managementId = null
                state.value = state.value.copy(busy = false, managementPending = null, managementSaved = true)
                refreshAccess()
            } catch (error: CancellationException) {
                throw error
            } catch (_: Exception) {
                // managementPending stays set and managementSaved stays false, as set when the
                // action started.
                state.value = state.value.copy(busy = false, error = true)
            }
        }
    }

    private companion object {
        /**
         * choosePaymentPlan accepts only these codes and ignores any other.
         */
        val PlanCodes = setOf("race", "pro_race", "pro_monthly", "race_to_pro_upgrade", "subscription", "subscription_annual", "team_plus_annual")
        // Access levels outside this set are reported as an access error
        val KnownAccessLevels = setOf("FREE", "RACE", "PRO", "TEAM", "TEAM_PLUS", "ADMIN")
    }
}
