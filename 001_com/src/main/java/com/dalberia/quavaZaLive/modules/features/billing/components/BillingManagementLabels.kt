/*
 * Holds the fixed labels for the billing management screen as composable lambda instances. Each is
 * built once when the file is initialized, so every use shares one object instead of allocating a
 * lambda per composition. Each value pairs its own group key with a body that only renders one
 * localized string. The bodies capture nothing that changes, so they are created with tracking
 * off. The row variants take a RowScope receiver, which matches slots such as Material button
 * content, while composableSingleton gives content with no receiver.
 */
package com.dalberia.quavaZaLive.modules.features.billing.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.billing_manage_orders
import com.dalberia.quavaZaLive.generated.resources.live_activate_event
import com.dalberia.quavaZaLive.generated.resources.live_new_purchase
import com.dalberia.quavaZaLive.generated.resources.live_order_load
import com.dalberia.quavaZaLive.generated.resources.live_order_reference
import com.dalberia.quavaZaLive.generated.resources.live_retry
import com.dalberia.quavaZaLive.generated.resources.live_upgrade
import org.jetbrains.compose.resources.stringResource

// Wraps the content in an untracked composable lambda instance under a fixed group key.
@Suppress("UNCHECKED_CAST")
private fun composableSingleton(key: Int, content: @Composable () -> Unit): Function2<Composer, Int, Unit> =
    composableLambdaInstance(key, false, content) as Function2<Composer, Int, Unit>

// Same as composableSingleton, for content placed inside a row (button labels).
@Suppress("UNCHECKED_CAST")
private fun composableRowSingleton(key: Int, content: @Composable RowScope.() -> Unit): Function3<RowScope, Composer, Int, Unit> =
    composableLambdaInstance(key, false, content) as Function3<RowScope, Composer, Int, Unit>

/**
 * The key identifies the composition group the lambda creates, and each label here has a different
 * one.
 */
internal val manageOrdersLabel = composableRowSingleton(-276115247) { Text(stringResource(Res.string.billing_manage_orders)) }
/**
 * stringResource reads the string during composition, so the label follows the current locale
 * rather than a value fixed when the file loads.
 */
internal val newPurchaseLabel = composableRowSingleton(1823567957) { Text(stringResource(Res.string.live_new_purchase)) }
internal val orderReferenceLabel = composableSingleton(1394918724) { Text(stringResource(Res.string.live_order_reference)) }
internal val orderLoadLabel = composableRowSingleton(-1721715837) { Text(stringResource(Res.string.live_order_load)) }
internal val upgradeLabel = composableRowSingleton(-980830634) { Text(stringResource(Res.string.live_upgrade)) }
internal val activateEventLabel = composableRowSingleton(1286425914) { Text(stringResource(Res.string.live_activate_event)) }
internal val retryLabel = composableRowSingleton(338245895) { Text(stringResource(Res.string.live_retry)) }
