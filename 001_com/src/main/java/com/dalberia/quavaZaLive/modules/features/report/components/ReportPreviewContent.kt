/*
 * Draws a demo report preview as a composable lambda in four blocks: a header with the title and a
 * data badge, a fixed-height cover holding the brand tile, a row of four metrics, and a
 * horizontally scrolling row of section pills. The blocks are emitted one after another into
 * whatever layout the caller places this lambda in, with no wrapping container, so the spacing
 * between them comes from that caller. Labels come from string resources, while the metric values,
 * the event title and the APEX badges are fixed literals that read the same in every locale.
 */
package com.dalberia.quavaZaLive.modules.features.report.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.ui_generato
import com.dalberia.quavaZaLive.generated.resources.ui_configurato
import com.dalberia.quavaZaLive.generated.resources.ui_panoramica_evento
import com.dalberia.quavaZaLive.generated.resources.ui_classifiche_reale_virtuale
import com.dalberia.quavaZaLive.generated.resources.ui_storico_stint_e_pit
import com.dalberia.quavaZaLive.generated.resources.ui_valutazioni_kart
import com.dalberia.quavaZaLive.generated.resources.ui_scia_e_alert
import com.dalberia.quavaZaLive.generated.resources.ui_posizione_reale
import com.dalberia.quavaZaLive.generated.resources.ui_virtuale
import com.dalberia.quavaZaLive.generated.resources.ui_stima
import com.dalberia.quavaZaLive.generated.resources.anteprima_report
import com.dalberia.quavaZaLive.generated.resources.kart_watcher
import com.dalberia.quavaZaLive.generated.resources.race_intelligence_report
import com.dalberia.quavaZaLive.generated.resources.timing_best
import com.dalberia.quavaZaLive.generated.resources.dati_demo
import com.dalberia.quavaZaLive.modules.core.IbmPlexMonoFontFamily
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.accentShade2
import com.dalberia.quavaZaLive.modules.core.designsystem.accentShade3
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.info
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceShade1
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import com.dalberia.quavaZaLive.modules.features.auth.components.QuavaZaMark
import com.dalberia.quavaZaLive.modules.features.kart.components.TagPill
import com.dalberia.quavaZaLive.modules.presentation.components.Metric
import com.dalberia.quavaZaLive.modules.presentation.components.SourceBadge
import org.jetbrains.compose.resources.stringResource

// Demo preview of a report: header, cover block, key metrics and section tags
internal val reportPreviewContent: @Composable () -> Unit = {
	Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
		// The column stacks the eyebrow above the title and takes only its content width, which
		// leaves the rest of the header row as the gap before the badge.
		Column {
			// The eyebrow uses the monospace family and the accent colour, the same style as the
			// eyebrow of the PDF history list.
			Text(text = stringResource(Res.string.anteprima_report), color = accent, fontSize = AppType.eyebrow, fontWeight = FontWeight.Bold, fontFamily = IbmPlexMonoFontFamily())
			// The event title is a fixed demo string, unlike the resource-backed labels around it.
			Text(text = "Endurance 6H · KW Racing #17", color = textPrimary, fontSize = AppType.title, fontWeight = FontWeight.Bold)
		}
		// SpaceBetween pushes the badge to the far end of the header, opposite the title column.
		SourceBadge(stringResource(Res.string.dati_demo), info)
	}

	Column(
		modifier = Modifier.fillMaxWidth().height(126.dp).background(surfaceShade1, AppShapes.cell).border(1.dp, borderSubtle, AppShapes.cell),
		verticalArrangement = Arrangement.Center,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		// This row is centred inside the fixed 126dp cover block by the parent's arrangement and
		// alignment. The block's height does not grow if the content gets taller.
		Row(
			horizontalArrangement = Arrangement.spacedBy(AppSpacing.content),
			verticalAlignment = Alignment.CenterVertically
		) {
			// Only two shades are listed. With no stops given, adding more colours here spreads
			// them evenly along the same diagonal.
			val gradientColors = listOf(accentShade2, accentShade3)
			// A 42dp tile holding a 30dp mark leaves 6dp of gradient on each side. With no start
			// or end given, the gradient runs diagonally across the tile from accentShade2 to
			// accentShade3.
			Box(
				modifier = Modifier.size(42.dp).background(Brush.linearGradient(gradientColors), AppShapes.button),
				contentAlignment = Alignment.Center
			) {
				QuavaZaMark(Modifier.size(30.dp))
			}
			// The name and subtitle stack to the right of the tile, separated from it by the row's
			// AppSpacing.content gap.
			Column {
				// Black weight is heavier than the Bold used for the titles elsewhere in this
				// preview, which sets this name apart.
				Text(text = stringResource(Res.string.kart_watcher), color = textPrimary, fontSize = AppType.body, fontWeight = FontWeight.Black)
				// The subtitle sits beneath the name in the small eyebrow size and the secondary
				// colour.
				Text(text = stringResource(Res.string.race_intelligence_report), color = textSecondary, fontSize = AppType.eyebrow)
			}
		}
	}

	Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(AppSpacing.label)) {
		// Each of the four metrics takes weight 1, so they share the row width equally once the
		// three label gaps are taken out.
		Metric(
			label = stringResource(Res.string.ui_posizione_reale),
			value = "P7",
			modifier = Modifier.weight(1F),
			badge = "APEX",
			compact = true
		)
		// The virtual position carries a localized estimate badge instead of APEX, which sets it
		// apart from the APEX-badged values beside it.
		Metric(
			label = stringResource(Res.string.ui_virtuale),
			value = "P5",
			modifier = Modifier.weight(1F),
			badge = stringResource(Res.string.ui_stima),
			compact = true
		)
		// The best lap is a literal already in the mm:ss.mmm layout that formatLap produces.
		Metric(
			label = stringResource(Res.string.timing_best),
			value = "00:55.902",
			modifier = Modifier.weight(1F),
			badge = "APEX",
			compact = true
		)
		// This timestamp is fixed demo data and does not change with when the preview is drawn.
		Metric(
			label = stringResource(Res.string.ui_generato),
			value = "15:45:24",
			modifier = Modifier.weight(1F),
			badge = stringResource(Res.string.ui_configurato),
			compact = true
		)
	}

	Row(
		modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
		horizontalArrangement = Arrangement.spacedBy(AppSpacing.small)
	) {
		// Labels are resolved in this order and each becomes one TagPill. The parent row scrolls
		// horizontally, so extra sections run past the screen edge rather than shrinking or
		// wrapping.
		val sections = listOf(stringResource(Res.string.ui_panoramica_evento), stringResource(Res.string.ui_classifiche_reale_virtuale), stringResource(Res.string.ui_storico_stint_e_pit), stringResource(Res.string.ui_valutazioni_kart), stringResource(Res.string.ui_scia_e_alert))
		// Each label becomes its own TagPill, so adding a section means adding a resource to the
		// list above.
		for (section in sections) {
			// TagPill keeps its label on one line, so inside this scrolling row a long section
			// name widens its pill instead of wrapping.
			TagPill(section)
		}
	}
}
