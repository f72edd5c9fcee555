package com.dalberia.quavaZaLive.modules.features.strategy.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.features.strategy.domain.CategoryRule
import com.dalberia.quavaZaLive.modules.features.strategy.domain.parseStintMinutes
import com.dalberia.quavaZaLive.modules.presentation.components.RacingTextField

@Composable
private fun CategoryInput(label: String, value: String, placeholder: String = "", onChange: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.compact)) {
        Text(label, color = textSecondary, style = AppType.compact)
        RacingTextField(value, onChange, Modifier.fillMaxWidth(), placeholder = { Text(placeholder) }, singleLine = true)
    }
}

private fun clearCategorySettings(
    editing: MutableState<String?>,
    name: MutableState<String>,
    changes: MutableState<String>,
    minimum: MutableState<String>,
    maximum: MutableState<String>,
    invalid: MutableState<Boolean>
) {
    // A null editing value puts the form back into add mode.
    editing.value = null
    name.value = ""
    changes.value = ""
    minimum.value = ""
    maximum.value = ""
    invalid.value = false
}

// Validates the form; saves the rule and resets the form, or marks the form invalid.
private fun onSaveClick(
    rules: List<CategoryRule>,
    onSave: (CategoryRule, String?) -> Unit,
    minimum: MutableState<String>,
    maximum: MutableState<String>,
    changes: MutableState<String>,
    name: MutableState<String>,
    editing: MutableState<String?>,
    invalid: MutableState<Boolean>
) {
    val min = parseStintMinutes(minimum.value)
    val max = parseStintMinutes(maximum.value)
    val count = changes.value.toIntOrNull()
    // Names are compared trimmed and case-insensitively, so "Pro" and " pro " clash; the rule
    // being edited is exempt so it can keep its own name, and with editing null every existing
    // rule counts.
    val duplicate = rules.any { it.name.equals(name.value.trim(), true) && !it.name.equals(editing.value, true) }
    // Changes must be 0 to 1000, minimum above zero and maximum strictly above minimum; any
    // failure only flags the form and keeps its input.
    if (name.value.isBlank() || count == null || count !in 0..1000 || min == null || max == null || min <= 0 || max <= min || duplicate) {
        invalid.value = true
    } else {
        // Passes editing before the reset below nulls it, so the caller knows which rule this
        // replaces.
        onSave(CategoryRule(name.value.trim(), count, min, max), editing.value)
        clearCategorySettings(editing, name, changes, minimum, maximum, invalid)
    }
}
