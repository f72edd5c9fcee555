package com.dalberia.quavaZaLive.modules.features.strategy.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import com.dalberia.quavaZaLive.generated.resources.settings_category_count
import com.dalberia.quavaZaLive.generated.resources.settings_category_count_one
import com.dalberia.quavaZaLive.generated.resources.settings_category_demo_summary
import com.dalberia.quavaZaLive.generated.resources.settings_category_heading
import com.dalberia.quavaZaLive.generated.resources.settings_category_intro
import com.dalberia.quavaZaLive.generated.resources.settings_category_local_summary
import com.dalberia.quavaZaLive.generated.resources.settings_category_name
import com.dalberia.quavaZaLive.generated.resources.settings_category_save_failed
import com.dalberia.quavaZaLive.generated.resources.settings_existing_categories
import com.dalberia.quavaZaLive.generated.resources.settings_no_categories
import com.dalberia.quavaZaLive.generated.resources.ui_configurato
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.danger
import com.dalberia.quavaZaLive.modules.core.designsystem.info
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.domain.RaceSnapshot
import com.dalberia.quavaZaLive.modules.features.strategy.domain.CategoryRule
import com.dalberia.quavaZaLive.modules.presentation.components.PanelHeading
import com.dalberia.quavaZaLive.modules.presentation.components.SourceBadge
import org.jetbrains.compose.resources.stringResource

@Composable
fun CategorySettings(
    race: RaceSnapshot,
    rules: List<CategoryRule>,
    failed: Boolean,
    editable: Boolean,
    onSave: (String, CategoryRule) -> Unit,
    onDelete: (String) -> Unit,
) {
    // Form state lives in this composable and survives recomposition only while CategorySettings
    // stays in composition; each field starts empty.
    var editing by remember { mutableStateOf("") }
    var name by remember { mutableStateOf("") }
    var changes by remember { mutableStateOf("") }
    var minimum by remember { mutableStateOf("") }
    var maximum by remember { mutableStateOf("") }
    var invalid by remember { mutableStateOf(false) }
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
            // The badge appears only when at least one rule exists.
            if (rules.isNotEmpty()) SourceBadge(stringResource(Res.string.ui_configurato), info)
        }
        Text(stringResource(Res.string.settings_category_intro), color = textSecondary, fontSize = AppType.compact)
        // The summary text switches on race.isDemo; both use the same style.
        Text(
            stringResource(
                if (race.isDemo) Res.string.settings_category_demo_summary
                else Res.string.settings_category_local_summary
            ),
            color = textSecondary,
            fontSize = AppType.compact,
        )
        // Only the input fields depend on editable; the rule list below always shows, and editable
        // is passed to each row.
        if (editable) {
            CategorySection {
                CategoryFormFields(
                    name = name,
                    changes = changes,
                    onName = { name = it },
                    onChanges = { changes = it },
                )
            }
        }
        // The save-failed message depends only on the caller's failed flag; nothing here clears
        // it.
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
            // An empty list shows this placeholder under the header, which still reads a count of
            // zero.
            if (rules.isEmpty()) Text(stringResource(Res.string.settings_no_categories), color = textSecondary)
            // Each row's edit action fills every form field from that rule, overwriting whatever
            // was typed.
            rules.forEach { rule ->
                // Loads the rule into the editor form; limits are shown in minutes.
                val edit = {
                    editing = rule.name
                    name = rule.name
                    changes = rule.requiredChanges.toString()
                    minimum = (rule.minimumSeconds / 60).toString()
                    maximum = (rule.maximumSeconds / 60).toString()
                    invalid = false
                }
                // Keyed on onDelete and rule, so the same delete lambda is reused across
                // recompositions until either changes; it always deletes by the rule's name.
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

/**
 * Stateless: values come from CategorySettings and edits go back through onName and onChanges,
 * with each input in its own section.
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
