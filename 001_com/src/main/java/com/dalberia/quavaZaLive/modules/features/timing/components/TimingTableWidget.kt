package com.dalberia.quavaZaLive.modules.features.timing.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.timing_category_auto
import org.jetbrains.compose.resources.stringResource

/**
 * This is a composable lambda, so the localized label resolves when composed inside a slot.
 */
internal val timingCategoryAuto = @Composable { Text(stringResource(Res.string.timing_category_auto)) }
