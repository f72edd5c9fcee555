/*
 * Renders a settings panel where category rules for the current race are listed, added, edited and
 * deleted. Each rule has a name, a count of required changes, and minimum and maximum stint
 * minutes. CategorySettings owns six pieces of form state that the input fields write into. Save
 * passes that state to onSaveClick, which validates it and either hands a CategoryRule to the
 * caller's onSave and clears the form, or raises the invalid flag. Each listed rule can load
 * itself back into the form for editing, or ask onDelete to remove it after a two-tap
 * confirmation. Both the form grid and the rule rows pick their layout from the width available.
 */
package com.dalberia.quavaZaLive.modules.features.strategy.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.advisor_total_changes
import com.dalberia.quavaZaLive.generated.resources.category_rules
import com.dalberia.quavaZaLive.generated.resources.settings_add_category
import com.dalberia.quavaZaLive.generated.resources.settings_cancel_category
import com.dalberia.quavaZaLive.generated.resources.settings_category_count
import com.dalberia.quavaZaLive.generated.resources.settings_category_count_one
import com.dalberia.quavaZaLive.generated.resources.settings_category_demo_summary
import com.dalberia.quavaZaLive.generated.resources.settings_category_heading
import com.dalberia.quavaZaLive.generated.resources.settings_category_hint
import com.dalberia.quavaZaLive.generated.resources.settings_category_intro
import com.dalberia.quavaZaLive.generated.resources.settings_category_invalid
import com.dalberia.quavaZaLive.generated.resources.settings_category_local_summary
import com.dalberia.quavaZaLive.generated.resources.settings_category_name
import com.dalberia.quavaZaLive.generated.resources.settings_category_save_failed
import com.dalberia.quavaZaLive.generated.resources.settings_category_saved_for_race
import com.dalberia.quavaZaLive.generated.resources.settings_category_scope
import com.dalberia.quavaZaLive.generated.resources.settings_confirm_delete_category
import com.dalberia.quavaZaLive.generated.resources.settings_create_category
import com.dalberia.quavaZaLive.generated.resources.settings_delete_category
import com.dalberia.quavaZaLive.generated.resources.settings_edit_category
import com.dalberia.quavaZaLive.generated.resources.settings_existing_categories
import com.dalberia.quavaZaLive.generated.resources.settings_maximum_stint_minutes
import com.dalberia.quavaZaLive.generated.resources.settings_minimum_stint_minutes
import com.dalberia.quavaZaLive.generated.resources.settings_new_category
import com.dalberia.quavaZaLive.generated.resources.settings_no_categories
import com.dalberia.quavaZaLive.generated.resources.settings_save_category
import com.dalberia.quavaZaLive.generated.resources.ui_configurato
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.danger
import com.dalberia.quavaZaLive.modules.core.designsystem.info
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceShade3
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceShade5
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.features.strategy.domain.CategoryRule
import com.dalberia.quavaZaLive.modules.features.strategy.domain.parseStintMinutes
import com.dalberia.quavaZaLive.modules.presentation.components.PanelHeading
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import com.dalberia.quavaZaLive.modules.presentation.components.RacingTextField
import com.dalberia.quavaZaLive.modules.presentation.components.SourceBadge
import org.jetbrains.compose.resources.stringResource

// Form state is reset whenever the race's event or track changes.
@Composable
fun CategorySettings(
    race: RaceSnapshot,
    rules: List<CategoryRule>,
    failed: Boolean,
    editable: Boolean,
    onSave: (CategoryRule, String?) -> Unit,
    onDelete: (String) -> Unit,
) {
    // Only event and track are keys, so a change of class alone keeps the form as it is. A null
    // editing name means the form adds a new rule; otherwise it names the rule being edited.
    val editing = remember(race.eventName, race.trackName) { mutableStateOf<String?>(null) }
    val name = remember(race.eventName, race.trackName) { mutableStateOf("") }
    val changes = remember(race.eventName, race.trackName) { mutableStateOf("") }
    val minimum = remember(race.eventName, race.trackName) { mutableStateOf("") }
    val maximum = remember(race.eventName, race.trackName) { mutableStateOf("") }
    // Set only by a failed Save. Each field's change handler clears it again, so the error text
    // goes away as soon as the user types.
    val invalid = remember(race.eventName, race.trackName) { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(5.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PanelHeading(
                stringResource(Res.string.category_rules),
                stringResource(Res.string.settings_category_heading),
            )
            // The badge only appears once at least one rule exists. An empty list shows just the
            // heading.
            if (rules.isNotEmpty()) SourceBadge(stringResource(Res.string.ui_configurato), info)
        }
        Text(stringResource(Res.string.settings_category_intro), color = textSecondary, fontSize = AppType.compact)
        // The second line of text depends on whether the race is a demo. The two strings describe
        // where rules are kept in each case.
        Text(
            stringResource(
                if (race.isDemo) Res.string.settings_category_demo_summary
                else Res.string.settings_category_local_summary
            ),
            color = textSecondary,
            fontSize = AppType.compact,
        )
        // When editable is false the whole editor card is left out. The rule rows below also hide
        // their edit and delete actions.
        if (editable) {
            // Keyed on the edited name, so switching between adding and editing animates the card.
            AnimatedContent(editing.value, label = "category-mode") { _ ->
                CategorySection {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                        // A null editing name means add mode, and any other value means edit mode.
                        // This choice drives the title here, the tag on the right and the Save
                        // button label.
                        Text(stringResource(if (editing.value == null) Res.string.settings_add_category else Res.string.settings_edit_category), color = textPrimary, fontSize = AppType.bodySmall, fontWeight = FontWeight.Bold)
                        Text(stringResource(if (editing.value == null) Res.string.settings_new_category else Res.string.settings_edit_category).uppercase(), color = textSecondary, fontSize = AppType.micro)
                    }
                    // Each of the four handlers stores the new text and also resets invalid. The
                    // form state stays as raw strings until Save parses it.
                    CategoryFormFields(name.value, changes.value, minimum.value, maximum.value, { name.value = it; invalid.value = false }, { changes.value = it; invalid.value = false }, { minimum.value = it; invalid.value = false }, { maximum.value = it; invalid.value = false })
                    // The scope line names the event and track. These are the same two values that
                    // key the remembered form state, so a new event or track starts a fresh form.
                    Text(stringResource(Res.string.settings_category_scope, race.eventName, race.trackName), color = textSecondary, fontSize = AppType.caption)
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(AppSpacing.group)) {
                        // Save checks the form and, when it passes, hands the rule and the name it
                        // replaces to onSave and clears the form; otherwise it only flags the form.
                        RacingButton(stringResource(if (editing.value == null) Res.string.settings_create_category else Res.string.settings_save_category), { onSaveClick(rules, onSave, minimum, maximum, changes, name, editing, invalid) }, true)
                        // Cancel empties every field and returns to add mode. It does this without
                        // calling onSave or onDelete.
                        RacingButton(stringResource(Res.string.settings_cancel_category), { clearCategorySettings(editing, name, changes, minimum, maximum, invalid) }, false)
                    }
                    // The hint and the error message share this spot. Only one of them shows at a
                    // time, chosen by the invalid flag.
                    if (invalid.value) Text(stringResource(Res.string.settings_category_invalid), color = danger, fontSize = AppType.caption) else Text(stringResource(Res.string.settings_category_hint), color = textSecondary, fontSize = AppType.caption)
                }
            }
        }
        // The failed flag comes from the caller. It sits outside the editable block, so the save
        // error still shows when the editor is hidden.
        if (failed) Text(stringResource(Res.string.settings_category_save_failed), color = danger)
        CategorySection {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(Res.string.settings_existing_categories),
                    color = textPrimary,
                    fontSize = AppType.bodySmall,
                    fontWeight = FontWeight.Bold,
                )
                // The singular string is used only when there is exactly one rule. Zero and larger
                // counts both use the plural string, with the count passed as its argument.
                Text(
                    text = stringResource(
                        if (rules.size == 1) Res.string.settings_category_count_one
                        else Res.string.settings_category_count,
                        rules.size,
                    ),
                    color = textSecondary,
                    fontSize = AppType.micro,
                )
            }
            // The empty message shows in place of rows. The forEach below then emits nothing.
            if (rules.isEmpty()) Text(stringResource(Res.string.settings_no_categories), color = textSecondary)
            rules.forEach { rule ->
                // Loads the rule into the editor form; limits are shown in minutes.
                val edit = {
                    editing.value = rule.name
                    name.value = rule.name
                    changes.value = rule.requiredChanges.toString()
                    minimum.value = (rule.minimumSeconds / 60).toString()
                    maximum.value = (rule.maximumSeconds / 60).toString()
                    invalid.value = false
                }
                // The delete callback is remembered per onDelete and rule. It stays the same
                // instance until either of them changes, and it always passes the rule's current
                // name.
                val remove = remember(onDelete, rule) { { onDelete(rule.name) } }
                CategoryRuleRow(
                    rule = rule,
                    editable = editable,
                    onEdit = edit,
                    onDelete = remove,
                )
            }
        }
    }
}

// Rounded, bordered box that stacks its content vertically.
@Composable
private fun CategorySection(content: @Composable () -> Unit) {
    // The background and the border use the same 12dp rounded shape, so the fill and the outline
    // line up at the corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(surfaceShade5, RoundedCornerShape(12.dp))
            .border(1.dp, borderSubtle, RoundedCornerShape(12.dp))
            .padding(AppSpacing.content),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.group),
        horizontalAlignment = Alignment.Start,
    ) {
        content()
    }
}

/**
 * Builds the four editor inputs and lays them out in a grid that adapts to width. The values and
 * change handlers are passed through unchanged, so all state stays with the caller.
 */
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
    // The fields are built once as lambdas so the grid below can place them in rows.
    val fields = listOf<@Composable () -> Unit>(
        { CategoryInput(label = stringResource(Res.string.settings_category_name), value = name, onChange = onName) },
        { CategoryInput(label = stringResource(Res.string.advisor_total_changes), value = changes, onChange = onChanges) },
        { CategoryFormFieldsMinimum(minimum, onMinimum) },
        { CategoryFormFieldsMaximum(maximum, onMaximum) },
    )
    // BoxWithConstraints supplies the maxWidth that CategoryFormFieldsGrid reads as its receiver
    // scope to pick a column count.
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        // Four, two or one fields per row, depending on the width.
        CategoryFormFieldsGrid(fields)
    }
}

/**
 * This overload shows only the name and changes inputs, each wrapped in its own bordered section
 * instead of in the width-based grid.
 */
@Composable
private fun CategoryFormFields(
    name: String,
    changes: String,
    onName: (String) -> Unit,
    onChanges: (String) -> Unit,
) {
    CategorySection {
        CategoryInput(
            label = stringResource(Res.string.settings_category_name),
            value = name,
            onChange = onName,
        )
    }
    CategorySection {
        CategoryInput(
            label = stringResource(Res.string.advisor_total_changes),
            value = changes,
            onChange = onChanges,
        )
    }
}

@Composable
private fun CategoryRuleRow(rule: CategoryRule, editable: Boolean, onEdit: () -> Unit, onDelete: () -> Unit) {
    // The modifier is built first, and padding is added inside the BoxWithConstraints call. This
    // way the background and border cover the padded area, and the width passed to the content
    // already excludes the padding.
    val modifier = Modifier
        .fillMaxWidth()
        .background(surfaceShade3, RoundedCornerShape(10.dp))
        .border(1.dp, borderSubtle, RoundedCornerShape(10.dp))
    BoxWithConstraints(
        modifier = modifier.padding(AppSpacing.content)
    ) {
        // Called on the BoxWithConstraints scope, so the row content can lay itself out from the
        // width actually available.
        CategoryRuleRowContent(
                editable = editable,
                rule = rule,
                onEdit = onEdit,
                onDelete = onDelete,
        )
    }
}

@Composable
private fun CategoryRuleName(name: String) {
    // The rule name is shown above a fixed caption that says the rule was saved for this race.
    Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.compact)) {
        Text(
            text = name,
            color = textPrimary,
            fontSize = AppType.bodySmall,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = stringResource(Res.string.settings_category_saved_for_race),
            color = textSecondary,
            fontSize = AppType.caption,
        )
    }
}

@Composable
private fun CategoryMetric(label: String, value: String) {
    // The label is shown in upper case above the bold value. The wide and narrow rule layouts use
    // this same block for each metric.
    Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.compact)) {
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

@Composable
private fun CategoryInput(label: String, value: String, placeholder: String = "", onChange: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.compact)) {
        Text(label, color = textSecondary, fontSize = AppType.compact)
        RacingTextField(value, onChange, Modifier.fillMaxWidth(), placeholder = { CategoryInputPlaceholder(placeholder) }, singleLine = true)
    }
}

/**
 * Resets every form state to its starting value. editing becomes null, so the form is back in add
 * mode. Save calls this after a successful onSave, and Cancel calls it directly.
 */
private fun clearCategorySettings(
    editing: MutableState<String?>,
    name: MutableState<String>,
    changes: MutableState<String>,
    minimum: MutableState<String>,
    maximum: MutableState<String>,
    invalid: MutableState<Boolean>
) {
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
    // Both stint limits go through parseStintMinutes. A null result from either one marks the form
    // invalid below.
    val min = parseStintMinutes(minimum.value)
    val max = parseStintMinutes(maximum.value)
    // toIntOrNull turns non-numeric or empty text into null. This means a blank changes field
    // fails the check instead of throwing.
    val count = changes.value.toIntOrNull()
    // Names are compared after trimming and without regard to case, and the rule currently being
    // edited is skipped. For example, with an existing "GT3", adding " gt3 " counts as a
    // duplicate, but editing "GT3" and renaming it to "gt3" does not. When editing is null, equals
    // returns false, so no rule is skipped.
    val duplicate = rules.any { it.name.equals(name.value.trim(), true) && !it.name.equals(editing.value, true) }
    // The form is rejected if any of these holds: the name is blank, changes is outside 0..1000,
    // either limit is missing, the minimum is zero or below, the maximum is not above the minimum,
    // or the name is a duplicate. For example, a minimum of 30 and a maximum of 30 fail because
    // the maximum must be strictly larger.
    if (name.value.isBlank() || count == null || count !in 0..1000 || min == null || max == null || min <= 0 || max <= min || duplicate) {
        invalid.value = true
    } else {
        // The saved name is trimmed. The second argument is the name being replaced, or null when
        // adding, so the caller can tell an edit from a new rule.
        onSave(CategoryRule(name.value.trim(), count, min, max), editing.value)
        clearCategorySettings(editing, name, changes, minimum, maximum, invalid)
    }
}

/**
 * Labelled input for the minimum stint. Its text is passed through without any parsing.
 */
@Composable
internal fun CategoryFormFieldsMinimum(
    minimum: String,
    onMinimum: (String) -> Unit,
) {
    CategoryInput(
        label = stringResource(Res.string.settings_minimum_stint_minutes),
        value = minimum,
        onChange = onMinimum,
    )
}

/**
 * Labelled input for the maximum stint. It mirrors the minimum input and uses its own label.
 */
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
 * Lays the fields out in rows of 4, 2 or 1 columns based on maxWidth. For example, a width of
 * 600dp gives 2 columns, so four fields form two rows of two. A width of 300dp puts each field on
 * its own row.
 */
@Composable
internal fun BoxWithConstraintsScope.CategoryFormFieldsGrid(fields: List<@Composable () -> Unit>) {
    // Column count follows the available width
    val columns = when {
        maxWidth >= 900.dp -> 4
        maxWidth >= 480.dp -> 2
        else -> 1
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(AppSpacing.group),
        horizontalAlignment = Alignment.Start,
    ) {
        // chunked splits the list into groups of the column count, and the last group may be
        // shorter. For example, three fields in 2 columns give rows of 2 and 1.
        fields.chunked(columns).forEach { rowFields ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.group),
                verticalAlignment = Alignment.Top,
            ) {
                // Each field gets weight 1, so the row's width is split evenly among the columns.
                rowFields.forEach { field ->
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) { field() }
                }
                // Empty cells keep the fields of a short last row at the same width
                repeat(columns - rowFields.size) {
                    // These weighted empty columns fill the gap in a short row. For example, the
                    // single leftover field from three fields in 2 columns takes half the width
                    // instead of all of it.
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

/**
 * Shows the Edit and Delete buttons for one rule row, and shows nothing when editable is false.
 * The caller decides whether the buttons sit in a row or a column by wrapping the call.
 */
@Composable
internal fun CategoryRuleRowActions(
    editable: Boolean,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) {
    // Deletion takes two taps: the first shows the confirm and cancel pair in place of Delete.
    var deleting by remember { mutableStateOf(false) }
    if (editable) {
        // Starting an edit also cancels any pending delete confirmation for this row.
        RacingButton(stringResource(Res.string.settings_edit_category), { deleting = false; onEdit() }, false)
        if (deleting) {
            RacingButton(stringResource(Res.string.settings_cancel_category), { deleting = false }, false)
            // onDelete runs only from this confirm button. The flag is reset first, so the row
            // returns to the single Delete button.
            RacingButton(stringResource(Res.string.settings_confirm_delete_category), { deleting = false; onDelete() }, false)
        } else RacingButton(stringResource(Res.string.settings_delete_category), { deleting = true }, false)
    }
}

/**
 * Chooses between a single-row layout and a stacked layout for one rule. The choice is based on
 * the width given by the enclosing BoxWithConstraints.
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
    // The actions are wrapped once here, so the wide and narrow layouts emit the same buttons with
    // the same callbacks.
    val actions: @Composable () -> Unit = { CategoryRuleRowActions(editable, onEdit, onDelete) }
    if (wide) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.group),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The name column has weight 1.7 and each metric has weight 1. The unweighted action
            // buttons are measured first, and the remaining width is shared by these weights.
            Column(modifier = Modifier.weight(1.7f)) {
                CategoryRuleName(rule.name)
            }
            // The index picks which metric goes in each of three equal cells, in this order:
            // changes, minimum minutes, maximum minutes.
            for (index in 0 until 3) {
                Column(modifier = Modifier.weight(1f)) {
                    when (index) {
                        0 -> CategoryMetric(
                            stringResource(Res.string.advisor_total_changes),
                            rule.requiredChanges.toString(),
                        )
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
            if (editable) {
                Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.compact)) {
                    actions()
                }
            }
        }
    } else {
        // The narrow layout stacks the name, then changes and minimum side by side, then the
        // maximum alone, then the actions.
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
            // The actions row is added only when editable is true. Read-only rows end at the
            // maximum metric.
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
    // An empty placeholder draws nothing, so the field shows no hint text.
    if (placeholder.isNotEmpty()) {
        Text(placeholder)
    }
}
