/*
 * A search input whose text is owned by the caller: each edit goes out through onQueryChange, and
 * the field shows only the query passed back in. The decoration box draws the shaded, bordered
 * input shape, with the placeholder and the editable text stacked inside it.
 */
package com.dalberia.quavaZaLive.modules.features.races.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.cerca_gara_pista_categoria
import com.dalberia.quavaZaLive.modules.core.designsystem.AppShapes
import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing
import com.dalberia.quavaZaLive.modules.core.designsystem.AppType
import com.dalberia.quavaZaLive.modules.core.designsystem.accent
import com.dalberia.quavaZaLive.modules.core.designsystem.borderSubtle
import com.dalberia.quavaZaLive.modules.core.designsystem.surfaceShade8
import com.dalberia.quavaZaLive.modules.core.designsystem.textPrimary
import com.dalberia.quavaZaLive.modules.core.designsystem.textSecondary
import org.jetbrains.compose.resources.stringResource

/**
 * Campo di ricerca a riga singola, a tutta larghezza e alto 40dp.
 * Mostra il suggerimento quando la query è vuota.
 */
@Composable
fun TrackSearchWidget(
    query: String,
    onQueryChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    hint: String = stringResource(Res.string.cerca_gara_pista_categoria),
) {
    // BasicTextField draws no Material styling of its own, so the text colour, font size and
    // cursor colour all come from the design system values set here. The caller's modifier comes
    // first in the chain, ahead of the full width and fixed height.
    BasicTextField(
        value = query,
        onValueChange = onQueryChange,
        singleLine = true,
        textStyle = TextStyle(color = textPrimary, fontSize = AppType.caption),
        cursorBrush = SolidColor(accent),
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        decorationBox = { inner ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(surfaceShade8, AppShapes.input)
                    .border(1.dp, borderSubtle, AppShapes.input)
                    .padding(horizontal = AppSpacing.content),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The test reads the query parameter, so the hint hides once the caller stores new
                // text; typing "a" makes query "a" on the next recomposition. A query made only of
                // spaces counts as non-empty.
                if (query.isEmpty()) {
                    // The hint uses the same caption size as the typed text, so the two line up at
                    // the start of the box.
                    Text(text = hint, color = textSecondary, fontSize = AppType.caption)
                }
                // inner() draws the editable text and cursor. It is called after the hint, so it
                // is drawn above it in the same Box; if it were left out, typed text would not
                // appear.
                inner()
            }
        },
    )
}
