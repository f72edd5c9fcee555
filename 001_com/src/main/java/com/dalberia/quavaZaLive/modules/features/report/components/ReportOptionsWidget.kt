/*
 * Builds the report export panel. Each section checkbox shows a boolean from ReportUiState and
 * sends toggles to the same-named callback in ReportActions. A few fixed settings follow, then a
 * button that starts the export. Nothing here changes state directly; the screen updates only when
 * the caller supplies a new ReportUiState.
 */
package com.dalberia.quavaZaLive.modules.features.report.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.design_a4_landscape
import com.dalberia.quavaZaLive.generated.resources.esporta_pdf
import com.dalberia.quavaZaLive.generated.resources.genera_pdf_demo
import com.dalberia.quavaZaLive.generated.resources.meteo
import com.dalberia.quavaZaLive.generated.resources.server_team
import com.dalberia.quavaZaLive.generated.resources.ui_configura_documento
import com.dalberia.quavaZaLive.generated.resources.ui_esportazione_automatica_a_fine_gara
import com.dalberia.quavaZaLive.generated.resources.ui_formato
import com.dalberia.quavaZaLive.generated.resources.ui_intera_gara
import com.dalberia.quavaZaLive.generated.resources.ui_intervallo
import com.dalberia.quavaZaLive.generated.resources.ui_kart_e_scia
import com.dalberia.quavaZaLive.generated.resources.ui_panoramica_e_classifica
import com.dalberia.quavaZaLive.generated.resources.ui_stint_e_pit
import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.info
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.features.report.ReportActions
import com.dalberia.quavaZaLive.modules.features.report.ReportUiState
import com.dalberia.quavaZaLive.modules.features.settings.components.SettingField
import com.dalberia.quavaZaLive.modules.presentation.components.PanelCard
import com.dalberia.quavaZaLive.modules.presentation.components.RacingButton
import com.dalberia.quavaZaLive.modules.presentation.components.applicationNotice

import org.jetbrains.compose.resources.stringResource

@Composable
fun ReportOptions(state: ReportUiState, actions: ReportActions) {
    // The 510dp minimum height is the same as the preview panel's, and AppSpacing.control
    // overrides the card's default inner padding.
    PanelCard(Modifier.fillMaxWidth().heightIn(min = 510.dp), contentPadding = AppSpacing.control) {
        // The eyebrow heading uses the monospaced IBM Plex family in the accent colour, setting it
        // apart from the title below.
        Text(stringResource(Res.string.esporta_pdf), color = accent, fontSize = AppType.eyebrow, fontWeight = FontWeight.Bold, fontFamily = IbmPlexMonoFontFamily())
        Text(stringResource(Res.string.ui_configura_documento), color = textPrimary, fontSize = AppType.title, fontWeight = FontWeight.Bold)
        // CheckOption disables these checkboxes whenever LocalCanEdit is false.
        CheckOption(stringResource(Res.string.ui_panoramica_e_classifica), state.includeOverview, actions.includeOverview)
        // Every checkbox pairs a state field with the callback of the same name. Renaming or
        // adding a section means changing both ReportUiState and ReportActions.
        CheckOption(stringResource(Res.string.ui_stint_e_pit), state.includeStints, actions.includeStints)
        CheckOption(stringResource(Res.string.ui_kart_e_scia), state.includeKartAndDraft, actions.includeKartAndDraft)
        CheckOption(stringResource(Res.string.meteo), state.includeWeather, actions.includeWeather)
        // These three fields take their values from string resources or a literal, not from state.
        // No action is wired to them, so they show fixed values.
        SettingField(stringResource(Res.string.ui_intervallo), stringResource(Res.string.ui_intera_gara))
        SettingField(stringResource(Res.string.server_team), "KW Racing #17")
        SettingField(stringResource(Res.string.ui_formato), stringResource(Res.string.design_a4_landscape))
        // The automatic-export flag follows the same controlled pattern as the section checkboxes
        // above.
        CheckOption(stringResource(Res.string.ui_esportazione_automatica_a_fine_gara), state.automaticExport, actions.automaticExport)
        // The export callback is passed through as is, and primary = true picks the button's
        // primary style.
        RacingButton(stringResource(Res.string.genera_pdf_demo), actions.export, primary = true)
        // The notice line appears only while exportNotice is non-null. Its value goes through
        // applicationNotice before it is shown in the info colour.
        state.exportNotice?.let { Text(applicationNotice(it), color = info, fontSize = AppType.eyebrow) }
    }
}
