/*
 * Lays out the race list filter as a pill-shaped row of three chips, for the all, active and
 * concluded values of RaceListFilter. It holds no state itself: the same selected value and
 * onSelect callback go to every chip, so the chip matching selected is highlighted. A tap flows
 * back to the caller, which must pass the new value in again for the highlight to move.
 */
package com.dalberia.quavaZaLive.modules.features.races.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.gare_attive_filtro
import com.dalberia.quavaZaLive.generated.resources.gare_concluse
import com.dalberia.quavaZaLive.generated.resources.tutte_gare
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceBase
import com.dalberia.quavaZaLive.modules.features.races.domain.RaceListFilter

import org.jetbrains.compose.resources.stringResource

/** Simple three-state filter for races. */
@Composable
fun FilterControls(
    selected: RaceListFilter,
    onSelect: (RaceListFilter) -> Unit,
) {
    // Clip comes before background so the fill takes the chip shape; the border uses the same
    // shape, and the padding, applied last, sits inside it and keeps the chips off the edge.
    Row(
        modifier =
            Modifier
                .clip(AppShapes.chip)
                .background(surfaceBase)
                .border(1.dp, borderSubtle, AppShapes.chip)
                .padding(AppSpacing.micro),
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.tight),
        verticalAlignment = Alignment.Top,
    ) {
        FilterChip(stringResource(Res.string.tutte_gare), RaceListFilter.ALL, selected, onSelect)
        FilterChip(stringResource(Res.string.gare_attive_filtro), RaceListFilter.ACTIVE, selected, onSelect)
        FilterChip(stringResource(Res.string.gare_concluse), RaceListFilter.CONCLUDED, selected, onSelect)
    }
}
