/*
 * Draws a demo history of generated PDF reports as a composable lambda: an eyebrow, a title, then
 * one row per entry. Each row pairs a fixed file name with a localized details string and a DEMO
 * badge, and a hairline divider follows every row. The entry list is built inside the lambda, so
 * its stringResource calls resolve during composition. The pieces are emitted straight into the
 * caller's layout with no wrapping container, so the spacing between the title and the rows comes
 * from that caller.
 */
package com.dalberia.quavaZaLive.modules.features.report.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.ui_14_30_2_4_mb_intervallo_gara
import com.dalberia.quavaZaLive.generated.resources.ui_13_00_1_1_mb_tutte_le_squadre
import com.dalberia.quavaZaLive.generated.resources.ui_pdf_generati
import com.dalberia.quavaZaLive.generated.resources.ui_storico_fittizio
import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.presentation.components.SourceBadge
import org.jetbrains.compose.resources.stringResource

// Demo list of generated PDF reports, each row followed by a thin divider
internal val reportHistoryContent: @Composable () -> Unit = {
	Text(text = stringResource(Res.string.ui_storico_fittizio), color = accent, fontSize = AppType.eyebrow, fontWeight = FontWeight.Bold, fontFamily = IbmPlexMonoFontFamily())
	Text(text = stringResource(Res.string.ui_pdf_generati), color = textPrimary, fontSize = AppType.title, fontWeight = FontWeight.Bold)
	val reports = listOf(Pair("KW17_report_14-30.pdf", stringResource(Res.string.ui_14_30_2_4_mb_intervallo_gara)), Pair("Endurance6H_classifica_13-00.pdf", stringResource(Res.string.ui_13_00_1_1_mb_tutte_le_squadre)))
	for ((name, details) in reports) {
		// Vertical padding spaces the rows apart; each divider sits directly below its row,
		// outside that padding.
		Row(
			modifier = Modifier.fillMaxWidth().padding(vertical = AppSpacing.group),
			horizontalArrangement = Arrangement.SpaceBetween
		) {
			// Both texts take weight 1. After the badge is measured at its own width, they split
			// the remaining row width equally, so a long file name wraps inside its half instead
			// of pushing the badge out.
			Text(
				text = name,
				modifier = Modifier.weight(1F),
				color = textPrimary,
				fontSize = AppType.caption
			)
			// The details come from string resources and follow the locale. The file names they
			// are paired with are fixed literals that stay the same in every language.
			Text(
				text = details,
				modifier = Modifier.weight(1F),
				color = textSecondary,
				fontSize = AppType.caption
			)
			// The badge label is a literal and reads the same in every locale. As the last child
			// of a SpaceBetween row, it sits at the row's end after the two weighted texts.
			SourceBadge("DEMO", textSecondary)
		}
		// Drawn after every row, the last one included, so the list ends on a divider. It is a 1dp
		// line of textPrimary at low alpha, not a separate border colour.
		Box(modifier = Modifier.fillMaxWidth().height(AppSpacing.hairline).background(textPrimary.copy(alpha = 0.0863F)))
	}
}
