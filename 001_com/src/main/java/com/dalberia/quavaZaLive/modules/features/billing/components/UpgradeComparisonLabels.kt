/*
 * Provides the labels for the upgrade comparison: plain content for the single-race, monthly and
 * yearly options, and one row-scoped label for the plan-choice button. All are built once when the
 * file is initialized, each under its own key. Tracking is off because their bodies only resolve
 * and render a string.
 */
package com.dalberia.quavaZaLive.modules.features.billing.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.billing_choose_plan
import com.dalberia.quavaZaLive.generated.resources.billing_yearly_option
import com.dalberia.quavaZaLive.generated.resources.team_plus_plan
import com.dalberia.quavaZaLive.generated.resources.ui_mensile
import com.dalberia.quavaZaLive.generated.resources.ui_singola_gara
import org.jetbrains.compose.resources.stringResource

// Wraps the content in an untracked composable lambda instance under a fixed group key.
@Suppress("UNCHECKED_CAST")
private fun composableSingleton(key: Int, content: @Composable () -> Unit): Function2<Composer, Int, Unit> =
    composableLambdaInstance(key, false, content) as Function2<Composer, Int, Unit>

// Same as composableSingleton, for content placed inside a row (button labels).
@Suppress("UNCHECKED_CAST")
private fun composableRowSingleton(key: Int, content: @Composable RowScope.() -> Unit): Function3<RowScope, Composer, Int, Unit> =
    composableLambdaInstance(key, false, content) as Function3<RowScope, Composer, Int, Unit>

internal val singleRaceOptionLabel = composableSingleton(-1196663610) { Text(stringResource(Res.string.ui_singola_gara)) }
internal val monthlyOptionLabel = composableSingleton(-327634627) { Text(stringResource(Res.string.ui_mensile)) }
/**
 * Renders the same ui_mensile string as monthlyOptionLabel but is a separate instance with a
 * different key, so the two keep distinct groups when both appear.
 */
internal val secondMonthlyOptionLabel = composableSingleton(-1405280451) { Text(stringResource(Res.string.ui_mensile)) }
internal val yearlyOptionLabel = composableSingleton(507916788) { Text(stringResource(Res.string.billing_yearly_option)) }
/**
 * The inner stringResource resolves the team_plus_plan name first. That text is then passed as the
 * format argument of billing_choose_plan, so the button shows that format with the plan name
 * filled in.
 */
internal val choosePlanLabel = composableRowSingleton(-1932648533) { Text(stringResource(Res.string.billing_choose_plan, stringResource(Res.string.team_plus_plan))) }
