package com.dalberia.quavaZaLive.modules.features.strategy.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.advisor_total_changes
import com.dalberia.quavaZaLive.generated.resources.settings_maximum_stint_minutes
import com.dalberia.quavaZaLive.generated.resources.settings_minimum_stint_minutes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.features.strategy.domain.CategoryRule
import org.jetbrains.compose.resources.stringResource

/**
 * Receiver is BoxWithConstraintsScope so maxWidth can pick the layout, which means it can only be
 * called inside a BoxWithConstraints.
 */
@Composable
private fun BoxWithConstraintsScope.CategoryRuleRowContent(
    rule: CategoryRule,
    editable: Boolean,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) {
    // Wide layouts put the name, the metrics and the actions on a single row.
    val wide = maxWidth >= 850.dp
    // One lambda so both layouts show the same actions with the same callbacks.
    val actions: @Composable () -> Unit = { categoryRuleRowActions(editable, onEdit, onDelete) }
    if (wide) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.group),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The name gets weight 1.7 against 1 for each metric, so it takes 1.7/4.7 of the width
            // left after the actions and spacing.
            Column(modifier = Modifier.weight(1.7f)) {
                CategoryRuleName(rule.name)
            }
            // The index fixes the column order: changes, then minimum, then maximum.
            for (index in 0 until 3) {
                Column(modifier = Modifier.weight(1f)) {
                    when (index) {
                        0 -> CategoryMetric(
                            stringResource(Res.string.advisor_total_changes),
                            rule.requiredChanges.toString(),
                        )
                        // Seconds are shown as minutes, e.g. 1800 becomes "30".
                        1 -> CategoryMetric(
                            stringResource(Res.string.settings_minimum_stint_minutes),
                            (rule.minimumSeconds / 60).toString(),
                        )
                        else -> CategoryMetric(
                            stringResource(Res.string.settings_maximum_stint_minutes),
                            (rule.maximumSeconds / 60).toString(),
                        )
                    }
                }
            }
            // Read-only rows leave out the actions row entirely, so the metrics take its width.
            if (editable) {
                Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.compact)) {
                    actions()
                }
            }
        }
    } else {
        // Narrow layout stacks the name, then changes and minimum side by side, then the maximum
        // on its own line.
        Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.group)) {
            CategoryRuleName(rule.name)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.group),
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    CategoryMetric(
                        stringResource(Res.string.advisor_total_changes),
                        rule.requiredChanges.toString(),
                    )
                }
                Column(modifier = Modifier.weight(1f)) {
                    CategoryMetric(
                        stringResource(Res.string.settings_minimum_stint_minutes),
                        (rule.minimumSeconds / 60).toString(),
                    )
                }
            }
            CategoryMetric(
                stringResource(Res.string.settings_maximum_stint_minutes),
                (rule.maximumSeconds / 60).toString(),
            )
            if (editable) {
                Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.group)) {
                    actions()
                }
            }
        }
    }
}

@Composable
private fun CategoryInputPlaceholder(placeholder: String) {
    // An empty placeholder emits nothing rather than a blank Text.
    if (placeholder.isNotEmpty()) {
        Text(placeholder)
    }
}
