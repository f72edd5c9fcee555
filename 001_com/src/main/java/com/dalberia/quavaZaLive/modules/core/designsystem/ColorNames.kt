/*
 * Gives lower-case names to the design-system colours so either spelling can be used. Each name
 * holds the value of its capitalised counterpart, read once when this file's top-level properties
 * are initialised.
 */
package com.dalberia.quavaZaLive.modules.core.designsystem

/**
 * Lower-case names for the colours in Colors.kt; callers use both spellings. They live in their own
 * file so their JVM getters don't clash with the capitalised ones.
 */
val background = Background
val surfaceBase = SurfaceBase
val surfaceRaised = SurfaceRaised
val borderSubtle = BorderSubtle
val borderStrong = BorderStrong
val textSecondary = TextSecondary
val accent = Accent
val warning = Warning
val info = Info
val success = Success
val textPrimary = TextPrimary
val danger = Danger
/**
 * Only some shade numbers have a lower-case name here. A new capitalised shade gets a lower-case
 * spelling only if a matching line is added to this list.
 */
val surfaceShade1 = SurfaceShade1
val accentShade2 = AccentShade2
val accentShade3 = AccentShade3
val infoShade3 = InfoShade3
val accentShade4 = AccentShade4
val neutralShade2 = NeutralShade2
val surfaceShade3 = SurfaceShade3
val surfaceShade4 = SurfaceShade4
val surfaceShade5 = SurfaceShade5
val accentShade5 = AccentShade5
val neutralShade3 = NeutralShade3
val accentShade6 = AccentShade6
val accentShade7 = AccentShade7
val accentShade8 = AccentShade8
val neutralShade6 = NeutralShade6
val neutralShade7 = NeutralShade7
val surfaceShade7 = SurfaceShade7
val neutralShade8 = NeutralShade8
val neutralShade9 = NeutralShade9
val accentShade9 = AccentShade9
val accentShade10 = AccentShade10
val surfaceShade8 = SurfaceShade8
val surfaceShade10 = SurfaceShade10
val surfaceShade11 = SurfaceShade11
val accentShade14 = AccentShade14
val infoShade7 = InfoShade7
val surfaceShade13 = SurfaceShade13
val surfaceShade14 = SurfaceShade14
val accentShade15 = AccentShade15
val accentShade16 = AccentShade16
val surfaceShade15 = SurfaceShade15
val surfaceShade16 = SurfaceShade16
val surfaceShade20 = SurfaceShade20
val surfaceShade21 = SurfaceShade21
val neutralShade11 = NeutralShade11
