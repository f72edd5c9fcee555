package com.dalberia.quavaZaLive.modules.features.strategy.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.settings_add_category
import com.dalberia.quavaZaLive.generated.resources.settings_cancel_category
import com.dalberia.quavaZaLive.generated.resources.settings_categories
import com.dalberia.quavaZaLive.generated.resources.settings_category_hint
import com.dalberia.quavaZaLive.generated.resources.settings_category_invalid
import com.dalberia.quavaZaLive.generated.resources.settings_category_row
import com.dalberia.quavaZaLive.generated.resources.settings_category_scope
import com.dalberia.quavaZaLive.generated.resources.settings_confirm_delete_category
import com.dalberia.quavaZaLive.generated.resources.settings_create_category
import com.dalberia.quavaZaLive.generated.resources.settings_delete_category
import com.dalberia.quavaZaLive.generated.resources.settings_edit_category
import com.dalberia.quavaZaLive.generated.resources.settings_new_category
import com.dalberia.quavaZaLive.generated.resources.settings_no_categories
import com.dalberia.quavaZaLive.generated.resources.settings_rule_value
import com.dalberia.quavaZaLive.generated.resources.settings_save_category
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.danger
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

@Composable
fun CategorySettings(
    race: RaceSnapshot,
    rules: List<BoxCategoryRule>,
    onSave: (String?, List<BoxCategoryRule>) -> Unit,
    onDelete: suspend (String) -> Result<Unit>,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    // Form state is saveable so that half-typed input survives configuration changes. These
    // defaults must match the ones restored in clear().
    var name by rememberSaveable { mutableStateOf("") }
    var changes by rememberSaveable { mutableStateOf("2") }
    var minimum by rememberSaveable { mutableStateOf("1") }
    var maximum by rememberSaveable { mutableStateOf("99") }
    var editingId by rememberSaveable { mutableStateOf<String?>(null) }
    var deletingId by rememberSaveable { mutableStateOf<String?>(null) }
    var invalid by rememberSaveable { mutableStateOf(false) }

    // Resets the form back to an empty new category
    fun clear() {
        editingId = null
        name = ""
        changes = "2"
        minimum = "1"
        maximum = "99"
        invalid = false
    }

    // Keyed on editingId, so switching between adding and editing animates the card.
    AnimatedContent(editingId, label = "category-mode") { _ ->
        AppCard {
            androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(if (editingId == null) Res.string.settings_add_category else Res.string.settings_edit_category), color = textPrimary, fontSize = AppType.bodySmall, fontWeight = FontWeight.Bold)
                Text(stringResource(if (editingId == null) Res.string.settings_new_category else Res.string.settings_edit_category).uppercase(), color = textSecondary, fontSize = AppType.micro)
            }
            CategoryFormFields(name, changes, minimum, maximum, { name = it }, { changes = it }, { minimum = it }, { maximum = it })
            Text(stringResource(Res.string.settings_category_scope, race.eventName, race.trackName), color = textSecondary, fontSize = AppType.caption)
            androidx.compose.foundation.layout.Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.group), verticalAlignment = Alignment.Top) {
                RacingButton(stringResource(if (editingId == null) Res.string.settings_create_category else Res.string.settings_save_category), {
                    val changesValue = changes.toIntOrNull(); val minimumValue = minimum.toIntOrNull(); val maximumValue = maximum.toIntOrNull()
                    // Rejects blank names and any field that isn't an integer or falls outside its
                    // range: changes 0..10, minimum 0..420, maximum 1..420. On rejection only the
                    // error flag is set and the typed values stay, so the user can correct them.
                    if (name.isBlank() || changesValue == null || changesValue !in 0..10 || minimumValue == null || maximumValue == null || minimumValue !in 0..420 || maximumValue !in 1..420) { invalid = true; return@RacingButton }
                    // The stored bounds come from normalizeRange's result rather than the raw
                    // inputs.
                    val range = BoxCategoryRule.normalizeRange(minimumValue, maximumValue)
                    // A new rule carries an empty id. Add and edit are told apart by editingId,
                    // not by this id.
                    val rule = BoxCategoryRule(id = editingId ?: "", name = name.trim(), changes = changesValue, minimumLapTimeBoundarySec = range.first, maximumLapTimeBoundarySec = range.last)
                    // onSave always receives the whole list. A new rule is appended at the end,
                    // while an edit replaces the entry with the matching id and keeps the list
                    // order.
                    onSave(editingId, if (editingId == null) rules + rule else rules.map { if (it.id == editingId) rule else it })
                    // Runs only after a successful save, which returns the form to add mode with
                    // defaults and clears the error flag.
                    clear()
                }, true)
                RacingButton(stringResource(Res.string.settings_cancel_category), { clear() }, false)
            }
            if (invalid) Text(stringResource(Res.string.settings_category_invalid), color = danger, fontSize = AppType.caption) else Text(stringResource(Res.string.settings_category_hint), color = textSecondary, fontSize = AppType.caption)
        }
    }

    Text(stringResource(Res.string.settings_categories).uppercase(), color = textSecondary, fontSize = AppType.micro, modifier = Modifier.padding(top = AppSpacing.group))
    // With no rules, a placeholder replaces the list.
    if (rules.isEmpty()) {
        Text(stringResource(Res.string.settings_no_categories), color = textSecondary, fontSize = AppType.bodySmall)
    } else {
        rules.forEach { rule ->
            AppCard {
                Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.gap), modifier = Modifier.padding(AppSpacing.card)) {
                    androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                        // The 0.52 and 0.44 width fractions leave a small gap between the two
                        // columns. Long text is truncated to one line.
                        Text(rule.name, color = textPrimary, fontSize = AppType.bodySmall, modifier = Modifier.fillMaxWidth(0.52f), maxLines = 1, overflow = TextOverflow.Ellipsis)
                        Text(stringResource(Res.string.settings_rule_value, rule.changes), color = categoryColor(rule.changes), fontSize = AppType.caption, maxLines = 1, modifier = Modifier.fillMaxWidth(0.44f), overflow = TextOverflow.Ellipsis, textAlign = TextAlign.End)
                    }
                    androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(Res.string.settings_category_row, rule.minimumLapTimeBoundarySec, rule.maximumLapTimeBoundarySec, race.eventName), color = textSecondary, fontSize = AppType.caption, modifier = Modifier.fillMaxWidth(0.52f), maxLines = 1, overflow = TextOverflow.Ellipsis)
                        androidx.compose.foundation.layout.Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.compact), verticalAlignment = Alignment.CenterVertically) {
                            // Loads the rule into the form as strings and switches to edit mode.
                            // It also dismisses any pending delete confirmation so the two modes
                            // don't overlap.
                            RacingButton(stringResource(Res.string.settings_edit_category), { editingId = rule.id; name = rule.name; changes = rule.changes.toString(); minimum = rule.minimumLapTimeBoundarySec.toString(); maximum = rule.maximumLapTimeBoundarySec.toString(); deletingId = null }, secondary = true)
                            // Deletion takes two taps. Only the row whose id matches deletingId
                            // shows the confirm and cancel pair.
                            if (deletingId == rule.id) {
                                RacingButton(stringResource(Res.string.settings_cancel_category), { deletingId = null }, secondary = true)
                                // The confirmation is cleared only when deletion succeeds. On
                                // failure the cancel and confirm buttons stay visible so the user
                                // can retry. The coroutine runs in the composition's scope and is
                                // cancelled if this composable leaves the composition.
                                RacingButton(stringResource(Res.string.settings_confirm_delete_category), { scope.launch { onDelete(rule.id).onSuccess { deletingId = null } } }, secondary = true)
                            } else RacingButton(stringResource(Res.string.settings_delete_category), { deletingId = rule.id }, secondary = true)
                        }
                    }
                }
            }
        }
    }
}
