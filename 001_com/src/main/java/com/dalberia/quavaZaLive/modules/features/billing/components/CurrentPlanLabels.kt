/*
 * Defines a single row-scoped refresh label, built once at file initialization and shared by every
 * composition that places it in a RowScope slot such as button content.
 */
package com.dalberia.quavaZaLive.modules.features.billing.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.weather_refresh
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import org.jetbrains.compose.resources.stringResource

// Wraps row content (a button label) in an untracked composable lambda instance under a fixed group key.
@Suppress("UNCHECKED_CAST")
private fun composableRowSingleton(key: Int, content: @Composable RowScope.() -> Unit): Function3<RowScope, Composer, Int, Unit> =
    composableLambdaInstance(key, false, content) as Function3<RowScope, Composer, Int, Unit>

/**
 * Passing accent as the color overrides the content color the enclosing row would otherwise
 * supply, so the label keeps the design-system accent on any button that hosts it.
 */
internal val refreshLabel = composableRowSingleton(627859898) { Text(text = stringResource(Res.string.weather_refresh), color = accent) }
