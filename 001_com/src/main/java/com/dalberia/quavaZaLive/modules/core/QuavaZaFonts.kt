/*
 * Builds the three font families used for app text from bundled font resources. Each builder is
 * composable because resource Font loading is composable, so it can only be called during
 * composition.
 */
package com.dalberia.quavaZaLive.modules.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.ibm_plex_mono
import com.dalberia.quavaZaLive.generated.resources.ibm_plex_mono_bold
import com.dalberia.quavaZaLive.generated.resources.ibm_plex_mono_medium
import com.dalberia.quavaZaLive.generated.resources.inter
import com.dalberia.quavaZaLive.generated.resources.space_grotesk
import org.jetbrains.compose.resources.Font

/**
 * All six weights point at the single Inter file, so the weight only decides which entry matches,
 * and the glyphs always come from that one file.
 */
@Composable
fun InterFontFamily(): FontFamily = FontFamily(
    Font(Res.font.inter, FontWeight.Normal),
    Font(Res.font.inter, FontWeight.Medium),
    Font(Res.font.inter, FontWeight.SemiBold),
    Font(Res.font.inter, FontWeight.Bold),
    Font(Res.font.inter, FontWeight.ExtraBold),
    Font(Res.font.inter, FontWeight.Black),
)

@Composable
fun SpaceGroteskFontFamily(): FontFamily = FontFamily(
    Font(Res.font.space_grotesk, FontWeight.Normal),
    Font(Res.font.space_grotesk, FontWeight.Medium),
    Font(Res.font.space_grotesk, FontWeight.SemiBold),
    Font(Res.font.space_grotesk, FontWeight.Bold),
    Font(Res.font.space_grotesk, FontWeight.Black),
)

/**
 * Only Normal, Medium and Bold have entries, each from its own file; any other requested weight
 * resolves to the nearest of these three.
 */
@Composable
fun IbmPlexMonoFontFamily(): FontFamily = FontFamily(
    Font(Res.font.ibm_plex_mono, FontWeight.Normal),
    Font(Res.font.ibm_plex_mono_medium, FontWeight.Medium),
    Font(Res.font.ibm_plex_mono_bold, FontWeight.Bold),
)
