/*
 * Shows a kart's rating as a tappable label that opens a dropdown of every rating and reports the
 * pick through a callback. kartStatusLabel turns a nullable rating into display text, and the same
 * text is used for the current value and for each menu entry. The widget keeps only whether the
 * menu is open. The rating comes from the caller, which must pass the new value back in for the
 * label to change.
 */
package com.dalberia.quavaZaLive.modules.features.kart.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.live_rating_avoid
import com.dalberia.quavaZaLive.generated.resources.live_rating_fast
import com.dalberia.quavaZaLive.generated.resources.live_rating_medium
import com.dalberia.quavaZaLive.generated.resources.live_rating_slow
import com.dalberia.quavaZaLive.generated.resources.live_rating_superfast
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceShade8
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.domain.KartRating
import org.jetbrains.compose.resources.stringResource

/**
 * Must run in composition because stringResource reads localized strings. The when covers null and
 * each enum value with no else, so a new KartRating value will not compile until it gets a branch
 * here.
 */
@Composable
fun kartStatusLabel(rating: KartRating?): String = when (rating) {
    // A missing rating shows a plain dash instead of a localized string.
    null -> "—"
    KartRating.SUPERFAST -> stringResource(Res.string.live_rating_superfast)
    KartRating.FAST -> stringResource(Res.string.live_rating_fast)
    KartRating.MEDIUM -> stringResource(Res.string.live_rating_medium)
    KartRating.SLOW -> stringResource(Res.string.live_rating_slow)
    KartRating.AVOID -> stringResource(Res.string.live_rating_avoid)
}

/**
 * onChange gets the picked rating, or null when the current one is picked again. The caller has to
 * feed that value back as rating.
 */
@Composable
fun KartStatusPickerWidget(
    rating: KartRating?,
    enabled: Boolean,
    onChange: (KartRating?) -> Unit
) {
    // Open or closed flag kept across recompositions, separate for each widget instance.
    var expanded by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .background(surfaceShade8, RoundedCornerShape(8.dp))
            .border(1.dp, textPrimary.copy(alpha = 0.12f), RoundedCornerShape(8.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With enabled false the label ignores taps, so the menu cannot open.
        Text(
            text = "${kartStatusLabel(rating)} ⌄",
            modifier = Modifier
                .clickable(enabled = enabled) { expanded = true }
                .padding(horizontal = AppSpacing.item, vertical = AppSpacing.item),
            color = textPrimary,
            fontSize = AppType.compact
        )
        // Dismissing the menu only closes it and never calls onChange.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            // Options appear in enum declaration order. For example, with rating FAST, tapping
            // FAST sends null and tapping SLOW sends SLOW.
            KartRating.entries.forEach { option ->
                DropdownMenuItem(
                    text = { Text(kartStatusLabel(option)) },
                    onClick = {
                        // Picking the current rating again clears it
                        onChange(if (rating == option) null else option)
                        expanded = false
                    }
                )
            }
        }
    }
}
