package com.dalberia.quavaZaLive.modules.features.billing.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.billing_current_plan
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
 * Emits no UI at all. As one shared instance, using it as empty content allocates no new lambda on
 * each composition.
 */
internal val subscriptionPlanEmptyContent = composableSingleton(467750558) {  }
/**
 * Row-scoped, so it fits a button's content slot. The text is read from resources each time it
 * composes.
 */
internal val currentPlanLabel = composableRowSingleton(739161918) { Text(stringResource(Res.string.billing_current_plan)) }
