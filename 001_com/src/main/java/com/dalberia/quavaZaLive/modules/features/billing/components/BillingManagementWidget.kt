/*
 * Draws a collapsible billing management panel from a BillingUiState and sends every user action
 * to BillingViewModel. A local toggle hides everything below the header button. Order buttons and
 * the reference field pick and load an order. Subscription plans get renewal actions, and a
 * pending management action adds a confirm button that sends the same action again. Most controls
 * are disabled while busy or while a management action is pending.
 */
package com.dalberia.quavaZaLive.modules.features.billing.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.live_action_saved
import com.dalberia.quavaZaLive.generated.resources.live_annual_renewal
import com.dalberia.quavaZaLive.generated.resources.live_cancel_renewal
import com.dalberia.quavaZaLive.generated.resources.live_management_activate
import com.dalberia.quavaZaLive.generated.resources.live_management_confirm
import com.dalberia.quavaZaLive.generated.resources.live_management_new_purchase
import com.dalberia.quavaZaLive.generated.resources.live_management_open
import com.dalberia.quavaZaLive.generated.resources.live_order_load
import com.dalberia.quavaZaLive.generated.resources.live_order_reference
import com.dalberia.quavaZaLive.generated.resources.live_plan_race_to_pro
import com.dalberia.quavaZaLive.modules.features.billing.BillingUiState
import com.dalberia.quavaZaLive.modules.features.billing.BillingViewModel
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.RacingActionButton
import com.dalberia.quavaZaLive.modules.presentation.components.RacingTextField

import org.jetbrains.compose.resources.stringResource

@Composable
fun BillingManagementWidget(
    state: BillingUiState,
    vm: BillingViewModel,
) {
    // Kept with remember, so the panel stays open across recompositions but starts collapsed again
    // whenever the widget re-enters the composition.
    var expanded by remember { mutableStateOf(false) }
    PanelCard(Modifier.fillMaxWidth()) {
        TextButton(onClick = { expanded = !expanded }) {
            Text(stringResource(Res.string.live_management_open))
        }
        // Everything below is only shown while the panel is expanded.
        if (!expanded) return@PanelCard
        state.orders.forEach { order ->
            RacingActionButton(
                {
                    // Sets the reference, then loads it: the same two steps a user takes with the
                    // reference field and the load button further down.
                    vm.orderReference(order.id)
                    vm.loadOrder()
                },
                enabled = !state.busy && state.managementPending == null,
            ) { Text("${stringResource(Res.string.live_order_load)} · ${order.eventName ?: order.id}") }
        }
        // Comparing to true hides the button when there is no order or it is not granted.
        if (state.order?.granted == true) {
            RacingActionButton(
                vm::newPurchase,
                enabled = !state.busy && state.managementPending == null,
            ) { Text(stringResource(Res.string.live_management_new_purchase)) }
        }
        RacingTextField(
            state.orderReference,
            vm::orderReference,
            enabled = !state.busy && state.managementPending == null,
            label = { Text(stringResource(Res.string.live_order_reference)) },
        )
        RacingActionButton(
            vm::loadOrder,
            enabled = !state.busy && state.managementPending == null,
        ) {
            Text(stringResource(Res.string.live_order_load))
        }
        // The plan choice is offered only before any order is loaded. It is gated on pending
        // rather than managementPending, unlike the order controls.
        if (state.order == null) {
            RacingActionButton(
                { vm.choosePaymentPlan("race_to_pro_upgrade") },
                enabled = !state.pending && !state.busy,
            ) { Text(stringResource(Res.string.live_plan_race_to_pro)) }
        }
        // With no order loaded, plan is null and is not in the set, so none of the renewal buttons
        // appear.
        if (state.order?.plan in setOf("subscription", "subscription_annual", "team_plus_annual", "pro_monthly")) {
            // The filter keeps annual_at_renewal only for the plain "subscription" plan. For
            // example, "pro_monthly" shows just the cancel button, while "subscription" shows
            // both.
            listOf(
                "annual_at_renewal" to Res.string.live_annual_renewal,
                "cancel_at_period_end" to Res.string.live_cancel_renewal,
            ).filter { it.first != "annual_at_renewal" || state.order?.plan == "subscription" }.forEach { (action, label) ->
                RacingActionButton(
                    { vm.manage(action) },
                    enabled = !state.busy && (state.managementPending == null || state.managementPending == action),
                ) { Text(stringResource(label)) }
            }
        }
        // Shown whether or not an order is loaded, but enabled only when state.available is true.
        RacingActionButton(
            { vm.manage("activate") },
            enabled = state.available && !state.busy && (state.managementPending == null || state.managementPending == "activate"),
        ) { Text(stringResource(Res.string.live_management_activate)) }
        // Appears only while an action is pending, and calls manage again with that same action
        // name.
        state.managementPending?.let { action ->
            RacingActionButton({ vm.manage(action) }, enabled = !state.busy) {
                Text(stringResource(Res.string.live_management_confirm))
            }
        }
        // Shown while managementSaved is true, below all the buttons.
        if (state.managementSaved) Text(stringResource(Res.string.live_action_saved))
    }
}
