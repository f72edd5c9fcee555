/*
 * Adds two lazy-list items for billing, a Stripe checkout item and a management item. Both read
 * the caller's BillingUiState.
 */
package com.dalberia.quavaZaLive.modules.features.billing

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import com.dalberia.quavaZaLive.modules.features.billing.components.BillingManagementWidget
import com.dalberia.quavaZaLive.modules.features.billing.components.StripeCheckoutWidget

fun LazyListScope.BillingScreen(state: BillingUiState, viewModel: BillingViewModel, onOpenRaces: () -> Unit) {
    item {
        StripeCheckoutWidget(
            state = state,
            choose = remember(viewModel) { viewModel::choosePaymentPlan },
            checkout = remember(viewModel) { viewModel::startPayment },
            refresh = remember(viewModel) { viewModel::checkPayment },
            onOpenRaces = onOpenRaces,
            refreshAccess = remember(viewModel) { viewModel::refreshAccess },
        )
    }
    item {
        // Unlike the checkout item, this widget gets the whole view model instead of selected
        // callbacks.
        BillingManagementWidget(state, viewModel)
    }
}
