/*
 * Renders a centred card explaining why a page cannot be shown. The card is driven by the access
 * state's loading and failed flags and by whether a participation-scoped page lacks a
 * participation. Those conditions are checked in the same order everywhere: loading first, then
 * failure, then the missing participation. So a single state picks the spinner or icon, the short
 * tag, the detail text, and whether the live-availability line and action row appear. The page id
 * also picks the headline through a matching Section entry and chooses between pro and paid detail
 * texts.
 */
package com.dalberia.quavaZaLive.modules.features.pages.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CloudOff
import androidx.compose.material.icons.outlined.Groups
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.abbonamento
import com.dalberia.quavaZaLive.generated.resources.access_check_failed
import com.dalberia.quavaZaLive.generated.resources.access_paid_required
import com.dalberia.quavaZaLive.generated.resources.access_pro_required
import com.dalberia.quavaZaLive.generated.resources.access_select_participation
import com.dalberia.quavaZaLive.generated.resources.access_ui_checking
import com.dalberia.quavaZaLive.generated.resources.access_ui_live_available
import com.dalberia.quavaZaLive.generated.resources.access_ui_loading_detail
import com.dalberia.quavaZaLive.generated.resources.access_ui_reserved
import com.dalberia.quavaZaLive.generated.resources.access_ui_setup
import com.dalberia.quavaZaLive.generated.resources.access_ui_unavailable
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.navigation.Section
import com.dalberia.quavaZaLive.modules.features.pages.PageAccessState
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import org.jetbrains.compose.resources.stringResource

/**
 * Keeps no state of its own: every choice is recomputed from the parameters on each recomposition,
 * and the three callbacks are only passed on to the action row, never called here.
 */
@Composable
fun PageAccessNoticeWidget(
    pageId: String,
    participationId: String?,
    state: PageAccessState,
    modifier: Modifier,
    refresh: () -> Unit,
    onOpenBilling: () -> Unit,
    onOpenRaces: () -> Unit,
) {
    // PIT and KART pages can only be shown for a selected participation
    val needsParticipation = pageId in setOf("PIT", "KART") && participationId == null
    // Compares pageId with enum constant names exactly and case-sensitively; an id matching no
    // constant yields null, and the headline then falls back to the subscription label.
    val section = Section.entries.firstOrNull { it.name == pageId }
    BoxWithConstraints(modifier) {
        // The threshold is strict, so 599 dp is compact and 600 dp is not. Compact mode narrows
        // horizontal padding, swaps the 64 dp vertical padding for page spacing and shrinks the
        // headline font.
        val compact = maxWidth < 600.dp
        // Padding comes after verticalScroll in the chain, so it sits inside the scrolling area
        // and scrolls with the card.
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(
                horizontal = if (compact) AppSpacing.panel else AppSpacing.spacious,
                vertical = if (compact) AppSpacing.page else 64.dp,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Capped at 640 dp but filling anything narrower; on wider screens the column's
            // horizontal centring keeps it in the middle.
            PanelCard(
                modifier = Modifier.widthIn(max = 640.dp).fillMaxWidth(),
                horizontalPadding = if (compact) AppSpacing.page else AppSpacing.spacious,
                verticalPadding = AppSpacing.page,
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.panel), verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.size(52.dp).background(accent.copy(alpha = .10f), AppShapes.dialog), contentAlignment = Alignment.Center) {
                        // While loading, a spinner replaces the icon whatever the other flags say.
                        // Otherwise failure shows the cloud-off icon, a missing participation the
                        // groups icon, and any other case the lock.
                        if (state.loading) CircularProgressIndicator(Modifier.size(24.dp), color = accent, strokeWidth = 2.dp)
                        else Icon(
                            if (state.failed) Icons.Outlined.CloudOff else if (needsParticipation) Icons.Outlined.Groups else Icons.Outlined.Lock,
                            null, Modifier.size(24.dp), tint = accent,
                        )
                    }
                    Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.inline), horizontalAlignment = Alignment.Start) {
                        Text(
                            when {
                                // Branch order matters: if loading and failed are both true, the
                                // checking tag wins.
                                state.loading -> stringResource(Res.string.access_ui_checking)
                                state.failed -> stringResource(Res.string.access_ui_unavailable)
                                needsParticipation -> stringResource(Res.string.access_ui_setup)
                                else -> stringResource(Res.string.access_ui_reserved)
                            },
                            color = accent,
                            fontSize = AppType.label,
                            fontWeight = FontWeight.SemiBold,
                        )
                        // For example, pageId "PIT" shows the PIT section's title resource, while
                        // an id with no matching section shows the subscription string.
                        Text(
                            section?.let { stringResource(it.title) } ?: stringResource(Res.string.abbonamento),
                            color = textPrimary,
                            fontSize = if (compact) AppType.titleLarge else AppType.displayMedium,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
                Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.content), horizontalAlignment = Alignment.Start) {
                    Text(
                        when {
                            state.loading -> stringResource(Res.string.access_ui_loading_detail)
                            state.failed -> stringResource(Res.string.access_check_failed)
                            needsParticipation -> stringResource(Res.string.access_select_participation)
                            // Reached only when not loading, not failed and not missing a
                            // participation. So "KART" with a participation id, or "DRAFT"
                            // whatever the participation, gets the pro text, and every other page
                            // id gets the paid text.
                            pageId in setOf("PIT", "KART", "DRAFT") -> stringResource(Res.string.access_pro_required)
                            else -> stringResource(Res.string.access_paid_required)
                        },
                        color = textSecondary,
                        fontSize = AppType.bodyLarge,
                        lineHeight = AppType.titleLarge,
                    )
                    // Appears only in the plain access-denied case, the same case that ends in the
                    // pro or paid text above.
                    if (!state.loading && !state.failed && !needsParticipation) {
                        Text(
                            stringResource(Res.string.access_ui_live_available),
                            color = textSecondary,
                            fontSize = AppType.bodySmall,
                        )
                    }
                }
                // Divider and actions are hidden while loading. Otherwise the row receives the
                // failure and participation flags together with the refresh, billing and races
                // callbacks.
                if (!state.loading) {
                    HorizontalDivider(color = borderSubtle)
                    PageAccessActionsWidget(state.failed, needsParticipation, refresh, onOpenBilling, onOpenRaces)
                }
            }
        }
    }
}
