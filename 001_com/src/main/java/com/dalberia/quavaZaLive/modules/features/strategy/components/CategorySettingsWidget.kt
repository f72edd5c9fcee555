package com.dalberia.quavaZaLive.modules.features.strategy.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceShade5
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.features.strategy.domain.CategoryRule
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import java.util.UUID

// Form state is reset whenever the race's event or track changes.
@Composable
fun CategorySettings(race: RaceSnapshot, rules: List<CategoryRule>, failed: Boolean, editable: Boolean, onSave:(CategoryRule, String)->Unit, onDelete:(String)->Unit) {
    // Only event and track are keys, so a change of class alone keeps the form as it is.
    val editing = remember(race.eventName, race.trackName) { mutableStateOf<CategoryRule?>(null) }
    val name = remember(race.eventName, race.trackName) { mutableStateOf("") }
    val changes = remember(race.eventName, race.trackName) { mutableStateOf("") }
    val minimum = remember(race.eventName, race.trackName) { mutableStateOf("") }
    val maximum = remember(race.eventName, race.trackName) { mutableStateOf("") }
    val invalid = remember(race.eventName, race.trackName) { mutableStateOf(false) }
    PanelCard(Modifier.fillMaxWidth(), verticalSpacing = AppSpacing.section) {
        Text(strings().strategyTitle, style = MaterialTheme.typography.titleMedium)
        Text(LiveStrategyEngine.schedule(race).label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        if (failed) Text(strings().stateMessageTitle, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
        if (rules.isEmpty()) EmptyScreenState(strings().noRaceMessage) else rules.forEach { rule ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                Text("${rule.categoryName} · ${rule.minimumChanges} min ${rule.minimumChanges}-${rule.maximumChanges}", style = MaterialTheme.typography.bodyMedium)
                if (editable) Row {
                    // Loads the rule into the form, which switches the save button to update this
                    // rule rather than add a new one, and clears any old error.
                    TextButton({ editing.value = rule; name.value = rule.categoryName; changes.value = rule.minimumChanges.toString(); minimum.value = rule.minimumChange.toString(); maximum.value = rule.maximumChange.toString(); invalid.value = false }) { Text(strings().editLabel) }
                    TextButton({ onDelete(rule.id) }) { Text(strings().deleteLabel) }
                }
            }
        }
        CategorySection {
            if (!editable) Text(strings().lockedMessage, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall) else {
                Text(if (editing.value == null) strings().addRuleTitle else strings().strategyTitle, style = MaterialTheme.typography.titleSmall)
                // Any keystroke in any field hides the error until the next save attempt.
                CategoryFormFields(name.value, changes.value, minimum.value, maximum.value, { name.value = it; invalid.value = false }, { changes.value = it; invalid.value = false }, { minimum.value = it; invalid.value = false }, { maximum.value = it; invalid.value = false })
                if (invalid.value) Text(strings().invalidMessage, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(AppSpacing.md)) {
                    // Clears the form and returns it to adding a new rule.
                    OutlinedButton({ editing.value = null; name.value = ""; changes.value = ""; minimum.value = ""; maximum.value = ""; invalid.value = false }) { Text(strings().cancelLabel) }
                    // The error flag is raised before parsing and cleared again only when all
                    // three numbers parse, so a failed save leaves the message showing. Editing
                    // keeps the rule's id, event, track, class and updatedAtMs. A new rule gets a
                    // random UUID, 0 for updatedAtMs, and keys trimmed and lowercased from the
                    // race, so " Summer Cup " becomes "summer cup". The FirstCategoryCreated
                    // marker goes with the save only when the list was empty.
                    Button({ invalid.value = true; val values = numbers(changes.value, minimum.value, maximum.value); if (values != null) { onSave(CategoryRule(editing.value?.id ?: UUID.randomUUID().toString(), editing.value?.eventId ?: race.eventName.trim().lowercase(), editing.value?.trackId ?: race.trackName.trim().lowercase(), editing.value?.classId ?: race.className.trim().lowercase(), name.value.trim(), values[0], values[1], values[2], editing.value?.updatedAtMs ?: 0), if (rules.isEmpty()) "${AppError.FirstCategoryCreated}:${name.value.trim()}" else ""); editing.value = null; name.value = ""; changes.value = ""; minimum.value = ""; maximum.value = ""; invalid.value = false } }) { Text(strings().saveLabel) }
                }
            }
        }
    }
}

// Rounded, bordered box that stacks its content vertically.
@Composable
private fun CategorySection(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(surfaceShade5, RoundedCornerShape(12.dp))
            .border(1.dp, borderSubtle, RoundedCornerShape(12.dp))
            .padding(AppSpacing.content),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.group),
        horizontalAlignment = Alignment.Start,
    ) {
        // The content keeps the spacing and start alignment set on this Column.
        content()
    }
}

@Composable
private fun CategoryFormFields(
    name: String,
    changes: String,
    minimum: String,
    maximum: String,
    onName: (String) -> Unit,
    onChanges: (String) -> Unit,
    onMinimum: (String) -> Unit,
    onMaximum: (String) -> Unit,
) {
    // The fields are built once as lambdas so the same four can be placed in either layout below.
    val fields = listOf<@Composable () -> Unit>(
        { OutlinedTextField(name, onName, label = { Text(strings().categoryName) }, singleLine = true, modifier = Modifier.fillMaxWidth()) },
        { OutlinedTextField(changes, onChanges, label = { Text(strings().minChanges) }, singleLine = true, modifier = Modifier.fillMaxWidth()) },
        { OutlinedTextField(minimum, onMinimum, label = { Text(strings().leastChange) }, singleLine = true, modifier = Modifier.fillMaxWidth()) },
        { OutlinedTextField(maximum, onMaximum, label = { Text(strings().mostChange) }, singleLine = true, modifier = Modifier.fillMaxWidth()) },
    )
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        // Below 600dp the fields stack vertically. Wider, they share one row in equal quarters.
        val compact = maxWidth < 600.dp
        if (compact) Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.md), horizontalAlignment = Alignment.Start) {
            fields.forEach { field -> field() }
        } else Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.md)) {
            // The weight has to sit on the Box, since only a direct child of the Row can take it.
            fields.forEach { field -> Box(Modifier.weight(1f)) { field() } }
        }
    }
}
