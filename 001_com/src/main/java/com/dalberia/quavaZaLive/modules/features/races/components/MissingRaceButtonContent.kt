package com.dalberia.quavaZaLive.modules.features.races.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.missing_race_title

import org.jetbrains.compose.resources.stringResource

/** Content of the action button used to report a missing race. */
internal val missingRaceButtonContent: @Composable (RowScope.() -> Unit) =
    {
        Text(
            text =
                stringResource(
                    Res.string.missing_race_title,
                ),
        )
    }
