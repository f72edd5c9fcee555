/*
 * Shows a horizontally scrolling row of filter chips, one for each section in the navigation group
 * that holds the current section, and marks the current one as selected. Tapping a chip only
 * reports that section through onSection. The caller owns the selection and must pass the new
 * section back before the highlight moves.
 */
package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.navigation.Section
import com.dalberia.quavaZaLive.modules.core.navigation.navigationGroup
import org.jetbrains.compose.resources.stringResource

@Composable
fun RaceSectionTabs(
    section: Section,
    onSection: (Section) -> Unit,
) {
    // When navigationGroup yields null for this section, the function returns early and draws
    // nothing, not even an empty row.
    val group = navigationGroup(section) ?: return

    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.item),
        verticalAlignment = Alignment.Top,
    ) {
        group.sections.forEach { destination ->
            FilterChip(
                selected = section == destination,
                onClick = { onSection(destination) },
                label = {
                    Text(stringResource(destination.title))
                },
            )
        }
    }
}
