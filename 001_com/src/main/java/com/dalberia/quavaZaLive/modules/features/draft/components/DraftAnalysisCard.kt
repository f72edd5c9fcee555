/*
 * Draws a full-width panel with a title, a missing-fields caption and, in demo only, a warning
 * line in the warning colour at eyebrow size.
 */
package com.dalberia.quavaZaLive.modules.features.draft.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.analisi_scia
import com.dalberia.quavaZaLive.generated.resources.dati_insufficienti_demo
import com.dalberia.quavaZaLive.generated.resources.server_missing_fields
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.core.designsystem.warning
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import org.jetbrains.compose.resources.stringResource

/**
 * Demo defaults to true, so a caller that omits the argument shows the warning; DraftScreen passes
 * state.demo explicitly.
 */
@Composable
fun DraftAnalysisCard(demo: Boolean = true) {
    PanelCard(modifier = Modifier.fillMaxWidth()) {
        // Strings come from generated resources through stringResource and are resolved during
        // composition.
        Text(stringResource(Res.string.analisi_scia), color = textPrimary)
        // This caption shows in every mode, below the title, smaller and in the secondary colour.
        Text(stringResource(Res.string.server_missing_fields), color = textSecondary, fontSize = AppType.caption)
        // Only demo adds this warning line; outside demo the server_missing_fields text above is
        // not repeated.
        if (demo) Text(
            stringResource(Res.string.dati_insufficienti_demo),
            color = warning,
            fontSize = AppType.eyebrow
        )
    }
}
