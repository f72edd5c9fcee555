package com.dalberia.quavaZaLive.modules.features.strategy.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.settings_category_saved_for_race
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceShade3
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.features.strategy.domain.CategoryRule
import org.jetbrains.compose.resources.stringResource

@Composable
private fun CategoryRuleRow(rule: CategoryRule, editable: Boolean, onEdit: () -> Unit, onDelete: () -> Unit) {
    // Background and border use the same 10dp rounded shape, so the fill and outline line up.
    // Padding is added after both, which keeps them at full size and insets only the content.
    val modifier = Modifier
        .fillMaxWidth()
        .background(surfaceShade3, RoundedCornerShape(10.dp))
        .border(1.dp, borderSubtle, RoundedCornerShape(10.dp))
    BoxWithConstraints(
        modifier = modifier.padding(AppSpacing.content)
    ) {
        // The BoxWithConstraints scope is passed on, so the row content can lay itself out from
        // the width actually available.
        categoryRuleRowContent(
                editable = editable,
                rule = rule,
                onEdit = onEdit,
                onDelete = onDelete,
                scope = this,
        )
    }
}

@Composable
private fun CategoryRuleName(name: String) {
    Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.compact)) {
        Text(
            text = name,
            color = textPrimary,
            fontSize = AppType.bodySmall,
            fontWeight = FontWeight.Bold,
        )
        // This caption is the same fixed string under every rule name.
        Text(
            text = stringResource(Res.string.settings_category_saved_for_race),
            color = textSecondary,
            fontSize = AppType.caption,
        )
    }
}

@Composable
private fun CategoryMetric(label: String, value: String) {
    Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.compact)) {
        // The label is uppercased here when drawn, so callers pass it in normal case.
        Text(
            text = label.uppercase(),
            color = textSecondary,
            fontSize = AppType.micro,
        )
        Text(
            text = value,
            color = textPrimary,
            fontSize = AppType.compact,
            fontWeight = FontWeight.Bold,
        )
    }
}
