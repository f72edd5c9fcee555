/*
 * Renders one billing plan as a card with a status eyebrow, title, optional price and period,
 * description, a caller-supplied options slot, a feature list and an action button at the bottom.
 * The flags decide the look: current and selected pick the border and eyebrow colours, included
 * picks the feature header and is passed to each feature row, and choose decides whether the
 * button is live. Strings come from generated resources through stringResource, so the widget must
 * be called inside composition.
 */
package com.dalberia.quavaZaLive.modules.features.billing.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.billing_already_included
import com.dalberia.quavaZaLive.generated.resources.billing_choose_plan
import com.dalberia.quavaZaLive.generated.resources.billing_unlocks
import com.dalberia.quavaZaLive.generated.resources.ui_piano
import com.dalberia.quavaZaLive.generated.resources.ui_selezionato
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.success
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceBase
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.presentation.components.RacingActionButton

import org.jetbrains.compose.resources.stringResource

@Composable
fun SubscriptionPlanWidget(
    title: String,
    detail: String,
    selected: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    choose: (() -> Unit)? = null,
    price: String = "",
    period: String = "",
    features: List<String> = emptyList(),
    current: Boolean = false,
    included: Boolean = false,
    options: @Composable () -> Unit = {},
) {
    // The border colour is checked in order current, then selected, then the default, so a plan
    // that is both current and selected gets the success border. Every card is at least 440dp
    // tall.
    Card(
        modifier = modifier.heightIn(min = 440.dp),
        shape = AppShapes.card,
        colors = CardDefaults.cardColors(containerColor = surfaceBase),
        border = BorderStroke(
            1.dp,
            if (current) success else if (selected) accent else borderSubtle,
        ),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(AppSpacing.page),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.section),
        ) {
            Text(
                text = when {
                    // Current wins over selected here too, matching the border, and reuses the
                    // same string as the included feature header below.
                    current -> stringResource(Res.string.billing_already_included)
                    selected -> stringResource(Res.string.ui_selezionato)
                    else -> stringResource(Res.string.ui_piano)
                },
                color = if (current) success else if (selected) accent else textSecondary,
                fontSize = AppType.eyebrow,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = title,
                color = textPrimary,
                fontSize = AppType.displaySmall,
                fontWeight = FontWeight.Bold,
            )
            // The period is shown only together with a non-empty price, so a period passed without
            // a price is never displayed.
            if (price.isNotEmpty()) {
                Text(
                    text = price,
                    color = textPrimary,
                    fontSize = AppType.heroSmall,
                    fontWeight = FontWeight.Bold,
                )
                Text(
                    text = period,
                    color = textSecondary,
                    fontSize = AppType.compact,
                )
            }
            Text(
                text = detail,
                color = textSecondary,
                fontSize = AppType.bodySmall,
            )
            // Caller content goes between the description and the feature header and gets the same
            // section spacing as the other children.
            options()
            // This header is shown even when features is empty. It follows included, not current,
            // so the two flags can disagree.
            Text(
                text = if (included) {
                    stringResource(Res.string.billing_already_included)
                } else {
                    stringResource(Res.string.billing_unlocks)
                },
                color = if (included) success else accent,
                fontSize = AppType.label,
                fontWeight = FontWeight.SemiBold,
            )
            // Each feature string becomes its own row. Every row gets the same included flag, so
            // one plan cannot mix included and locked rows.
            features.forEach { feature ->
                BillingFeatureWidget(
                    label = feature,
                    included = included,
                )
            }
            // The weighted spacer takes any height left in the column, so the button sits below
            // all other content.
            Spacer(Modifier.weight(1f))
            // The enabled parameter only matters on this branch. Without a choose callback, the
            // button is always disabled.
            if (choose != null) {
                // The test tag is built from the title, so "Pro" gives "billing-select-Pro", and
                // two cards with the same title get the same tag.
                RacingActionButton(
                    onClick = choose,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("billing-select-$title")
                        .heightIn(min = 48.dp),
                    enabled = enabled,
                    primary = true,
                ) {
                    Text(
                        text = stringResource(Res.string.billing_choose_plan, title),
                        fontSize = AppType.body,
                        fontWeight = FontWeight.Bold,
                    )
                }
            } else {
                // The placeholder is disabled, has an empty click handler and no label, so a card
                // with no action still shows a button in the same place.
                RacingActionButton(
                    onClick = {},
                    modifier = Modifier.fillMaxWidth(),
                    enabled = false,
                ) {}
            }
        }
    }
}
