/*
 * Shows the user's current billing access as a card: a header with the plan name and a refresh
 * button, then either a status message or the race scope and the features the plan unlocks. The
 * access level is read only from BillingUiState and is resolved only after loading has finished
 * without an error. Until then it stays null, and the card stops after the status text. Features
 * are gathered by comparing the level's rank against fixed thresholds, so a higher rank also gets
 * every lower tier's entries. The refresh callback is passed straight to the button, and nothing
 * here changes the state itself.
 */
package com.dalberia.quavaZaLive.modules.features.billing.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.access_check_failed
import com.dalberia.quavaZaLive.generated.resources.access_ui_checking
import com.dalberia.quavaZaLive.generated.resources.access_ui_loading_detail
import com.dalberia.quavaZaLive.generated.resources.access_ui_refresh
import com.dalberia.quavaZaLive.generated.resources.billing_access_admin
import com.dalberia.quavaZaLive.generated.resources.billing_access_pro
import com.dalberia.quavaZaLive.generated.resources.billing_access_scope
import com.dalberia.quavaZaLive.generated.resources.billing_access_scope_note
import com.dalberia.quavaZaLive.generated.resources.billing_access_unverified
import com.dalberia.quavaZaLive.generated.resources.billing_current_plan
import com.dalberia.quavaZaLive.generated.resources.billing_feature_catalog
import com.dalberia.quavaZaLive.generated.resources.billing_feature_five_members
import com.dalberia.quavaZaLive.generated.resources.billing_feature_live
import com.dalberia.quavaZaLive.generated.resources.billing_feature_matrix
import com.dalberia.quavaZaLive.generated.resources.billing_feature_ratings
import com.dalberia.quavaZaLive.generated.resources.billing_feature_stint
import com.dalberia.quavaZaLive.generated.resources.billing_free_plan
import com.dalberia.quavaZaLive.generated.resources.billing_free_weather
import com.dalberia.quavaZaLive.generated.resources.billing_included_now
import com.dalberia.quavaZaLive.generated.resources.billing_pro_history_pdf
import com.dalberia.quavaZaLive.generated.resources.billing_race_history_pdf
import com.dalberia.quavaZaLive.generated.resources.billing_race_plan
import com.dalberia.quavaZaLive.generated.resources.billing_team_plan
import com.dalberia.quavaZaLive.generated.resources.live_auto_pdf
import com.dalberia.quavaZaLive.generated.resources.team_plus_fifty_analyses
import com.dalberia.quavaZaLive.generated.resources.team_plus_plan
import com.dalberia.quavaZaLive.modules.core.LocalActiveRaceSnapshot
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.features.billing.BillingUiState
import com.dalberia.quavaZaLive.modules.features.billing.domain.BillingAccessLevel
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard

import org.jetbrains.compose.resources.stringResource

/**
 * Reads state.accessLoading, state.accessError and state.access. The refresh callback is invoked
 * only by the header button, and only while no access check is loading.
 */
@Composable
internal fun CurrentPlanWidget(
    state: BillingUiState,
    refresh: () -> Unit
) {
    // A level is resolved only when the check is neither loading nor failed. During loading or
    // after an error, level is null, which drives the placeholder title, the status line under the
    // header and the early return below.
    val level = if (!state.accessLoading && !state.accessError) {
        BillingAccessLevel.from(state.access?.level)
    } else {
        null
    }
    // Any resolved level other than FREE counts as paid and turns on the card's accent styling. A
    // null level, like FREE, leaves it off.
    val isPaidAccess = level != null && level != BillingAccessLevel.FREE

    // The test tag lets UI tests find this card as "billing-current-access".
    PanelCard(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("billing-current-access"),
        accent = isPaidAccess,
        contentPadding = AppSpacing.page
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the title column all the width left beside the refresh button,
            // which keeps the button at the right edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(AppSpacing.item),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(Res.string.billing_current_plan),
                    color = accent,
                    fontSize = AppType.label,
                    fontWeight = FontWeight.Bold
                )
                // The when names null and six BillingAccessLevel values with no else branch.
                // Because it is an expression, any new level value must be mapped to a label here
                // before this compiles.
                Text(
                    text = stringResource(
                        when (level) {
                            // With no level, the title says the check is running while loading,
                            // and otherwise that access is unverified. In both cases the smaller,
                            // normal-weight font below replaces the bold display size.
                            null -> if (state.accessLoading) {
                                Res.string.access_ui_checking
                            } else {
                                Res.string.billing_access_unverified
                            }
                            BillingAccessLevel.FREE -> Res.string.billing_free_plan
                            BillingAccessLevel.RACE -> Res.string.billing_race_plan
                            BillingAccessLevel.PRO -> Res.string.billing_access_pro
                            BillingAccessLevel.TEAM -> Res.string.billing_team_plan
                            BillingAccessLevel.TEAM_PLUS -> Res.string.team_plus_plan
                            BillingAccessLevel.ADMIN -> Res.string.billing_access_admin
                        }
                    ),
                    color = textPrimary,
                    fontSize = if (level == null) AppType.bodySmall else AppType.displayMedium,
                    fontWeight = if (level == null) FontWeight.Normal else FontWeight.Bold
                )
            }
            // Disabled while state.accessLoading is true, so a new check cannot be started from
            // here until the current one ends.
            TextButton(onClick = refresh, enabled = !state.accessLoading) {
                Text(stringResource(Res.string.access_ui_refresh))
            }
        }

        // The progress bar appears only while a check is loading, under the header and above any
        // status or feature content.
        if (state.accessLoading) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = accent)
        }
        // Without a level, only one status line follows: the loading detail while checking, or the
        // failure text once loading has stopped.
        if (level == null) {
            Text(
                text = stringResource(
                    if (state.accessLoading) {
                        Res.string.access_ui_loading_detail
                    } else {
                        Res.string.access_check_failed
                    }
                ),
                color = textSecondary
            )
            // Ends the card here, so the scope and features never show for an unresolved level.
            // After this return, level is smart-cast to non-null, which the rank checks below rely
            // on.
            return@PanelCard
        }

        // The event name comes from the active race snapshot provided through composition and is
        // inserted into the scope text.
        val eventName = LocalActiveRaceSnapshot.current.eventName
        Text(
            text = stringResource(Res.string.billing_access_scope, eventName),
            color = textSecondary,
            fontSize = AppType.body
        )
        Text(
            text = stringResource(Res.string.billing_access_scope_note),
            color = textSecondary,
            fontSize = AppType.bodySmall
        )
        HorizontalDivider(color = borderSubtle)
        Text(
            text = stringResource(Res.string.billing_included_now),
            color = textPrimary,
            fontSize = AppType.body,
            fontWeight = FontWeight.SemiBold
        )
        // Entries build up by tier. Every resolved level gets three base entries, a rank above 0
        // adds two, rank 2 or more adds three, and rank 3 or more adds two. For example, a level
        // of rank 2 gets 3 + 2 + 3 = 8 entries, and rank 3 gets 10.
        val features = buildList {
            addAll(
                listOf(
                    Res.string.billing_feature_live,
                    Res.string.billing_feature_catalog,
                    Res.string.billing_free_weather
                )
            )
            if (level.rank > 0) {
                addAll(
                    listOf(
                        Res.string.billing_feature_stint,
                        Res.string.billing_race_history_pdf
                    )
                )
            }
            if (level.rank >= 2) {
                addAll(
                    listOf(
                        Res.string.billing_feature_matrix,
                        Res.string.billing_feature_ratings,
                        Res.string.billing_pro_history_pdf
                    )
                )
            }
            if (level.rank >= 3) {
                addAll(
                    listOf(
                        Res.string.billing_feature_five_members,
                        Res.string.live_auto_pdf
                    )
                )
            }
            // TEAM_PLUS alone gets one extra entry on top of whatever its rank has already added.
            if (level == BillingAccessLevel.TEAM_PLUS) add(Res.string.team_plus_fifty_analyses)
        }
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.spacious),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.content)
        ) {
            // Each entry is capped at 280 dp but otherwise fills the available width. On wide
            // screens several entries sit side by side, and FlowRow wraps the rest onto new lines
            // with the configured spacing.
            features.forEach { feature ->
                Box(
                    modifier = Modifier
                        .widthIn(max = 280.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The string resource is resolved here, inside composition, and the text is
                    // handed to BillingFeatureWidget.
                    BillingFeatureWidget(stringResource(feature))
                }
            }
        }
    }
}
