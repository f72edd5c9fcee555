/*
 * Renders the billing plan comparison: a heading, a width-dependent grid of three tier cards, and
 * a separate Team Plus card. Each card works out a plan id string from the UI state and the user's
 * access rank. It then uses that same id to pick its selection, price, period and detail texts.
 * Every card, chip and button only reports a plan id through the choose callback and never changes
 * state itself, so highlights move only when the caller updates state.plan. All purchase controls
 * share one enabled flag, which is off while a purchase is pending, busy or an order exists.
 */
package com.dalberia.quavaZaLive.modules.features.billing.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.billing_compare_title
import com.dalberia.quavaZaLive.generated.resources.billing_compare_detail
import com.dalberia.quavaZaLive.generated.resources.billing_race_plan
import com.dalberia.quavaZaLive.generated.resources.billing_access_pro
import com.dalberia.quavaZaLive.generated.resources.billing_team_plan
import com.dalberia.quavaZaLive.generated.resources.billing_personal_event
import com.dalberia.quavaZaLive.generated.resources.billing_pro_monthly_detail
import com.dalberia.quavaZaLive.generated.resources.billing_upgrade_scope
import com.dalberia.quavaZaLive.generated.resources.billing_team_scope_no_credit
import com.dalberia.quavaZaLive.generated.resources.billing_team_scope
import com.dalberia.quavaZaLive.generated.resources.billing_amount_pro
import com.dalberia.quavaZaLive.generated.resources.billing_amount_team_annual
import com.dalberia.quavaZaLive.generated.resources.billing_amount_upgrade
import com.dalberia.quavaZaLive.generated.resources.billing_amount_race
import com.dalberia.quavaZaLive.generated.resources.billing_amount_pro_monthly
import com.dalberia.quavaZaLive.generated.resources.billing_amount_team_monthly
import com.dalberia.quavaZaLive.generated.resources.billing_per_year
import com.dalberia.quavaZaLive.generated.resources.billing_feature_stint
import com.dalberia.quavaZaLive.generated.resources.billing_race_history_pdf
import com.dalberia.quavaZaLive.generated.resources.billing_observed_stints
import com.dalberia.quavaZaLive.generated.resources.billing_feature_race_included
import com.dalberia.quavaZaLive.generated.resources.billing_feature_matrix
import com.dalberia.quavaZaLive.generated.resources.billing_feature_ratings
import com.dalberia.quavaZaLive.generated.resources.billing_pro_history_pdf
import com.dalberia.quavaZaLive.generated.resources.billing_feature_pro_included
import com.dalberia.quavaZaLive.generated.resources.billing_feature_five_members
import com.dalberia.quavaZaLive.generated.resources.billing_feature_multiple_races
import com.dalberia.quavaZaLive.generated.resources.billing_team_plus_extra
import com.dalberia.quavaZaLive.generated.resources.billing_pro_event_cta
import com.dalberia.quavaZaLive.generated.resources.billing_pro_monthly_cta
import com.dalberia.quavaZaLive.generated.resources.billing_team_monthly_cta
import com.dalberia.quavaZaLive.generated.resources.billing_team_annual_cta
import com.dalberia.quavaZaLive.generated.resources.billing_purchase_scope
import com.dalberia.quavaZaLive.generated.resources.team_plus_plan
import com.dalberia.quavaZaLive.generated.resources.team_plus_annual_price
import com.dalberia.quavaZaLive.generated.resources.team_plus_unavailable
import com.dalberia.quavaZaLive.generated.resources.ui_al_mese
import com.dalberia.quavaZaLive.generated.resources.ui_per_gara
import com.dalberia.quavaZaLive.generated.resources.live_auto_pdf
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.features.billing.BillingUiState
import com.dalberia.quavaZaLive.modules.features.billing.domain.BillingAccessLevel
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.RacingActionButton
import org.jetbrains.compose.resources.stringResource

/**
 * The heading column, the card grid and the Team Plus card are emitted as siblings with no
 * wrapping container, so their vertical arrangement comes from whatever layout calls this
 * composable.
 */
@Composable
fun UpgradeComparisonWidget(state: BillingUiState, choose: (String) -> Unit) {
    val access = state.access
    // A null or unrecognised access level becomes -1, which is below every tier number, so no card
    // is marked current or included; otherwise the rank is compared directly against tier numbers
    // 1 to 3 further down.
    val rank = BillingAccessLevel.from(access?.level)?.rank ?: -1
    // Race-level holders are offered the upgrade instead of a full Pro event
    val proEventPlan = if (BillingAccessLevel.from(access?.level) == BillingAccessLevel.RACE)
        "race_to_pro_upgrade" else "pro_race"
    // One flag gates every chip, card and button, so no second plan can be chosen while a purchase
    // is pending, busy or an order is already open.
    val actionsEnabled = !state.pending && !state.busy && state.order == null

    Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.item)) {
        Text(
            stringResource(Res.string.billing_compare_title),
            color = textPrimary,
            fontSize = AppType.displaySmall,
            fontWeight = FontWeight.Bold
        )
        Text(
            stringResource(Res.string.billing_compare_detail),
            color = textSecondary,
            fontSize = AppType.body
        )
    }

    // The constraints give the width that is actually available, not the screen size, so the
    // column count reacts to the space the parent grants.
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        // Number of plan cards per row, depending on the available width
        val columns = when {
            maxWidth >= 900.dp -> 3
            maxWidth >= 620.dp -> 2
            else -> 1
        }
        // Tiers are split into rows by the column count; for example at 700dp there are 2 columns,
        // so chunked gives [1, 2] and [3], and tier 3 sits alone with weight 1f, spanning the full
        // row width.
        Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.panel)) {
            (1..3).toList().chunked(columns).forEach { rowTiers ->
                Row(
                    modifier = Modifier.height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(AppSpacing.panel),
                    verticalAlignment = Alignment.Top
                ) {
                    // Tier numbers drive everything inside a card: plan id, title, detail,
                    // features, and the current/included flags against rank.
                    rowTiers.forEach { tier ->
                        val plan = when (tier) {
                            // Tier 1 always maps to the single race plan, with no variants.
                            1 -> "race"
                            // The Pro card shows the monthly plan only once it is already chosen;
                            // otherwise it uses the event plan, which is the upgrade id for RACE
                            // holders. Tier 3 likewise switches to annual only when annual is the
                            // chosen plan.
                            2 -> if (state.plan == "pro_monthly") "pro_monthly" else proEventPlan
                            else -> if (state.plan == "subscription_annual") "subscription_annual" else "subscription"
                        }
                        // The extra clause keeps the Pro card highlighted when state.plan is the
                        // upgrade id but proEventPlan resolved to pro_race, because the access
                        // level is not RACE.
                        val selected = state.plan == plan ||
                            (tier == 2 && state.plan == "race_to_pro_upgrade")
                        // Price and period both key off the plan id: "subscription" falls into the
                        // team-monthly price and per-month period branches, and pro_monthly also
                        // gets per-month. Any plan id added here needs a matching branch in both,
                        // or it falls through to the else texts.
                        SubscriptionPlanWidget(
                            title = stringResource(
                                when (tier) {
                                    1 -> Res.string.billing_race_plan
                                    2 -> Res.string.billing_access_pro
                                    else -> Res.string.billing_team_plan
                                }
                            ),
                            detail = stringResource(
                                when (tier) {
                                    1 -> Res.string.billing_personal_event
                                    // For tier 2 the detail follows the resolved plan id. For tier
                                    // 3, rank 1 or 2 gets the no-credit scope text, while rank -1,
                                    // 0, 3 or higher gets the standard team scope.
                                    2 -> if (plan == "pro_monthly") Res.string.billing_pro_monthly_detail
                                        else if (plan == "race_to_pro_upgrade") Res.string.billing_upgrade_scope
                                        else Res.string.billing_personal_event
                                    else -> if (rank > 0 && rank < 3) Res.string.billing_team_scope_no_credit
                                        else Res.string.billing_team_scope
                                }
                            ),
                            selected = selected,
                            enabled = actionsEnabled,
                            modifier = Modifier.weight(1f).fillMaxHeight(),
                            choose = { choose(plan) },
                            price = stringResource(
                                when (plan) {
                                    "race" -> Res.string.billing_amount_race
                                    "pro_race" -> Res.string.billing_amount_pro
                                    "race_to_pro_upgrade" -> Res.string.billing_amount_upgrade
                                    "pro_monthly" -> Res.string.billing_amount_pro_monthly
                                    "subscription_annual" -> Res.string.billing_amount_team_annual
                                    else -> Res.string.billing_amount_team_monthly
                                }
                            ),
                            period = stringResource(
                                when (plan) {
                                    "pro_race", "race_to_pro_upgrade", "race" -> Res.string.ui_per_gara
                                    "subscription_annual" -> Res.string.billing_per_year
                                    else -> Res.string.ui_al_mese
                                }
                            ),
                            features = when (tier) {
                                // Each list holds resource ids and is turned into strings after
                                // the tier's list is chosen, so only one list is resolved per
                                // card.
                                1 -> listOf(
                                    Res.string.billing_feature_stint,
                                    Res.string.billing_race_history_pdf,
                                    Res.string.billing_observed_stints
                                )
                                // The Pro list starts with the "race included" entry. Tier 3
                                // likewise starts with "pro included", matching the included =
                                // rank >= tier check.
                                2 -> listOf(
                                    Res.string.billing_feature_race_included,
                                    Res.string.billing_feature_matrix,
                                    Res.string.billing_feature_ratings,
                                    Res.string.billing_pro_history_pdf
                                )
                                else -> listOf(
                                    Res.string.billing_feature_pro_included,
                                    Res.string.billing_feature_five_members,
                                    Res.string.billing_feature_multiple_races,
                                    Res.string.live_auto_pdf
                                )
                            }.map { stringResource(it) },
                            current = rank == tier,
                            included = rank >= tier
                        ) {
                            // FlowRow wraps the two chips onto a new line when a narrow card
                            // cannot fit them side by side; tier 1 gets an empty row.
                            FlowRow(horizontalArrangement = Arrangement.spacedBy(AppSpacing.item)) {
                                if (tier == 2) {
                                    // This chip is selected whenever the card's plan is not
                                    // pro_monthly, and clicking it sends proEventPlan, so RACE
                                    // holders get the upgrade id rather than pro_race.
                                    FilterChip(
                                        selected = plan == proEventPlan,
                                        onClick = { choose(proEventPlan) },
                                        label = { Text(stringResource(Res.string.billing_pro_event_cta)) },
                                        enabled = actionsEnabled
                                    )
                                    // The test tag lets UI tests find this chip without relying on
                                    // its localised label.
                                    FilterChip(
                                        selected = plan == "pro_monthly",
                                        onClick = { choose("pro_monthly") },
                                        label = { Text(stringResource(Res.string.billing_pro_monthly_cta)) },
                                        modifier = Modifier.testTag("billing-pro-monthly"),
                                        enabled = actionsEnabled
                                    )
                                }
                                // The team chips switch between monthly and annual; choosing one
                                // changes which plan id tier 3 resolves to on the next
                                // recomposition.
                                if (tier == 3) {
                                    // Selected while the card's plan is "subscription", which is
                                    // the default whenever state.plan is not the annual id.
                                    FilterChip(
                                        selected = plan == "subscription",
                                        onClick = { choose("subscription") },
                                        label = { Text(stringResource(Res.string.billing_team_monthly_cta)) },
                                        enabled = actionsEnabled
                                    )
                                    // Choosing annual also changes the card's price to the annual
                                    // amount and its period to per-year.
                                    FilterChip(
                                        selected = plan == "subscription_annual",
                                        onClick = { choose("subscription_annual") },
                                        label = { Text(stringResource(Res.string.billing_team_annual_cta)) },
                                        enabled = actionsEnabled
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Team Plus sits outside the tier grid, spans the full width and has no selected state,
    // because its id is never compared with state.plan here.
    PanelCard(Modifier.fillMaxWidth()) {
        Text(stringResource(Res.string.team_plus_plan), fontWeight = FontWeight.Bold, fontSize = AppType.title)
        Text(stringResource(Res.string.billing_team_plus_extra), color = textSecondary)
        Text(stringResource(Res.string.team_plus_annual_price), color = textPrimary, fontSize = AppType.heading)
        // The button needs both the shared action flag and server-reported availability, so it can
        // stay disabled even when no purchase is running.
        RacingActionButton(
            onClick = { choose("team_plus_annual") },
            enabled = actionsEnabled && state.teamPlusAvailable
        ) { Text(stringResource(Res.string.billing_purchase_scope)) }
        // The explanation appears only after availability has loaded, so while it is still loading
        // the button may be disabled with no message shown.
        if (state.teamPlusAvailabilityLoaded && !state.teamPlusAvailable) {
            Text(stringResource(Res.string.team_plus_unavailable),
                color = textSecondary, fontSize = AppType.bodySmall)
        }
    }
}
