/*
 * Supplies the row-scoped labels for the checkout buttons. Each is a composable lambda instance
 * created once with a fixed group key and tracking off. Tracking is off because each body only
 * renders a localized string and captures no state.
 */
package com.dalberia.quavaZaLive.modules.features.billing.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.billing_check_payment
import com.dalberia.quavaZaLive.generated.resources.billing_create_checkout
import com.dalberia.quavaZaLive.generated.resources.billing_open_checkout
import com.dalberia.quavaZaLive.generated.resources.matrix_choose_participation
import org.jetbrains.compose.resources.stringResource

// Wraps row content (a button label) in an untracked composable lambda instance under a fixed group key.
@Suppress("UNCHECKED_CAST")
private fun composableRowSingleton(key: Int, content: @Composable RowScope.() -> Unit): Function3<RowScope, Composer, Int, Unit> =
    composableLambdaInstance(key, false, content) as Function3<RowScope, Composer, Int, Unit>

/**
 * The text comes from a resource named with the matrix_ prefix rather than billing_, so editing
 * that string also changes it wherever else that resource is shown.
 */
internal val chooseParticipationLabel = composableRowSingleton(1514014256) { Text(stringResource(Res.string.matrix_choose_participation)) }
internal val createCheckoutLabel = composableRowSingleton(-1607198700) { Text(stringResource(Res.string.billing_create_checkout)) }
internal val openCheckoutLabel = composableRowSingleton(176915180) { Text(stringResource(Res.string.billing_open_checkout)) }
/**
 * Like the others, the text is looked up at composition, so it follows the active locale without
 * rebuilding the shared instance.
 */
internal val checkPaymentLabel = composableRowSingleton(648880491) { Text(stringResource(Res.string.billing_check_payment)) }
