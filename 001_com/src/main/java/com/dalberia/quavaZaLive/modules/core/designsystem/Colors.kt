/*
 * Declares the app's color palette as top-level read-only Compose Color values that any composable
 * can import by name; nothing here holds mutable state or needs calls in a set order.
 */
package com.dalberia.quavaZaLive.modules.core.designsystem

import androidx.compose.ui.graphics.Color

/** Fond principal de l'application. */
val Background = Color(0xFF08090B)

/**
 * Each hex literal is ARGB with alpha FF, so the color is fully opaque; the literal exceeds Int
 * range, so Kotlin types it as Long and Color(Long) reads it.
 */
val SurfaceBase = Color(0xFF111317)

val SurfaceRaised = Color(0xFF171A1F)

val BorderSubtle = Color(0xFF292D34)

val BorderStrong = Color(0xFF3B414A)

val TextSecondary = Color(0xFF9298A1)

val Accent = Color(0xFFFF5733)

val Warning = Color(0xFFFFCA45)

val Info = Color(0xFF67D9FF)

val Success = Color(0xFF46E6A0)

/**
 * The only entry built from the predefined Color.White instead of a hex literal; it is also
 * opaque.
 */
val TextPrimary = Color.White

val Danger = Color(0xFFFF4D5E)

/**
 * Shade suffixes skip numbers, so a suffix is not a position in a contiguous series.
 */
val SurfaceShade1 = Color(0xFF0B0F12)

val AccentShade2 = Color(0xFFFF7049)

val AccentShade3 = Color(0xFFEC3D24)

val InfoShade1 = Color(0xFF70D8F2)

val InfoShade2 = Color(0xFF37BFE0)

val InfoShade3 = Color(0xFF9B78FF)

val SurfaceShade2 = Color(0xFF20242A)

val AccentShade4 = Color(0xFFFFB19D)

val NeutralShade2 = Color(0xFF5F666E)

val SurfaceShade3 = Color(0xFF090B0D)

val SurfaceShade4 = Color(0xFF181B20)

val SurfaceShade5 = Color(0xFF0F1114)

val AccentShade5 = Color(0xFFFF7958)

val NeutralShade3 = Color(0xFFB8C0C5)

val AccentShade6 = Color(0xFFFF9277)

val AccentShade7 = Color(0xFFFFC0C6)

val AccentShade8 = Color(0xFFFF9C83)

val NeutralShade6 = Color(0xFFF7F7F5)

val NeutralShade7 = Color(0xFFA5ABB2)

val SurfaceShade7 = Color(0xFF14171B)

val NeutralShade8 = Color(0xFFC4C8CC)

val NeutralShade9 = Color(0xFF646B73)

val AccentShade9 = Color(0xFFFF7A4D)

val AccentShade10 = Color(0xFFEF3B24)

val SurfaceShade8 = Color(0xFF101317)

val SurfaceShade10 = Color(0xFF121519)

val SurfaceShade11 = Color(0xFF252930)

val AccentShade14 = Color(0xFFF34A2F)

val InfoShade7 = Color(0xFFABB5FF)

val SurfaceShade13 = Color(0xFF1B1819)

val SurfaceShade14 = Color(0xFF111417)

val AccentShade15 = Color(0xFFFF704B)

val AccentShade16 = Color(0xFFEF3F26)

val SurfaceShade15 = Color(0xFF1D1F23)

val SurfaceShade16 = Color(0xFF1B1E23)

val SurfaceShade17 = Color(0xFF241A19)

/**
 * Differs from SurfaceRaised by one unit in the blue channel, so the two look almost identical but
 * are not the same value.
 */
val SurfaceShade18 = Color(0xFF171A1E)

val SurfaceShade19 = Color(0xFF0F1113)

val SurfaceShade20 = Color(0xFF0C0F10)

val SurfaceShade21 = Color(0xFF202326)

val NeutralShade11 = Color(0xFFA9B2B8)
