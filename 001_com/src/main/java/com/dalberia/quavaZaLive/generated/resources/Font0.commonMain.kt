/*
 * Declares font resources on Res.font as lazily built FontResource values, each pairing a resource
 * id with a single unqualified file path. The three private entries point at .txt files and are
 * visible only inside this file, while the five internal entries point at .ttf files that other
 * code in the module can reference. Each value is created on first access and then reused.
 */
package com.dalberia.quavaZaLive.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.ResourceItem

/**
 * Its id keeps underscores while the file name on disk uses hyphens.
 */
private val Res.font.IBMPlexMono_OFL: FontResource by lazy {
      FontResource("font:IBMPlexMono_OFL", setOf(
        ResourceItem(setOf(), "composeResources/com.dalberia.quavaZaLive.generated.resources/font/IBMPlexMono-OFL.txt", -1, -1),
      ))
    }

private val Res.font.Inter_OFL: FontResource by lazy {
      FontResource("font:Inter_OFL", setOf(
        ResourceItem(setOf(), "composeResources/com.dalberia.quavaZaLive.generated.resources/font/Inter-OFL.txt", -1, -1),
      ))
    }

private val Res.font.SpaceGrotesk_OFL: FontResource by lazy {
      FontResource("font:SpaceGrotesk_OFL", setOf(
        ResourceItem(setOf(), "composeResources/com.dalberia.quavaZaLive.generated.resources/font/SpaceGrotesk-OFL.txt", -1, -1),
      ))
    }

/**
 * Each id repeats its property name after the font: prefix and each path ends in a matching file
 * name, so renaming one means changing both strings.
 */
internal val Res.font.ibm_plex_mono: FontResource by lazy {
      FontResource("font:ibm_plex_mono", setOf(
        ResourceItem(setOf(), "composeResources/com.dalberia.quavaZaLive.generated.resources/font/ibm_plex_mono.ttf", -1, -1),
      ))
    }

internal val Res.font.ibm_plex_mono_bold: FontResource by lazy {
      FontResource("font:ibm_plex_mono_bold", setOf(
        ResourceItem(setOf(), "composeResources/com.dalberia.quavaZaLive.generated.resources/font/ibm_plex_mono_bold.ttf", -1, -1),
      ))
    }

internal val Res.font.ibm_plex_mono_medium: FontResource by lazy {
      FontResource("font:ibm_plex_mono_medium", setOf(
        ResourceItem(setOf(), "composeResources/com.dalberia.quavaZaLive.generated.resources/font/ibm_plex_mono_medium.ttf", -1, -1),
      ))
    }

internal val Res.font.inter: FontResource by lazy {
      FontResource("font:inter", setOf(
        ResourceItem(setOf(), "composeResources/com.dalberia.quavaZaLive.generated.resources/font/inter.ttf", -1, -1),
      ))
    }

internal val Res.font.space_grotesk: FontResource by lazy {
      FontResource("font:space_grotesk", setOf(
        ResourceItem(setOf(), "composeResources/com.dalberia.quavaZaLive.generated.resources/font/space_grotesk.ttf", -1, -1),
      ))
    }
