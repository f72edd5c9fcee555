/*
 * Renders the billing page from a BillingUiState and caller callbacks: a title, the subscription
 * overview, then a checkout card. The card turns state.plan into a display name and then branches.
 * With no available race it only offers a way to open races. Otherwise it shows the race and
 * either a pay button, when there is no order yet, or the order's status with continue-to-Stripe
 * and refresh buttons. All loading and payment work runs in the callbacks; the only local state is
 * whether opening the checkout URL failed.
 */
package com.dalberia.quavaZaLive.modules.features.billing.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.billing_page_title
import com.dalberia.quavaZaLive.generated.resources.billing_page_subtitle
import com.dalberia.quavaZaLive.generated.resources.billing_checkout_title
import com.dalberia.quavaZaLive.generated.resources.billing_checkout_selection
import com.dalberia.quavaZaLive.generated.resources.billing_stripe_scope
import com.dalberia.quavaZaLive.generated.resources.billing_select_participation
import com.dalberia.quavaZaLive.generated.resources.billing_selected_race
import com.dalberia.quavaZaLive.generated.resources.billing_price_checkout
import com.dalberia.quavaZaLive.generated.resources.billing_payment_error
import com.dalberia.quavaZaLive.generated.resources.billing_purchased_event
import com.dalberia.quavaZaLive.generated.resources.billing_payment_confirmed
import com.dalberia.quavaZaLive.generated.resources.billing_payment_pending
import com.dalberia.quavaZaLive.generated.resources.billing_team_plan
import com.dalberia.quavaZaLive.generated.resources.billing_pro_plan
import com.dalberia.quavaZaLive.generated.resources.billing_race_plan
import com.dalberia.quavaZaLive.generated.resources.billing_pro_monthly_plan
import com.dalberia.quavaZaLive.generated.resources.billing_open_races
import com.dalberia.quavaZaLive.generated.resources.billing_pay_event
import com.dalberia.quavaZaLive.generated.resources.billing_continue_stripe
import com.dalberia.quavaZaLive.generated.resources.billing_refresh
import com.dalberia.quavaZaLive.generated.resources.team_plus_plan
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.features.billing.BillingUiState
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.RacingActionButton

import org.jetbrains.compose.resources.stringResource

/**
 * choose and refreshAccess are passed only to SubscriptionOverviewWidget, while checkout, refresh
 * and onOpenRaces are wired to buttons in the checkout card; onOpenRaces and refreshAccess default
 * to no-ops.
 */
@Composable
fun StripeCheckoutWidget(
    state: BillingUiState, choose: (String) -> Unit, checkout: () -> Unit, refresh: () -> Unit,
    onOpenRaces: () -> Unit = {}, refreshAccess: () -> Unit = {}
) {
    // Read here because CompositionLocals can only be read during composition, while the button's
    // onClick lambda runs later, outside it.
    val uriHandler = LocalUriHandler.current
    // Set only by the continue-to-Stripe button. It lives in this composition and is ORed with
    // state.error, so the same error text covers both failures.
    var openFailed by remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.page), horizontalAlignment = Alignment.Start) {
        Text(stringResource(Res.string.billing_page_title), color = textPrimary, fontSize = AppType.hero, fontWeight = FontWeight.Bold)
        Text(stringResource(Res.string.billing_page_subtitle), color = textSecondary, fontSize = AppType.bodyLarge)
        SubscriptionOverviewWidget(state, choose, refreshAccess)
        PanelCard(modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(Res.string.billing_checkout_title), style = MaterialTheme.typography.titleMedium)
            // "pro_race" and "race_to_pro_upgrade" share the pro name; any value not listed,
            // including a new plan id, falls back to the team plan text.
            val planName = when (state.plan) {
                "team_plus_annual" -> stringResource(Res.string.team_plus_plan)
                "pro_monthly" -> stringResource(Res.string.billing_pro_monthly_plan)
                "pro_race", "race_to_pro_upgrade" -> stringResource(Res.string.billing_pro_plan)
                "race" -> stringResource(Res.string.billing_race_plan)
                else -> stringResource(Res.string.billing_team_plan)
            }
            Text(stringResource(Res.string.billing_checkout_selection, planName), color = accent)
            Text(stringResource(Res.string.billing_stripe_scope))
            // When unavailable, nothing else in the card renders: no busy spinner, no error and no
            // order details, even if state carries them.
            if (!state.available) {
                Text(stringResource(Res.string.billing_select_participation))
                RacingActionButton(content = { Text(stringResource(Res.string.billing_open_races)) }, onClick = onOpenRaces, primary = true)
            } else {
                // A null raceId is formatted as an empty string rather than hiding the line.
                Text(stringResource(Res.string.billing_selected_race, state.raceId.orEmpty()))
                Text(stringResource(Res.string.billing_price_checkout))
                // While busy, the spinner shows and the pay and refresh buttons are disabled; the
                // continue-to-Stripe button stays enabled.
                if (state.busy) CircularProgressIndicator()
                if (state.error || openFailed) Text(stringResource(Res.string.billing_payment_error), color = MaterialTheme.colorScheme.error)
                val order = state.order
                // No order means checkout has not started; order details replace this button only
                // once state.order becomes non-null.
                if (order == null) RacingActionButton(
                    content = { Text(stringResource(Res.string.billing_pay_event)) },
                    onClick = checkout,
                    enabled = !state.busy,
                    primary = true
                ) else {
                    // The event line appears only when eventName is set; a missing end date is
                    // formatted as an empty string.
                    order.eventName?.let { Text(stringResource(Res.string.billing_purchased_event, it, order.eventEndsAt.orEmpty())) }
                    Text(stringResource(if (order.granted) Res.string.billing_payment_confirmed else Res.string.billing_payment_pending))
                    // The continue button needs both a pending order and a non-null url; once
                    // granted, only the refresh button remains.
                    if (!order.granted) order.url?.let { url ->
                        RacingActionButton(
                            content = { Text(stringResource(Res.string.billing_continue_stripe)) },
                            // Only Stripe-hosted checkout pages are opened; the flag tracks the last attempt
                            onClick = { openFailed = runCatching {
                                require(url.startsWith("https://checkout.stripe.com/"))
                                uriHandler.openUri(url) }.isFailure },
                            primary = true
                        )
                    }
                    // Refresh is shown for both confirmed and pending orders, so the caller can
                    // re-query status after returning from Stripe.
                    RacingActionButton(content = { Text(stringResource(Res.string.billing_refresh)) }, onClick = refresh, enabled = !state.busy)
                }
            }
        }
    }
}
