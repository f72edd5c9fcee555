package com.dalberia.quavaZaLive.modules.features.strategy.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.settings_delete_category
import com.dalberia.quavaZaLive.generated.resources.settings_edit_category
import com.dalberia.quavaZaLive.generated.resources.settings_maximum_stint_minutes
import com.dalberia.quavaZaLive.generated.resources.settings_minimum_stint_minutes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun CategoryFormFieldsMinimum(
    minimum: String,
    onMinimum: (String) -> Unit,
) {
    // The text goes to the callback unparsed, so turning it into minutes is up to the caller.
    CategoryInput(
        label = stringResource(Res.string.settings_minimum_stint_minutes),
        value = minimum,
        onChange = onMinimum,
    )
}

@Composable
internal fun CategoryFormFieldsMaximum(
    maximum: String,
    onMaximum: (String) -> Unit,
) {
    CategoryInput(
        label = stringResource(Res.string.settings_maximum_stint_minutes),
        value = maximum,
        onChange = onMaximum,
    )
}

/**
 * Declared on BoxWithConstraintsScope so `maxWidth` is available; it can only be called inside a
 * BoxWithConstraints.
 */
@Composable
internal fun BoxWithConstraintsScope.CategoryFormFieldsGrid(fields: List<@Composable () -> Unit>) {
    // Column count follows the available width
    val columns = when {
        // Bounds are inclusive: exactly 900dp gives 4 columns, 600dp gives 2, and anything under
        // 480dp gives 1.
        maxWidth >= 900.dp -> 4
        maxWidth >= 480.dp -> 2
        else -> 1
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(AppSpacing.group),
        horizontalAlignment = Alignment.Start,
    ) {
        // Fields are split into rows of `columns` items, e.g. 5 fields at 2 columns give rows of
        // 2, 2 and 1. An empty list draws no rows.
        fields.chunked(columns).forEach { rowFields ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.group),
                verticalAlignment = Alignment.Top,
            ) {
                rowFields.forEach { field ->
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) { field() }
                }
                // Empty cells keep the fields of a short last row at the same width
                repeat(columns - rowFields.size) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {}
                }
            }
        }
    }
}

@Composable
internal fun CategoryRuleRowActions(
    editable: Boolean,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) {
    // When not editable, both buttons are left out and nothing takes their place.
    if (editable) {
        RacingButton(stringResource(Res.string.settings_edit_category), onEdit, false)
        RacingButton(stringResource(Res.string.settings_delete_category), onDelete, false)
    }
}
