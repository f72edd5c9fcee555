/*
 * Emits CurrentPlanWidget and then UpgradeComparisonWidget into the caller's layout from the same
 * state, passing refreshAccess to the first and choose to the second.
 */
package com.dalberia.quavaZaLive.modules.features.billing.components

import androidx.compose.runtime.Composable

import com.dalberia.quavaZaLive.modules.features.billing.BillingUiState

@Composable
fun SubscriptionOverviewWidget(
    state: BillingUiState,
    choose: (String) -> Unit,
    refreshAccess: () -> Unit = {}
) {
  CurrentPlanWidget(state, refreshAccess)
  UpgradeComparisonWidget(state, choose)
}
